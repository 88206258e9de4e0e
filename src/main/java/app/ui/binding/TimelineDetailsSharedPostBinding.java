/*
 * Declares the binding for fragment_timeline_details_shared_post, whose only named part is the
 * binding of an included shared-post layout. bind and inflate ask the data binding library for the
 * concrete instance of that layout and cast it to this type.
 */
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
    // One local field slot is reserved, so observation can use only local field id 0.
    super(_bindingComponent, _root, 1);
    // sharedPost is the included layout's own binding, so its views are reached through it rather
    // than held here.
    this.sharedPost = sharedPost;
  }

  public static TimelineDetailsSharedPostBinding bind(View v) {
    // reads the shared mapper so DataBindingUtil is initialized
    androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    return (TimelineDetailsSharedPostBinding)ViewDataBinding.bind(null, v, R.layout.fragment_timeline_details_shared_post);
  }
  public static TimelineDetailsSharedPostBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // reads the shared mapper so DataBindingUtil is initialized
    androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    return (TimelineDetailsSharedPostBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_timeline_details_shared_post, root, attachToRoot, null);
  }
}
