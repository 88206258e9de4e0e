/*
 * Holds the views of the image upload row: a cancel button, the image, a progress bar, a
 * FrameLayout overlay and the ConstraintLayout root. The progress bar and the FrameLayout are each
 * stored twice, so imageUploadProgressBar is progressBar and imageUploadProgressBarContainer is
 * overlayLayout. bind and inflate obtain instances through ViewDataBinding and cast them to this
 * type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaranix.bito.engage.android.R;

public abstract class ImageUploadItemBinding extends ViewDataBinding {
  public final ImageButton cancelButton;
  public final ImageView imageView;
  public final FrameLayout overlayLayout;
  public final ProgressBar progressBar;
  public final ConstraintLayout rootLayout;
  // The progress views under the names the upload row's view holder uses.
  public final FrameLayout imageUploadProgressBarContainer;
  public final ProgressBar imageUploadProgressBar;

  /**
   * Arguments come in the order cancel button, image, progress bar, overlay, root.
   */
  public ImageUploadItemBinding(Object obj, View view, ImageButton imageButton, ImageView imageView, ProgressBar progressBar, FrameLayout frameLayout, ConstraintLayout constraintLayout) {
    super(obj, view, 0);
    this.cancelButton = imageButton;
    this.imageView = imageView;
    this.progressBar = progressBar;
    this.overlayLayout = frameLayout;
    this.rootLayout = constraintLayout;
    // The aliases take the same frameLayout and progressBar arguments, so showing or hiding
    // progress through either name affects the same views.
    this.imageUploadProgressBarContainer = frameLayout;
    this.imageUploadProgressBar = progressBar;
  }

  public static ImageUploadItemBinding bind(View view) {
    androidx.databinding.DataBindingComponent unused = DataBindingUtil.getDefaultComponent();
    return (ImageUploadItemBinding) ViewDataBinding.bind(null, view, R.layout.adapter_item_image_upload);
  }

  public static ImageUploadItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
    androidx.databinding.DataBindingComponent unused = DataBindingUtil.getDefaultComponent();
    // z is handed straight through to ViewDataBinding.P0 along with viewGroup.
    return (ImageUploadItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.adapter_item_image_upload, viewGroup, z, null);
  }
}
