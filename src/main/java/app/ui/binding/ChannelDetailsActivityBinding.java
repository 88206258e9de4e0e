/*
 * Holds the views of the channel details screen for data binding: the toolbar, the name and
 * description texts and the members list. Further fields expose some of those same view objects
 * under the names that another screen's code reads. The constructor fills every field. The static
 * factories bind or inflate the activity_channel_details layout and cast the result to this type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quaranix.bito.engage.android.R;

public abstract class ChannelDetailsActivityBinding extends ViewDataBinding {
    public final RecyclerView membersList;
    public final TextView descriptionText;
    public final TextView nameText;
    public final Toolbar toolbar;
    // The title in the toolbar, and the other views under the names the single channel details
    // screen uses: the members list, the section label above it, and the archive action.
    public final TextView channelDetailsTitle;
    public final RecyclerView contactsRecycler;
    public final TextView channelDetailsTab;
    public final TextView channelDetailsArchive;

    public ChannelDetailsActivityBinding(Object obj, View view, Toolbar toolbar, TextView nameText,
                                         TextView descriptionText, RecyclerView membersList,
                                         TextView channelDetailsTitle) {
        super(obj, view, 0);
        this.toolbar = toolbar;
        this.nameText = nameText;
        this.descriptionText = descriptionText;
        this.membersList = membersList;
        this.channelDetailsTitle = channelDetailsTitle;
        // contactsRecycler, channelDetailsTab and channelDetailsArchive are not separate views.
        // They refer to membersList, descriptionText and nameText, so a change made through one
        // name shows through the other.
        this.contactsRecycler = membersList;
        this.channelDetailsTab = descriptionText;
        this.channelDetailsArchive = nameText;
    }

    public static ChannelDetailsActivityBinding bind(View view) {
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        return (ChannelDetailsActivityBinding) ViewDataBinding.bind(null, view, R.layout.activity_channel_details);
    }

    public static ChannelDetailsActivityBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup,
                                                        boolean z) {
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        // When z is true, inflateInternal adds the inflated root to viewGroup.
        return (ChannelDetailsActivityBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_channel_details, viewGroup, z, null);
    }
}
