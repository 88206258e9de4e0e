/*
 * Holds the three text views of the global search timeline post row: title, subtitle and body.
 * bind wraps an existing view from that layout, and inflate creates one; both cast the
 * ViewDataBinding result to this type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaranix.bito.engage.android.R;

public abstract class GlobalSearchTimelinePostBinding extends ViewDataBinding {
  public final TextView bodyText;
  public final TextView subtitleText;
  public final TextView titleText;

  /**
   * The text views arrive in the order title, subtitle, body. All three are TextView, so swapping
   * arguments would put text in the wrong view without any error.
   */
  public GlobalSearchTimelinePostBinding(Object obj, View view, TextView textView, TextView textView2, TextView textView3) {
    super(obj, view, 0);
    this.titleText = textView;
    this.subtitleText = textView2;
    this.bodyText = textView3;
  }

  public static GlobalSearchTimelinePostBinding bind(View view) {
    androidx.databinding.DataBindingComponent unused = DataBindingUtil.getDefaultComponent();
    return (GlobalSearchTimelinePostBinding) ViewDataBinding.bind(null, view, R.layout.adapter_item_global_search_timeline_post);
  }

  public static GlobalSearchTimelinePostBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
    androidx.databinding.DataBindingComponent unused = DataBindingUtil.getDefaultComponent();
    // z is handed straight through to ViewDataBinding.P0 along with viewGroup.
    return (GlobalSearchTimelinePostBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.adapter_item_global_search_timeline_post, viewGroup, z, null);
  }
}
