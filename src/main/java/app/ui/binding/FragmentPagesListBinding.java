/*
 * Holds the views of the pages list screen and builds them from fragment_pages_list. bind checks
 * four children by id in turn and returns a binding once all of them exist; otherwise it throws
 * with the name of the first missing id. inflate builds the layout and delegates to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quaranix.bito.engage.android.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class FragmentPagesListBinding implements ViewBinding {

  @NonNull
  public final FrameLayout emptyStateLayout;
  @NonNull
  public final ConstraintLayout rootView;
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  public FragmentPagesListBinding(@NonNull final ConstraintLayout rootView, @NonNull final FrameLayout emptyStateLayout, @NonNull final RecyclerView recyclerView, @NonNull final SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.emptyStateLayout = emptyStateLayout;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public static FragmentPagesListBinding bind(@NonNull final View view) {
    // The empty-state text view must be present, though only its presence is checked and it is not
    // stored.
    int missingId = R.id.emptyStateTextView;
    if ((TextView) ViewBindings.findChildViewById(view, R.id.emptyStateTextView) != null) {
      // missingId advances before each lookup so the exception names the view that was not found,
      // for example pageSubscriptionRecyclerView when only the list is absent.
      missingId = R.id.pageSubscriptionActivityEmptyState;
      // The frame found under pageSubscriptionActivityEmptyState becomes the emptyStateLayout
      // field.
      final FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.pageSubscriptionActivityEmptyState);
      if (frameLayout != null) {
        missingId = R.id.pageSubscriptionRecyclerView;
        final RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.pageSubscriptionRecyclerView);
        if (recyclerView != null) {
          missingId = R.id.pageSubscriptionSwipeRefreshLayout;
          final SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(view, R.id.pageSubscriptionSwipeRefreshLayout);
          if (swipeRefreshLayout != null) {
            // The root itself must be a ConstraintLayout, as it is cast for rootView.
            return new FragmentPagesListBinding((ConstraintLayout)view, frameLayout, recyclerView, swipeRefreshLayout);
          }
        }
      }
    }
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
  }

  @NonNull
  public static FragmentPagesListBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent supply layout params without adding the
    // view; attachToParent true then needs a non-null parent for addView.
    final View view = layoutInflater.inflate(R.layout.fragment_pages_list, viewGroup, false);
    if (attachToParent) {
      viewGroup.addView(view);
    }
    return bind(view);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return this.rootView;
  }
}
