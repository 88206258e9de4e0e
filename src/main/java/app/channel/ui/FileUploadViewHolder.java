/*
 * Upload list row for a generic file. bind shows the file's name and an icon chosen from the
 * name's extension. It also sets the action button's click handler to an ActionClickListener built
 * with code 7, this holder and the upload. Upload progress is then handed to the superclass's
 * bindUploadProgress together with this row's progress container and bar.
 */
package app.channel.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.lifecycle.LifecycleOwner;

import app.apps.ui.ActionClickListener;
import app.attachment.AttachmentTypeResolver;
import app.chat.Attachment2;
import icons.AttachmentIcons;
import app.sync.UploadManager;
import app.ui.binding.FileUploadItemBinding;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class FileUploadViewHolder extends UploadViewHolder {
   public final FileUploadItemBinding binding;
   public final UploadDismissListener dismissListener;
   public static final int DEFAULT_MODE = 0;

   /**
    * @param binding The FileUploadItemBinding associated with this view holder
    */
   public FileUploadViewHolder(
      FileUploadItemBinding binding,
      LifecycleOwner lifecycleOwner,
      UploadDismissListener dismissListener,
      UploadManager fileUploader
   ) {
      super(binding.getRoot(), lifecycleOwner, fileUploader);
      this.binding = binding;
      this.dismissListener = dismissListener;
   }

   /**
    * Binds the data to the view.
    *
    * @param upload The upload item to bind
    */
   @Override
   public final void bind(Attachment2 upload) {
      // A null name is shown as empty text; the icon lookup below still receives the name as it
      // is, null included.
      this.binding.fileName.setText(upload.name == null ? "" : upload.name);

      View.OnClickListener listener = new ActionClickListener(this, 7, upload);
      this.binding.actionButton.setOnClickListener(listener);

      List knownTypes = AttachmentTypeResolver.excelMimeTypes;
      // The icon resource depends only on the attachment type resolved from the file extension,
      // with the second argument fixed at false.
      int resourceId = AttachmentIcons.iconResource(AttachmentTypeResolver.fromFileExtension(upload.name), false);
      this.binding.fileIcon.setImageResource(resourceId);
      FrameLayout progressBarContainer = this.binding.fileUploadProgressBarContainer;
      // These checks throw at once, naming the binding field in the message, if the layout lacks
      // the progress views.
      Intrinsics.checkNotNullExpressionValue(progressBarContainer, "fileUploadProgressBarContainer");
      ProgressBar progressBar = this.binding.fileUploadProgressBar;
      Intrinsics.checkNotNullExpressionValue(progressBar, "fileUploadProgressBar");
      this.bindUploadProgress(upload, progressBarContainer, progressBar);
   }
}
