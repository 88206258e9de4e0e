/*
 * Holds the views of the other-apps activity layout: a CoordinatorLayout root, a fragment
 * container and a toolbar. inflate builds the layout and delegates to bind, which looks up each
 * required child by id. bind either builds the binding or throws an exception naming the first id
 * it could not find. Each child view is also exposed under a second field that points to the same
 * object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.quaranix.bito.engage.android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class OtherAppsBinding implements ViewBinding {
    public final CoordinatorLayout rootView;

    public final FrameLayout fragmentContainer;
    // The container under the name the homepage activity uses.
    public final FrameLayout contentFrame;

    public final Toolbar otherAppsToolbar;

    // The toolbar under the name the other-apps screen uses.
    public final Toolbar toolbar;

    public OtherAppsBinding(CoordinatorLayout rootView,
            FrameLayout fragmentContainer, Toolbar otherAppsToolbar) {
        this.rootView = rootView;
        this.fragmentContainer = fragmentContainer;
        // This is the same instance as fragmentContainer, not a copy, so code using either name
        // works on one view.
        this.contentFrame = this.fragmentContainer;
        this.otherAppsToolbar = otherAppsToolbar;
        // Same for the toolbar: both names refer to one Toolbar.
        this.toolbar = otherAppsToolbar;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static OtherAppsBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but without attaching lets the parent supply layout
        // parameters; the view is added below only when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_other_apps, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static OtherAppsBinding bind(View rootView) {
        int id;
        // Each check sets id before its lookup, so when a break leaves the block, id holds the
        // first missing view's id for the message.
        missingId: {
            id = R.id.fragmentContainer;
            FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainer == null) {
                break missingId;
            }

            id = R.id.otherAppsToolbar;
            Toolbar otherAppsToolbar = ViewBindings.findChildViewById(rootView, id);
            if (otherAppsToolbar == null) {
                break missingId;
            }

            // The root is cast to CoordinatorLayout, so a root of any other type fails here with a
            // ClassCastException.
            return new OtherAppsBinding((CoordinatorLayout) rootView, fragmentContainer, otherAppsToolbar);
        }
        // getResourceName turns the numeric id into its resource name for the error text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
