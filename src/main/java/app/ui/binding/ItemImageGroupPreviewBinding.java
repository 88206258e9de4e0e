/*
 * Holds the image group preview item: an ImageView and two TextViews, each text view also
 * reachable through a second field. bind and inflate build the binding through ViewDataBinding and
 * cast it to this type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaranix.bito.engage.android.R;

public abstract class ItemImageGroupPreviewBinding extends ViewDataBinding {
  public final ImageView imageView;
  public final TextView subtitleText;
  public final TextView titleText;
  // The same two views under the names the image group reads: the gif marker and the "+N" label.
  public final TextView container;
  public final TextView moreImageCountTextView;

  /**
   * The binding component is the last parameter but goes first to super.
   */
  public ItemImageGroupPreviewBinding(View view, ImageView imageView, TextView textView, TextView textView2, Object obj) {
    super(obj, view, 0);
    this.titleText = textView;
    this.imageView = imageView;
    this.subtitleText = textView2;
    // container is the same TextView as titleText, and moreImageCountTextView is the same as
    // subtitleText, so text or visibility set through one name shows in the other.
    this.container = textView;
    this.moreImageCountTextView = textView2;
  }

  public static ItemImageGroupPreviewBinding bind(View view) {
    androidx.databinding.DataBindingComponent unused = DataBindingUtil.getDefaultComponent();
    return (ItemImageGroupPreviewBinding) ViewDataBinding.bind(null, view, R.layout.item_image_group_preview);
  }

  public static ItemImageGroupPreviewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
    androidx.databinding.DataBindingComponent unused = DataBindingUtil.getDefaultComponent();
    return (ItemImageGroupPreviewBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_image_group_preview, viewGroup, z, null);
  }
}
