/*
 * Wraps the timeline's empty-state layout, whose root is a LinearLayout, with no child views
 * exposed. inflate creates the layout and calls bind, which only checks and casts the root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.quaranix.bito.engage.android.R;

import androidx.viewbinding.ViewBinding;

public final class TimelineEmptyStateBinding implements ViewBinding {
    public final LinearLayout rootView;

    public TimelineEmptyStateBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    /**
     * With attachToParent true, parent must be non-null because addView is called on it.
     */
    public static TimelineEmptyStateBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_timeline_empty_state, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static TimelineEmptyStateBinding bind(View rootView) {
        // A null root fails at once with the parameter name, not later inside the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the root is not a LinearLayout.
        return new TimelineEmptyStateBinding((LinearLayout) rootView);
    }
}
