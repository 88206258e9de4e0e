/*
 * Holds the message view and container of the disabled-commenting layout together with its root,
 * and creates that holder from an existing view or by inflating the layout. The message view is
 * also published as frozenMessage, the same object as messageText. The root is kept in a public
 * field as well as in the base class.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaranix.bito.engage.android.R;

public abstract class DisabledCommentingMessageBinding extends androidx.databinding.ViewDataBinding {
    // The root view under the name the holders read.
    public final android.view.View root;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView messageText;
    // The message text under the name the comments visibility function uses.
    public final com.google.android.material.textview.MaterialTextView frozenMessage;

    public DisabledCommentingMessageBinding(Object _bindingComponent, View _root,
                                            androidx.constraintlayout.widget.ConstraintLayout container,
                                            com.google.android.material.textview.MaterialTextView messageText) {
        // One observable local field slot is reserved in the base class for this layout.
        super(_bindingComponent, _root, 1);
        this.root = _root;
        this.container = container;
        this.messageText = messageText;
        // Assigned after messageText so the alias points at the very view passed in.
        this.frozenMessage = this.messageText;
    }

    // static bindings
    @NonNull
    public static DisabledCommentingMessageBinding bind(@NonNull View view) {
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        // The cast expects view to be the root of view_disabled_commenting_message, the layout id
        // the library is asked to bind.
        return (DisabledCommentingMessageBinding)ViewDataBinding.bind(null, view, R.layout.view_disabled_commenting_message);
    }

    @SuppressWarnings("deprecation")
    @NonNull
    public static DisabledCommentingMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        // Inflates view_disabled_commenting_message, attaches it to root only when attachToParent
        // is true, then binds it.
        return (DisabledCommentingMessageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_disabled_commenting_message, root, attachToParent, null);
    }
}
