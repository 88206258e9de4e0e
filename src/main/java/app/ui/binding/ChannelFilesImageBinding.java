package app.ui.binding;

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

/**
 * Holds the root layout and image group of view_item_channel_files_image.
 */
public abstract class ChannelFilesImageBinding extends androidx.databinding.ViewDataBinding {

  @NonNull
  public final ImageGroupView imageGroupView;

  @NonNull
  public final ConstraintLayout rootLayout;

  public ChannelFilesImageBinding(Object _bindingComponent, View _root,
      ConstraintLayout rootLayout, ImageGroupView imageGroupView) {
    // Zero observed fields; both views come straight from the constructor.
    super(0, _root, _bindingComponent);
    this.rootLayout = rootLayout;
    this.imageGroupView = imageGroupView;
  }

  public static ChannelFilesImageBinding bind(@NonNull View view) {
    DataBinderMapperImpl mapper = androidx.databinding.c_2.a;
    // The cast holds only for a view from view_item_channel_files_image.
    return (ChannelFilesImageBinding) ViewDataBinding.K0(R.layout.view_item_channel_files_image, view, null);
  }

  public static ChannelFilesImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBinderMapperImpl mapper = androidx.databinding.c_2.a;
    return (ChannelFilesImageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_item_channel_files_image, root, attachToRoot, null);
  }

}
