/*
 * Gives typed access to the views of the saved-bookmarks screen, so callers do not search the view
 * tree themselves. inflate always inflates the layout detached, adds it to the parent only when
 * asked, and then passes the root to bind. bind looks up each required view by id in a fixed order
 * and stops at the first one that is missing, throwing with that view's resource name. When every
 * view is found, it builds the binding with the root cast to CoordinatorLayout. The app bar must
 * be present for bind to succeed, but it is not kept as a field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quaranix.bito.engage.android.R;
import com.google.android.material.appbar.AppBarLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * All fields are final and set once by the constructor, so a binding always refers to the views it
 * was built with.
 */
public final class ActivitySavedBookmarksBinding implements ViewBinding {

    public final CoordinatorLayout root;

    public final SwipeRefreshLayout bookmarkSwipeRefreshLayout;

    public final ConstraintLayout clEmptyState;

    public final ConstraintLayout clHasItemsState;

    /**
     * Holds the view whose layout id is rvBookMark, so the field name and the id differ.
     */
    public final RecyclerView bookmarkList;

    public final AppCompatTextView savedItemsCountLabel;

    public ActivitySavedBookmarksBinding(
        CoordinatorLayout rootParameter,
        SwipeRefreshLayout bookmarkSwipeRefreshLayoutParameter,
        ConstraintLayout clEmptyStateParameter,
        ConstraintLayout clHasItemsStateParameter,
        RecyclerView bookmarkListParameter,
        AppCompatTextView savedItemsCountLabelParameter
    ) {
        root = rootParameter;
        bookmarkSwipeRefreshLayout = bookmarkSwipeRefreshLayoutParameter;
        clEmptyState = clEmptyStateParameter;
        clHasItemsState = clHasItemsStateParameter;
        bookmarkList = bookmarkListParameter;
        savedItemsCountLabel = savedItemsCountLabelParameter;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    public static ActivitySavedBookmarksBinding inflate(
        LayoutInflater inflater,
        ViewGroup parent,
        boolean attachToParent
    ) {
        // The parent is still passed so the inflated root gets layout params from it, and the view
        // is added by hand below. When attachToParent is true, parent must be non-null, because
        // parent.addView would otherwise throw a NullPointerException.
        View root = inflater.inflate(R.layout.activity_saved_bookmarks, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivitySavedBookmarksBinding bind(View rootView) {
        int id;
        // Each step writes its id into id before the lookup, so breaking out of this labeled block
        // leaves id naming the first missing view, which the code after the block reports.
        missingId: {
            id = R.id.bookmarkAppBar;
            AppBarLayout bookmarkAppBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
            if (bookmarkAppBar == null) {
                break missingId;
            }

            id = R.id.bookmarkSwipeRefreshLayout;
            SwipeRefreshLayout bookmarkSwipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
            if (bookmarkSwipeRefreshLayout == null) {
                break missingId;
            }

            id = R.id.clEmptyState;
            ConstraintLayout clEmptyState = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clEmptyState == null) {
                break missingId;
            }

            id = R.id.clHasItemsState;
            ConstraintLayout clHasItemsState = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clHasItemsState == null) {
                break missingId;
            }

            id = R.id.rvBookMark;
            RecyclerView bookmarkList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (bookmarkList == null) {
                break missingId;
            }

            id = R.id.savedItemsCountLabel;
            AppCompatTextView savedItemsCountLabel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (savedItemsCountLabel == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a CoordinatorLayout; any other root type
            // throws ClassCastException here.
            return new ActivitySavedBookmarksBinding((CoordinatorLayout) rootView, bookmarkSwipeRefreshLayout,
                    clEmptyState, clHasItemsState, bookmarkList, savedItemsCountLabel);
        }
        // Reached only through a break, and getResourceName turns the numeric id into its
        // package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
