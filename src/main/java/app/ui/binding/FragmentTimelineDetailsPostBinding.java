/*
 * Wraps two included-layout bindings for the timeline post details screen, one typed as a post
 * binding and one as a sticky header binding, both set once in the constructor. bind and inflate
 * obtain the binding for fragment_timeline_details_post through the data binding library.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaranix.bito.engage.android.R;

public abstract class FragmentTimelineDetailsPostBinding extends ViewDataBinding {
  /**
   * This field is typed TimelinePostBinding, while postView is typed TimelineStickyHeaderBinding,
   * so code must follow each field's type rather than its name.
   */
  public final TimelinePostBinding commentsView;

  public final TimelineStickyHeaderBinding postView;

  public FragmentTimelineDetailsPostBinding(Object bindingComponent, View root,
      TimelinePostBinding commentsView, TimelineStickyHeaderBinding postView) {
    // Reserves two slots for observed local fields.
    super(bindingComponent, root, 2);
    this.commentsView = commentsView;
    this.postView = postView;
  }

  public static FragmentTimelineDetailsPostBinding bind(View view) {
    androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    return (FragmentTimelineDetailsPostBinding)ViewDataBinding.bind(null, view, R.layout.fragment_timeline_details_post);
  }

  public static FragmentTimelineDetailsPostBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    return (FragmentTimelineDetailsPostBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_timeline_details_post, root, attachToRoot, null);
  }
}
