package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.c_2;
import androidx.databinding.i_2;

import com.quaranix.bito.engage.android.R;

/**
 * Base binding for a timeline post search result with three texts.
 */
public abstract class GlobalSearchTimelinePostBinding extends i_2 {
  public final TextView bodyText;
  public final TextView subtitleText;
  public final TextView titleText;

  /**
   * The three TextView arguments are taken in the order title, subtitle, body.
   */
  public GlobalSearchTimelinePostBinding(Object obj, View view, TextView textView, TextView textView2, TextView textView3) {
    super(0, view, obj);
    this.titleText = textView;
    this.subtitleText = textView2;
    this.bodyText = textView3;
  }

  public static GlobalSearchTimelinePostBinding bind(View view) {
    DataBinderMapperImpl unused = c_2.a;
    // The cast holds only for a view inflated from adapter_item_global_search_timeline_post.
    return (GlobalSearchTimelinePostBinding) i_2.K0(R.layout.adapter_item_global_search_timeline_post, view, null);
  }

  public static GlobalSearchTimelinePostBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
    DataBinderMapperImpl unused = c_2.a;
    // z is handed straight through to i_2.P0 along with viewGroup.
    return (GlobalSearchTimelinePostBinding) i_2.P0(layoutInflater, R.layout.adapter_item_global_search_timeline_post, viewGroup, z, null);
  }
}
