/*
 * Acts on a view chosen by kind when an animated drawable starts or stops. When playback ends it
 * shows the GIF play button on a message view (kind 0) or the text view on an attachment preview
 * (kind 1). For a tintable check box (kind 2) it tints the drawable at both start and end. The
 * view is cast by kind each time a callback fires.
 */
package app.channel.ui;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.graphics.drawable.DrawableCompat;

import app.attachments.AttachmentWithPreviewMessageView;
import androidx.vectordrawable.graphics.drawable.Animatable2Compat.AnimationCallback;
import app.widget.TintableCheckBox;
import com.quaranix.messenger.android.views.AttachmentWithPreview;

public final class DrawablePlaceholderTarget extends AnimationCallback {
   // 0 = message view, 1 = attachment preview, anything else = tinted check box.
   public final int kind;
   public final View view;

   public DrawablePlaceholderTarget(View view, int kind) {
      super();
      this.kind = kind;
      this.view = view;
   }

   @Override
   public final void onAnimationEnd(Drawable drawable) {
      int kind = this.kind;
      View view = this.view;
      switch (kind) {
         case 0:
            ((AttachmentWithPreviewMessageView) view).getGifPlayButton().setVisibility(View.VISIBLE);
            return;
         case 1:
            ((AttachmentWithPreview) view).getBinding().textView.setVisibility(View.VISIBLE);
            return;
         default: {
            // At the end the whole tint list is applied, so the drawable follows later state
            // changes; a box with no tint list leaves the drawable as it is.
            ColorStateList tintList = ((TintableCheckBox) view).buttonTintList;
            if (tintList != null) {
               DrawableCompat.setTintList(drawable, tintList);
            }
            return;
         }
      }
   }

   @Override
   public final void onAnimationStart(Drawable drawable) {
      switch (this.kind) {
         case 2: {
            TintableCheckBox checkBox = (TintableCheckBox) this.view;
            ColorStateList tintList = checkBox.buttonTintList;
            if (tintList != null) {
               // At the start a single colour is picked for the box's current drawable state,
               // falling back to the list's default colour when no state matches.
               DrawableCompat.setTint(drawable, tintList.getColorForState(checkBox.drawableState, tintList.getDefaultColor()));
            }
            return;
         }
         default:
            return;
      }
   }
}
