/*
 * Binds activity_timeline_details with view binding: a CoordinatorLayout root whose frame layout
 * hosts a fragment. bind checks three child views by id in a fixed order and keeps only the
 * fragment container. inflate creates the tree and then calls bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.quaranix.bito.engage.android.R;
import com.google.android.material.appbar.AppBarLayout;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class TimelineDetailsBinding implements ViewBinding {

  public final CoordinatorLayout rootView;

  public final FrameLayout fragmentContainer;

  /** The same bottom sheet that holds the comments fragment, as the details callback names it. */
  public final FrameLayout commentsContainer;

  public TimelineDetailsBinding(CoordinatorLayout rootView,
      FrameLayout fragmentContainer) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.commentsContainer = fragmentContainer;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static TimelineDetailsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_timeline_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup stores its id before searching, so a break leaves id on the missing view. For
   * example, with detailsFragmentContainer present and fragmentContainer absent, the exception
   * names fragmentContainer and newsDetailsAppBar is never looked up.
   */
  public static TimelineDetailsBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.detailsFragmentContainer;
      FrameLayout detailsFragmentContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (detailsFragmentContainer == null) {
        break missingId;
      }

      id = R.id.fragmentContainer;
      FrameLayout fragmentContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.newsDetailsAppBar;
      AppBarLayout newsDetailsAppBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (newsDetailsAppBar == null) {
        break missingId;
      }

      // detailsFragmentContainer and newsDetailsAppBar must exist for bind to succeed, but neither
      // is stored in the binding.
      return new TimelineDetailsBinding((CoordinatorLayout) rootView, fragmentContainer);
    }
    // getResourceName gives the full package:type/entry form of the id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
