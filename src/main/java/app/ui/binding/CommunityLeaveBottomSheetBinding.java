/*
 * Binds the leave-community bottom sheet with plain view binding. bind looks up each required
 * child of the root in turn and stops at the first one that is absent, and inflate builds the
 * layout and hands its root to bind. Five views are kept as fields, while the icons, the separator
 * and the second text view are only checked for presence. Nothing is observed or rebound, so the
 * fields stay fixed once built.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.quaranix.bito.engage.android.R;

public final class CommunityLeaveBottomSheetBinding implements ViewBinding {

    public final FrameLayout cancelButton;

    /**
     * This is the view given to bind, cast to ConstraintLayout, so a root of any other type makes
     * bind throw ClassCastException.
     */
    public final ConstraintLayout rootView;

    public final TextView communityName;

    public final TextView titleText;

    public final FrameLayout leaveButton;

    /**
     * The parameter order differs from the field order, and callers must pass the title before the
     * community name.
     */
    public CommunityLeaveBottomSheetBinding(ConstraintLayout rootView,
                                             FrameLayout cancelButton,
                                             TextView titleText,
                                             TextView communityName,
                                             FrameLayout leaveButton) {
        this.rootView = rootView;
        this.cancelButton = cancelButton;
        this.titleText = titleText;
        this.communityName = communityName;
        this.leaveButton = leaveButton;
    }

    public static CommunityLeaveBottomSheetBinding bind(View view) {
        // id always holds the id of the child being looked up, so when a lookup returns null the
        // exception below names that child. For example, a missing leaveButton leaves id at
        // R.id.leaveButton.
        int id = R.id.cancelButton;
        FrameLayout cancelButton = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.cancelButton);
        if (cancelButton != null) {
            id = R.id.communityLeaveConfirmationTitle;
            TextView titleText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view,  R.id.communityLeaveConfirmationTitle);
            if (titleText != null) {
                id = R.id.communityName;
                TextView communityName = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.communityName);
                if (communityName != null) {
                    id = R.id.ic_communities;
                    // This view is looked up only to require it in the layout, and the result is
                    // not stored.
                    ImageView icCommunities = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.ic_communities);
                    if (icCommunities != null) {
                        id = R.id.ic_leave;
                        ImageView icLeave = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.ic_leave);
                        if (icLeave != null) {
                            id = R.id.leaveButton;
                            FrameLayout leaveButton = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.leaveButton);
                            if (leaveButton != null) {
                                id = R.id.separator;
                                View separator = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.separator);
                                if (separator != null) {
                                    id = R.id.textView2;
                                    TextView textView2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.textView2);
                                    if (textView2 != null) {
                                        return new CommunityLeaveBottomSheetBinding((ConstraintLayout) view,
                                                cancelButton, titleText, communityName, leaveButton);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This line is reached only when one of the lookups returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static CommunityLeaveBottomSheetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false so that the returned view is the layout's root and not
        // the parent, then attaches it by hand. With attachToParent true, a null parent fails at
        // addView.
        View root = inflater.inflate(R.layout.fragment_community_leave_bottomsheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
