/*
 * Holds the image group view and the constraint root of the channel files image item, and also
 * keeps the tree root under a second name. bind and inflate return this type for that item's
 * layout id.
 */
package app.ui.binding;

import androidx.databinding.DataBindingUtil;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.quaranix.bito.engage.android.R;
import com.quaranix.messenger.android.views.ImageGroupView;

public abstract class ChannelFilesImageBinding extends androidx.databinding.ViewDataBinding {
  // The root view under the name the holders read.
  public final android.view.View rootView;

  @NonNull
  public final ImageGroupView imageGroupView;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * rootView is always the _root given to the base class, whatever view the subclass passes in as
   * rootLayout.
   */
  public ChannelFilesImageBinding(Object _bindingComponent, View _root,
      ConstraintLayout rootLayout, ImageGroupView imageGroupView) {
    super(_bindingComponent, _root, 0);
    this.rootView = _root;
    this.rootLayout = rootLayout;
    this.imageGroupView = imageGroupView;
  }

  /**
   * bind works on a view already inflated from this layout, while inflate also creates the view
   * and attaches it to root only when attachToRoot is true.
   */
  public static ChannelFilesImageBinding bind(@NonNull View view) {
    androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    return (ChannelFilesImageBinding) ViewDataBinding.bind(null, view, R.layout.view_item_channel_files_image);
  }

  public static ChannelFilesImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    return (ChannelFilesImageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_item_channel_files_image, root, attachToRoot, null);
  }

}
