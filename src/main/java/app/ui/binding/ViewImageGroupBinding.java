/*
 * Declares the binding type for a layout that includes three image preview layouts, each held as
 * its own child binding. Instances are created from a view or by inflating the layout.
 */
package app.ui.binding;

import androidx.databinding.DataBindingUtil;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;

import com.quaranix.bito.engage.android.R;

public abstract class ViewImageGroupBinding extends androidx.databinding.ViewDataBinding {

  public final ItemImageGroupPreviewBinding firstImage;

  public final ItemImageGroupPreviewBinding secondImage;

  public final ItemImageGroupPreviewBinding thirdImage;

  public ViewImageGroupBinding(Object _bindingComponent, View _root,
      ItemImageGroupPreviewBinding firstImage, ItemImageGroupPreviewBinding secondImage,
      ItemImageGroupPreviewBinding thirdImage) {
    // The 3 gives the binding three observed-field slots, one for each included preview.
    super(_bindingComponent, _root, 3);
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
  }

  public static ViewImageGroupBinding bind(View view) {
    // the read forces the mapper's holder class to initialise
    androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    // The cast assumes the mapper returns a subclass of this type for this layout id.
    return (ViewImageGroupBinding)androidx.databinding.ViewDataBinding.bind(null, view, R.layout.view_image_group);
  }

  public static ViewImageGroupBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    // With attachToRoot true the inflated layout is added to root.
    return (ViewImageGroupBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.view_image_group, root, attachToRoot, null);
  }
}
