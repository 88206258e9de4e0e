package app.channel.ui;

import android.view.ViewGroup;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.target.Target;
import com.quaranix.messenger.android.views.AttachmentWithPreview;

import app.attachments.AttachmentWithPreviewMessageView;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import logging.Logger;
import com.bumptech.glide.request.RequestListener;

/**
 * Logs image results and, once an image is ready, adds a callback that shows the play button after
 * its animation ends.
 */
public final class GlideImageRequestListener implements RequestListener {
   // 0 = message view, anything else = attachment preview.
   public final int kind;
   /**
    * kind decides the cast of view: 0 needs an AttachmentWithPreviewMessageView, any other kind an
    * AttachmentWithPreview.
    */
   public final ViewGroup view;

   public GlideImageRequestListener(ViewGroup view, int kind) {
      this.kind = kind;
      this.view = view;
   }

   public final boolean onImageReady(GifDrawable resource) {
      int kind = this.kind;
      ViewGroup view = this.view;
      switch (kind) {
         case 0: {
            Logger.INSTANCE.info("onResourceReady");
            AttachmentWithPreviewMessageView messageView = (AttachmentWithPreviewMessageView) view;
            // The state is set before the callback is added.
            resource.setLoopCount(3);
            DrawablePlaceholderTarget placeholderTarget = new DrawablePlaceholderTarget(messageView, 0);
            // The callback list is created lazily, on the first callback added.
            // Each ready event adds one more callback, so repeated loads of the same resource
            // stack callbacks.
            resource.registerAnimationCallback(placeholderTarget);
            // Returning false leaves normal handling of the result to the caller.
            return false;
         }
         default: {
            Logger.INSTANCE.info("onResourceReady");
            AttachmentWithPreview preview = (AttachmentWithPreview) view;
            resource.setLoopCount(3);
            DrawablePlaceholderTarget placeholderTarget = new DrawablePlaceholderTarget(preview, 1);
            resource.registerAnimationCallback(placeholderTarget);
            return false;
         }
      }
   }

   @Override
   public final boolean onLoadFailed(GlideException error, Object model, Target target, boolean isFirstResource) {
      switch (this.kind) {
         case 0:
            // Failures are only logged. Returning false lets the default failure handling run as
            // well.
            Logger.INSTANCE.error(error);
            return false;
         default:
            Logger.INSTANCE.error(error);
            return false;
      }
   }

   @Override
   public final boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
      switch (this.kind) {
         case 0: {
            // The resource is assumed to be a GifDrawable; any other type throws
            // ClassCastException.
            return this.onImageReady((GifDrawable) resource);
         }
         default: {
            return this.onImageReady((GifDrawable) resource);
         }
      }
   }
}
