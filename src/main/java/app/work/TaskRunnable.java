package app.work;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import cache.CacheStrategy;
import app.core2.PreviewUrlBuilder;
import kotlin.jvm.functions.Function1;
import app.notifications.MultiCallback;
import app.channel.ui.PreviewLoadListener;
import timber.log.Timber;
import options.TransformOptions;
import kotlin.jvm.internal.Ref;
import request.LoadOptions;
import app.base.Helpers;
import targets.ImageTarget;
import text.StringUtils;
import app.image.option.ImageTransformation;
import ui.AttachmentMessageView;
import app.attachments.AudioMessageView;
import ui.PlaceholderDrawable;
import app.attachments.ViewUtils;
import app.webview.EmptyValueCallback;

import com.quaranix.messenger.android.feature.channel.AttachmentWithPreviewMessageViewHolder;
import com.quaranix.messenger.android.feature.channel.VoiceMessageViewHolder;
import com.quaranix.messenger.android.io.persistence.data.Attachment;

/**
 * One Runnable that branches on kind. Each branch casts target and argument to its own types, so a
 * kind paired with the wrong objects fails with ClassCastException. Any kind without its own case
 * throws IllegalArgumentException.
 */
public final class TaskRunnable
  implements Runnable
{
  public final int kind;
  public final Object target;
  public final Object argument;

  public TaskRunnable(Object target, int kind, Object argument)
  {
    this.kind = kind;
    this.target = target;
    this.argument = argument;
  }

  @Override
  public final void run() {
    // Equals Long.MIN_VALUE + 1. It stays as the position whenever no discontinuity is reported.
    long defaultPosition = -9223372036854775807L; // time unset

    switch (kind) {
      case 4: {
        AttachmentWithPreviewMessageViewHolder messageHolder = (AttachmentWithPreviewMessageViewHolder) this.target;
        Attachment attachment = (Attachment) this.argument;

        int i3 = AttachmentWithPreviewMessageViewHolder.LAYOUT;

        MultiCallback multiCallback = messageHolder.imageLoader;
        AttachmentMessageView view = (AttachmentMessageView) messageHolder.view;

        PlaceholderDrawable placeHolder = view.getPlaceHolder();

        String localUri = attachment.localUri;
        String previewUrl;

        // a local copy is only used for image types
        if (localUri != null && !StringUtils.isBlank(localUri) && ViewUtils.isImageType(attachment.contentType)) {
          previewUrl = attachment.localUri;
        } else {
          // With no usable local image, the preview URL is built from the download URL.
          PreviewUrlBuilder useSmallBubbleWidth = multiCallback.urlBuilder;

          previewUrl = PreviewUrlBuilder.previewUrl$default(useSmallBubbleWidth, attachment.downloadUrl, attachment.contentType, 4);
        }

        com.bumptech.glide.j_2 placeholder = ((com.bumptech.glide.j_2) multiCallback.requests.t(previewUrl).h(CacheStrategy.DEFAULT))
            .J_2(new LoadOptions().placeholder(placeHolder));

        boolean showGifIcon = attachment.isGif() || attachment.isVideo();
        ImageTransformation transformation = view.previewTransformation(showGifIcon);

        ImageTarget targetBitmap = ((com.bumptech.glide.j_2) placeholder.J_2((TransformOptions) new TransformOptions().transform(transformation, true)).i())
            .O(new PreviewLoadListener(messageHolder, attachment)).M(view.getAttachmentImage());
        messageHolder.previewTarget = targetBitmap;

        boolean attachmentLink = attachment.isGif();
        // 0 and 8 are View.VISIBLE and View.GONE. Only GIFs show the play button.
        int visibility = attachmentLink ? 0 : 8;

        View gifPlayButton = view.getGifPlayButton();
        gifPlayButton.setVisibility(visibility);

        boolean showAttachmentInfo = !attachment.isGif() && !attachment.isVideo();
        // The info row is hidden for GIFs and videos and shown for all other files.
        int visibility2 = showAttachmentInfo ? 0 : 8;

        view.getAttachmentInfo().setVisibility(visibility2);
        return;
      }
      case 5: {
        VoiceMessageViewHolder voice = (VoiceMessageViewHolder) this.target;
        Ref.IntRef mediaTime = (Ref.IntRef) this.argument;

        ((AudioMessageView) voice.view).getAudioProgress().setProgress(mediaTime.element);
        AudioMessageView view = (AudioMessageView) voice.view;

        int duration = view.getMediaPlayer().getDuration();
        int pos = view.getMediaPlayer().getCurrentPosition();
        // Remaining time, not elapsed time. For example, 60000 - 15000 gives 45000 for
        // formatDuration.
        int diff = duration - pos;

        String progressText = ViewUtils.formatDuration(diff);

        view.getMessageData().setText(progressText);
        return;
      }
      case 6: {
        String jsCall = (String) this.target;
        WebView view = (WebView) this.argument;

        Timber.d(Helpers.concat("Calling initialize: ", jsCall));

        EmptyValueCallback emptyCallback = new EmptyValueCallback();
        // Any result the script returns is ignored through the empty callback.
        view.evaluateJavascript(jsCall, emptyCallback);
        return;
      }
      case 8: {
        AttachmentMessageView messageView = (AttachmentMessageView) this.target;
        Drawable dw = (Drawable) this.argument;

        int i3 = AttachmentMessageView.LAYOUT;

        messageView.imageView.setImageDrawable(dw);
        return;
      }
      case 9: {
        Function1 block = (Function1) this.target;
        RecyclerView rv = (RecyclerView) this.argument;

        block.invoke(rv);
        return;
      }
      case 10: {
        Function1 block2 = (Function1) this.target;
        View view = (View) this.argument;

        block2.invoke(view);
        return;
      }
      default:
        throw new IllegalArgumentException("Unknown kind: " + kind);
    }
  }

}
