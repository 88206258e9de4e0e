/*
 * Binds the communities list layout by hand with view lookups rather than data binding. inflate
 * builds the view tree and hands it to bind, which finds the empty state frame, the recycler, the
 * swipe refresh layout and the two no-results texts. bind either returns a binding holding all
 * five plus the root, or throws naming the first id it could not find. A layout that lacks any of
 * them therefore fails at bind time rather than later, when the view is used.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quaranix.bito.engage.android.R;
import com.quaranix.messenger.android.views.RecyclerViewSupportingEmptyState;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class CommunitiesListFragmentBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final FrameLayout emptyStateLayout;

    public final RecyclerViewSupportingEmptyState recycler;

    public final SwipeRefreshLayout refreshLayout;

    public final TextView noCommunitiesText;

    public final TextView noInvitesText;

    public CommunitiesListFragmentBinding(ConstraintLayout rootView, FrameLayout emptyStateLayout, RecyclerViewSupportingEmptyState recycler, SwipeRefreshLayout refreshLayout, TextView noCommunitiesText, TextView noInvitesText) {
        this.rootView = rootView;
        this.emptyStateLayout = emptyStateLayout;
        this.recycler = recycler;
        this.refreshLayout = refreshLayout;
        this.noCommunitiesText = noCommunitiesText;
        this.noInvitesText = noInvitesText;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static CommunitiesListFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false still applies layout params from parent but leaves
        // attachment to the explicit addView below. When attachToParent is true, parent must not
        // be null.
        View root = inflater.inflate(R.layout.fragment_communities_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CommunitiesListFragmentBinding bind(View rootView) {
        int id;
        // Each lookup stores its id before searching, so breaking out of this block leaves id
        // naming the view that could not be found.
        missingId:
        {
            id = R.id.communitiesActivityEmptyState;
            FrameLayout emptyStateLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (emptyStateLayout == null) {
                break missingId;
            }

            id = R.id.communitiesActivityRecycler;
            RecyclerViewSupportingEmptyState recycler = (RecyclerViewSupportingEmptyState) ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId;
            }

            id = R.id.communitiesSwipeRefreshLayout;
            SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.noCommunitiesAvailable;
            TextView noCommunitiesText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (noCommunitiesText == null) {
                break missingId;
            }

            id = R.id.noCommunityInvitesAvailable;
            TextView noInvitesText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (noInvitesText == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout, so a layout with another root type fails here
            // with a ClassCastException.
            return new CommunitiesListFragmentBinding((ConstraintLayout) rootView, emptyStateLayout, recycler, refreshLayout, noCommunitiesText, noInvitesText);
        }
        // getResourceName gives the full resource name in the form package:id/name, for example
        // ending in id/noCommunitiesAvailable when the fourth lookup fails. That name is appended
        // to the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
