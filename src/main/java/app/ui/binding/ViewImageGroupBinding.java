package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;

import com.quaranix.bito.engage.android.R;

/**
 * Abstract binding for a group of three image previews, each an included child binding.
 */
public abstract class ViewImageGroupBinding extends androidx.databinding.i_2 {

  public final ItemImageGroupPreviewBinding firstImage;

  public final ItemImageGroupPreviewBinding secondImage;

  public final ItemImageGroupPreviewBinding thirdImage;

  public ViewImageGroupBinding(Object _bindingComponent, View _root,
      ItemImageGroupPreviewBinding firstImage, ItemImageGroupPreviewBinding secondImage,
      ItemImageGroupPreviewBinding thirdImage) {
    // 3 local field ids, one for each included preview binding.
    super(3, _root, _bindingComponent);
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
  }

  /**
   * Binds a view inflated from view_image_group; the cast assumes that layout.
   */
  public static ViewImageGroupBinding bind(View view) {
    // the read forces the mapper's holder class to initialise
    DataBinderMapperImpl mapper = androidx.databinding.c_2.a;
    return (ViewImageGroupBinding)androidx.databinding.i_2.K0(R.layout.view_image_group, view, null);
  }

  /**
   * With attachToRoot set, the inflated layout is added to root; root may also just supply layout
   * params.
   */
  public static ViewImageGroupBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBinderMapperImpl mapper = androidx.databinding.c_2.a;
    return (ViewImageGroupBinding)androidx.databinding.i_2.P0(inflater, R.layout.view_image_group, root, attachToRoot, null);
  }
}
