/*
 * View binding for the shared event timeline details fragment. inflate creates the layout and
 * passes it to bind, which finds the included shared event view and builds its binding through
 * TimelineSharedEventBinding2.bind. The result holds the ConstraintLayout root and that nested
 * binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quaranix.bito.engage.android.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class TimelineDetailsSharedEventFragmentBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final TimelineSharedEventBinding2 sharedEventView;

    public TimelineDetailsSharedEventFragmentBinding(ConstraintLayout rootView, TimelineSharedEventBinding2 sharedEventView) {
        this.rootView = rootView;
        this.sharedEventView = sharedEventView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static TimelineDetailsSharedEventFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attachment is left to the addView call below, so when attachToParent is true, parent
        // must be non-null.
        View root = inflater.inflate(R.layout.fragment_timeline_details_shared_event, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static TimelineDetailsSharedEventFragmentBinding bind(View rootView) {
        int id = R.id.viewTimelineSharedEvent;
        View sharedEventView = ViewBindings.findChildViewById(rootView, id);
        // If the shared event view cannot be found, a NullPointerException is thrown whose message
        // carries the full resource name of the id.
        if (sharedEventView == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        TimelineSharedEventBinding2 viewTimelineSharedEventView = TimelineSharedEventBinding2.bind(sharedEventView);
        return new TimelineDetailsSharedEventFragmentBinding((ConstraintLayout) rootView, viewTimelineSharedEventView);
    }
}
