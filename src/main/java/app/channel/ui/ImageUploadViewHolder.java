/*
 * Upload list row for an image. bind loads the local file into the row's image view through the
 * image loader. The image is center-cropped, given rounded corners, and shown with placeholder and
 * error drawables. The cancel button is wired to an ActionClickListener built with code 8 and the
 * upload. Finally the row's progress views are handed to the superclass's bindUploadProgress.
 */
package app.channel.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.lifecycle.LifecycleOwner;

import app.apps.ui.ActionClickListener;
import app.chat.Attachment2;
import app.core2.JsonMapParser;
import app.sync.UploadManager;
import app.ui.binding.ImageUploadItemBinding;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.quaranix.bito.engage.android.R;

import imageloader.ImageLoader;

import kotlin.jvm.internal.Intrinsics;

public final class ImageUploadViewHolder extends UploadViewHolder {

   public final UploadDismissListener dismissListener;

   public final ImageUploadItemBinding binding;

   public final ImageLoader imageLoader;

   public static final int DEFAULT_MODE = 0;

   /**
    * @param imageLoader Image loader used to load images into this view holder
    * @param binding The ImageUploadItemBinding associated with this view holder
    */
   public ImageUploadViewHolder(
      ImageLoader imageLoader,
      LifecycleOwner lifecycleOwner,
      ImageUploadItemBinding binding,
      UploadDismissListener dismissListener,
      UploadManager fileUploader
   ) {
      super(binding.getRoot(), lifecycleOwner, fileUploader);
      this.imageLoader = imageLoader;
      this.binding = binding;
      this.dismissListener = dismissListener;
   }

   @Override
   public final void bind(Attachment2 upload) {
      // The preview is read from the upload's local URI, not from a remote address.
      RequestBuilder requestBuilder = this.imageLoader.loadFile(upload.localUri);
      // Glide applies a MultiTransformation in order, so the image is cropped to the view's bounds
      // first and the corners, with a radius of dpToPx(8), are rounded on the cropped result.
      Transformation[] transforms = new Transformation[]{new CenterCrop(), new RoundedCorners(JsonMapParser.dpToPx(8))};
      RequestOptions requestOptions = new RequestOptions().transform(new MultiTransformation(transforms)).placeholder(R.drawable.ic_image);
      // The placeholder shows while the file loads, and the error drawable replaces it if loading
      // fails.
      requestOptions = requestOptions.error(R.drawable.ic_error_outline);

      // Glide ties the request to this image view and cancels any earlier request on the same
      // view, so a recycled row does not show the previous upload's image.
      requestBuilder.apply(requestOptions).into(this.binding.imageView);
      View.OnClickListener listener = new ActionClickListener(this, 8, upload);
      this.binding.cancelButton.setOnClickListener(listener);
      FrameLayout progressBarContainer = this.binding.imageUploadProgressBarContainer;
      Intrinsics.checkNotNullExpressionValue(progressBarContainer, "imageUploadProgressBarContainer");
      ProgressBar progressBar = this.binding.imageUploadProgressBar;
      Intrinsics.checkNotNullExpressionValue(progressBar, "imageUploadProgressBar");
      this.bindUploadProgress(upload, progressBarContainer, progressBar);
   }
}
