/*
 * Finds the views of a chat message row by id and holds them, with no data binding involved.
 * inflate builds the row and then calls bind, which looks up each required child in a fixed order
 * and stops at the first one missing, failing with that id's resource name. The avatar part is an
 * included layout wrapped in its own ViewAvatarBinding. The bubble is exposed under two names, and
 * the root ConstraintLayout fills two fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quaranix.bito.engage.android.R;
import com.google.android.material.textview.MaterialTextView;

public final class MessagingBaseMessageBinding implements androidx.viewbinding.ViewBinding {

    @NonNull
    public final ConstraintLayout root;
    /**
     * Binding of the included avatar layout, built in bind from the view with id
     * avatarViewInclude.
     */
    @NonNull
    public final ViewAvatarBinding avatarView;

    /**
     * bind passes the root ConstraintLayout here too, so contentRoot and root are the same view.
     */
    @NonNull
    public final ConstraintLayout contentRoot;

    @NonNull
    public final View highlightView;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final LinearLayout bubbleLayout;
    // The bubble under the name the message views use.
    public final LinearLayout messageBubble;

    @NonNull
    public final MaterialTextView infoText;

    @NonNull
    public final MaterialTextView userNameText;

    public MessagingBaseMessageBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ViewAvatarBinding avatarView,

            @NonNull ConstraintLayout contentRoot,
            @NonNull View highlightView,
            @NonNull LinearLayout contentLayout,
            @NonNull LinearLayout bubbleLayout,
            @NonNull MaterialTextView infoText,
            @NonNull MaterialTextView userNameText) {
        this.root = rootView;
        this.avatarView = avatarView;
        this.contentRoot = contentRoot;
        this.highlightView = highlightView;
        this.contentLayout = contentLayout;
        this.bubbleLayout = bubbleLayout;
        // Set from the field just assigned, so messageBubble and bubbleLayout are one view.
        this.messageBubble = this.bubbleLayout;
        this.infoText = infoText;

        this.userNameText = userNameText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static MessagingBaseMessageBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // Inflated with attachToRoot false so parent only supplies layout params; the add below
        // needs parent to be non-null whenever attachToParent is true.
        View view = inflater.inflate(R.layout.messaging_base_message_view, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // bind throws if any required child id is absent from the inflated layout.
        return bind(view);
    }

    @NonNull
    public static MessagingBaseMessageBinding bind(@NonNull View rootView) {
        // Holds the id being looked up; it is set before each lookup so that, when the chain
        // stops, it names the view that was not found.
        int id;
        // Leaving this block without returning, which happens as soon as any lookup gives null,
        // leads to the exception below.
        missingId:
        {
            id = R.id.avatarViewInclude;
            View avatarViewInclude = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (avatarViewInclude != null) {
                // The include's root view is handed to its own binding class.
                ViewAvatarBinding avatarView = ViewAvatarBinding.bind(avatarViewInclude);
                // rootView must be a ConstraintLayout; any other type throws ClassCastException
                // here.
                ConstraintLayout root = (ConstraintLayout) rootView;
                id = R.id.highlightForDelete;
                View highlightView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                if (highlightView != null) {
                    id = R.id.includeContent;
                    LinearLayout includeContent = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                    if (includeContent != null) {
                        id = R.id.messageBubble;
                        LinearLayout messageBubble = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                        if (messageBubble != null) {
                            id = R.id.textInfo;
                            MaterialTextView textInfo = (MaterialTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                            if (textInfo != null) {
                                id = R.id.userNameText;
                                MaterialTextView userNameText = (MaterialTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                if (userNameText != null) {
                                    // root fills both the root and contentRoot parameters.
                                    return new MessagingBaseMessageBinding(root, avatarView, root, highlightView, includeContent, messageBubble, textInfo, userNameText);
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if textInfo is the first lookup to return null, id holds R.id.textInfo and
        // the message ends with that id's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
