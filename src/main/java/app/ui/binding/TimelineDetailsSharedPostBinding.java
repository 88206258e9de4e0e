package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaranix.bito.engage.android.R;

public abstract class TimelineDetailsSharedPostBinding extends ViewDataBinding {

  public final ViewTimelineSharedPostBinding sharedPost;

  public TimelineDetailsSharedPostBinding(Object _bindingComponent, View _root,
      ViewTimelineSharedPostBinding sharedPost) {
    // 1 observed field: the included sharedPost binding.
    super(1, _root, _bindingComponent);
    this.sharedPost = sharedPost;
  }

  public static TimelineDetailsSharedPostBinding bind(View v) {
    // reads the shared mapper so DataBindingUtil is initialized
    DataBinderMapperImpl mapper = DataBindingUtil.a;
    // Binds an existing fragment_timeline_details_shared_post root; the included sharedPost
    // binding is created too.
    return (TimelineDetailsSharedPostBinding)ViewDataBinding.K0(R.layout.fragment_timeline_details_shared_post, v, null);
  }
  public static TimelineDetailsSharedPostBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // reads the shared mapper so DataBindingUtil is initialized
    DataBinderMapperImpl mapper = DataBindingUtil.a;
    // Inflates and binds in one step; the cast fails if the layout maps to a different binding.
    return (TimelineDetailsSharedPostBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_timeline_details_shared_post, root, attachToRoot, null);
  }
}
