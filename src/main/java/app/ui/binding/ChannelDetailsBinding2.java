/*
 * Holds the views of the channel group details layout and the view model a subclass binds, and
 * exposes several views under a second field name so that different callers reach the same view.
 * Each alias is copied from its original in the constructor, so both names always refer to one
 * instance, and state changed through either shows through both. inflate and bind go through the
 * default binding component, and the library picks the concrete class from the layout id.
 */
package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.quaranix.bito.engage.android.R;
import com.quaranix.messenger.android.feature.channel.details.ChannelDetailsViewModel;

/**
 * Base binding for activity_channel_group_details: the views that ChannelGroupDetailsBinding binds, and the values it observes.
 */
public abstract class ChannelDetailsBinding2 extends ViewDataBinding {
    /**
     * The fields from here to textInputLayout are filled from constructor arguments and, being
     * final, never reassigned.
     */
    public final com.google.android.material.floatingactionbutton.FloatingActionButton actionButton;
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;
    public final android.widget.TextView textInput;
    public final android.widget.TextView channelGroupDetailsActivityMembersHeader;
    public final androidx.recyclerview.widget.RecyclerView channelGroupDetailsActivityRecyclerView;
    public final com.google.android.material.textfield.TextInputEditText channelGroupDetailsActivityTextInput;
    public final com.google.android.material.textfield.TextInputLayout textInputLayout;
    // The action button under the name the group name watcher uses: it saves the new name.
    public final com.google.android.material.floatingactionbutton.FloatingActionButton saveButton;
    // The same views under the names the group details screen uses: the title label, the members
    // count header and the name field's layout; and its leave and archive actions.
    public final android.widget.TextView tabTitle;
    public final android.widget.TextView membersCount;
    public final com.google.android.material.textfield.TextInputLayout channelGroupDetailsActivityTextInputLayout;
    public final android.widget.TextView rlLeaveGroup;
    public final android.widget.TextView rlArchiveGroup;
    /**
     * Not final and not set by the constructor, so it stays null until a caller assigns it.
     */
    public ChannelDetailsViewModel viewModel;

    public ChannelDetailsBinding2(Object bindingComponent, View root, com.google.android.material.floatingactionbutton.FloatingActionButton actionButton, androidx.constraintlayout.widget.ConstraintLayout constraintLayout, android.widget.TextView textInput, android.widget.TextView channelGroupDetailsActivityMembersHeader, androidx.recyclerview.widget.RecyclerView channelGroupDetailsActivityRecyclerView, com.google.android.material.textfield.TextInputEditText channelGroupDetailsActivityTextInput, com.google.android.material.textfield.TextInputLayout textInputLayout, android.widget.TextView rlLeaveGroup, android.widget.TextView rlArchiveGroup) {
        // The 2 reserves two observed local fields for the subclass's value registrations.
        super(bindingComponent, root, 2);
        this.actionButton = actionButton;
        // Copies the button reference, so saveButton and actionButton are the same object.
        this.saveButton = this.actionButton;
        this.constraintLayout = constraintLayout;
        this.textInput = textInput;
        this.channelGroupDetailsActivityMembersHeader = channelGroupDetailsActivityMembersHeader;
        this.channelGroupDetailsActivityRecyclerView = channelGroupDetailsActivityRecyclerView;
        this.channelGroupDetailsActivityTextInput = channelGroupDetailsActivityTextInput;
        this.textInputLayout = textInputLayout;
        // tabTitle, membersCount and channelGroupDetailsActivityTextInputLayout copy textInput,
        // channelGroupDetailsActivityMembersHeader and textInputLayout, so setting text through
        // tabTitle, for example, changes the view that textInput names.
        this.tabTitle = this.textInput;
        this.membersCount = this.channelGroupDetailsActivityMembersHeader;
        this.channelGroupDetailsActivityTextInputLayout = this.textInputLayout;
        this.rlLeaveGroup = rlLeaveGroup;
        this.rlArchiveGroup = rlArchiveGroup;
    }

    /**
     * inflateInternal inflates activity_channel_group_details and adds it to parent only when
     * attachToParent is true.
     */
    public static ChannelDetailsBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_channel_group_details, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static ChannelDetailsBinding2 bind(View view) {
        // The cast fails if the view's layout maps to a binding that is not a
        // ChannelDetailsBinding2.
        return (ChannelDetailsBinding2) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_channel_group_details);
    }
}
