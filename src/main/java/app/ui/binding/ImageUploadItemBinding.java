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
import androidx.databinding.c_2;
import androidx.databinding.i_2;

import com.quaranix.bito.engage.android.R;

/**
 * Base binding for one image upload row, with a cancel button, a progress bar and an overlay.
 */
public abstract class ImageUploadItemBinding extends i_2 {
  public final ImageButton cancelButton;
  public final ImageView imageView;
  public final FrameLayout overlayLayout;
  public final ProgressBar progressBar;
  public final ConstraintLayout rootLayout;

  /**
   * The parameter order (button, image, progress, overlay, root) must match the generated
   * subclass.
   */
  public ImageUploadItemBinding(Object obj, View view, ImageButton imageButton, ImageView imageView, ProgressBar progressBar, FrameLayout frameLayout, ConstraintLayout constraintLayout) {
    super(0, view, obj);
    this.cancelButton = imageButton;
    this.imageView = imageView;
    this.progressBar = progressBar;
    this.overlayLayout = frameLayout;
    this.rootLayout = constraintLayout;
  }

  public static ImageUploadItemBinding bind(View view) {
    DataBinderMapperImpl unused = c_2.a;
    // The cast holds only for a view inflated from adapter_item_image_upload.
    return (ImageUploadItemBinding) i_2.K0(R.layout.adapter_item_image_upload, view, null);
  }

  public static ImageUploadItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
    DataBinderMapperImpl unused = c_2.a;
    // z is handed straight through to i_2.P0 along with viewGroup.
    return (ImageUploadItemBinding) i_2.P0(layoutInflater, R.layout.adapter_item_image_upload, viewGroup, z, null);
  }
}
