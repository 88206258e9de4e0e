package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.c_2;
import androidx.databinding.i_2;

import com.quaranix.bito.engage.android.R;

public abstract class ItemImageGroupPreviewBinding extends i_2 {
  public final ImageView imageView;
  public final TextView subtitleText;
  public final TextView titleText;

  /**
   * The object argument comes last; the image comes before the two texts.
   */
  public ItemImageGroupPreviewBinding(View view, ImageView imageView, TextView textView, TextView textView2, Object obj) {
    super(0, view, obj);
    // The first TextView argument becomes the title and the second the subtitle.
    this.titleText = textView;
    this.imageView = imageView;
    this.subtitleText = textView2;
  }

  public static ItemImageGroupPreviewBinding bind(View view) {
    DataBinderMapperImpl unused = c_2.a;
    // The cast holds only for a view inflated from item_image_group_preview.
    return (ItemImageGroupPreviewBinding) i_2.K0(R.layout.item_image_group_preview, view, null);
  }

  public static ItemImageGroupPreviewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
    DataBinderMapperImpl unused = c_2.a;
    return (ItemImageGroupPreviewBinding) i_2.P0(layoutInflater, R.layout.item_image_group_preview, viewGroup, z, null);
  }
}
