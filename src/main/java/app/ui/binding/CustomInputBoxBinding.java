/*
 * Abstract data-binding type for the custom input box: a RecyclerView, an expandable image button
 * layout, a text field and an image button. Besides these four primary fields it exposes alias
 * fields, each holding the same object as one primary field, so code written against either name
 * reaches the same view. bind and inflate resolve the concrete binding through the data binding
 * library by this layout's id.
 */
package app.ui.binding;

import androidx.databinding.DataBindingUtil;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.databinding.DataBinderMapperImpl;
import androidx.recyclerview.widget.RecyclerView;

import com.quaranix.bito.engage.android.R;
import com.quaranix.messenger.android.feature.channel.ExpandableImageButtonLayout2;
import com.quaranix.messenger.android.views.EditTextWithCommitContent;

public abstract class CustomInputBoxBinding extends androidx.databinding.ViewDataBinding {

    public final RecyclerView recyclerView;

    public final ExpandableImageButtonLayout2 expandableLayout;

    public final EditTextWithCommitContent editText;

    public final ImageButton imageButton;

    // The text field and the attachment uploads list under the names the comments screens use.
    public final EditTextWithCommitContent messageInput;

    /**
     * Same object as editText and messageInput.
     */
    public final EditTextWithCommitContent messageInputView;

    /**
     * attachmentsList and attachmentUploadsRecyclerView both hold the same object as recyclerView.
     */
    public final RecyclerView attachmentsList;

    public final RecyclerView attachmentUploadsRecyclerView;

    // The image buttons under the name the text updater uses to slide them away.
    public final ExpandableImageButtonLayout2 imageButtons;

    /**
     * The aliases copy the primary fields, so they are assigned only after those fields are set; a
     * null argument leaves both the field and its aliases null.
     */
    public CustomInputBoxBinding(Object obj, View view, RecyclerView recyclerView, ExpandableImageButtonLayout2 expandableImageButtonLayout, EditTextWithCommitContent editTextWithCommitContent, ImageButton imageButton) {
        super(obj, view, 0);
        this.recyclerView = recyclerView;
        this.expandableLayout = expandableImageButtonLayout;
        this.editText = editTextWithCommitContent;
        this.imageButton = imageButton;
        this.messageInput = this.editText;
        this.messageInputView = this.editText;
        this.attachmentsList = this.recyclerView;
        this.attachmentUploadsRecyclerView = this.recyclerView;
        this.imageButtons = this.expandableLayout;
    }

    public static CustomInputBoxBinding bind(View view) {
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        // The cast throws ClassCastException when the binding returned is not a
        // CustomInputBoxBinding.
        return (CustomInputBoxBinding) androidx.databinding.ViewDataBinding.bind((Object) null, view, R.layout.view_custom_input_box);
    }

    public static CustomInputBoxBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        return (CustomInputBoxBinding) androidx.databinding.ViewDataBinding.inflateInternal(layoutInflater, R.layout.view_custom_input_box, viewGroup, z, (Object) null);
    }
}
