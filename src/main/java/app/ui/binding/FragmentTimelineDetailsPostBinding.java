package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.c_2;
import androidx.databinding.i_2;

import com.quaranix.bito.engage.android.R;

/**
 * Binding for a timeline post detail screen that wraps two included bindings.
 */
public abstract class FragmentTimelineDetailsPostBinding extends i_2 {
  /**
   * The field names do not follow the types: commentsView holds the post binding and postView the
   * sticky header binding.
   */
  public final TimelinePostBinding commentsView;

  public final TimelineStickyHeaderBinding postView;

  public FragmentTimelineDetailsPostBinding(Object bindingComponent, View root,
      TimelinePostBinding commentsView, TimelineStickyHeaderBinding postView) {
    // Two observed local fields are reserved, one per included binding.
    super(2, root, bindingComponent);
    this.commentsView = commentsView;
    this.postView = postView;
  }

  public static FragmentTimelineDetailsPostBinding bind(View view) {
    DataBinderMapperImpl mapper = c_2.a;
    // The cast assumes the view was inflated from this layout.
    return (FragmentTimelineDetailsPostBinding)i_2.K0(R.layout.fragment_timeline_details_post, view, null);
  }

  public static FragmentTimelineDetailsPostBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    DataBinderMapperImpl mapper = c_2.a;
    return (FragmentTimelineDetailsPostBinding)i_2.P0(inflater, R.layout.fragment_timeline_details_post, root, attachToRoot, null);
  }
}
