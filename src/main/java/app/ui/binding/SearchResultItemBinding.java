/*
 * Holds the image, title, subtitle and timestamp views of one search result row. bind covers a row
 * that is already inflated and inflate creates a new one, both using the row's layout id.
 */
package app.ui.binding;

import androidx.databinding.DataBindingUtil;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.quaranix.bito.engage.android.R;

public abstract class SearchResultItemBinding extends androidx.databinding.ViewDataBinding {

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView timestampView;

  @NonNull
  public final TextView titleView;

  /**
   * The parameter order (image, title, subtitle, timestamp) differs from the field declaration
   * order, so a subclass must pass the views by parameter position.
   */
  public SearchResultItemBinding(Object _bindingComponent, View _root,
      ImageView imageView, TextView titleView, TextView subtitleView,
      TextView timestampView) {
    // The 0 is the count of observed fields, so no listener slots are reserved for this row.
    super(_bindingComponent, _root, 0);
    this.imageView = imageView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.timestampView = timestampView;
  }

  public static SearchResultItemBinding bind(@NonNull View view) {
    androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    return (SearchResultItemBinding) ViewDataBinding.bind(null, view, R.layout.adapter_item_search_result);
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters, and the caller adds the
   * returned view itself.
   */
  public static SearchResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    return (SearchResultItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_item_search_result, root, attachToRoot, null);
  }

}
