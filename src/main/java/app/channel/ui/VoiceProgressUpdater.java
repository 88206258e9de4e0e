/*
 * Updates a voice message's AudioMessageView, cast from the holder's root view, for a playback
 * event picked by kind. Kind 0 syncs the progress bar and the remaining time to the player and
 * shows play. Kind 1 swaps play for pause, and kind 2 zeroes the progress bar. Any other kind
 * resets the row to full duration, with play shown and progress at zero.
 */
package app.channel.ui;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.attachments.AudioMessageView;
import app.attachments.ViewUtils;
import com.quaranix.messenger.android.feature.channel.VoiceMessageViewHolder;

import kotlin.jvm.internal.Intrinsics;

public final class VoiceProgressUpdater implements Runnable {
   // Selects which playback view update is run.
   public final int kind;
   public final VoiceMessageViewHolder holder;

   public VoiceProgressUpdater(VoiceMessageViewHolder holder, int kind) {
      this.kind = kind;
      this.holder = holder;
   }

   @Override
   public final void run() {
      int kind = this.kind;
      VoiceMessageViewHolder holder = this.holder;
      switch (kind) {
         case 0: {
            int viewType = VoiceMessageViewHolder.VIEW_TYPE;
            Intrinsics.checkNotNullParameter(holder, "this$0");
            ProgressBar audioProgress = ((AudioMessageView) holder.rootView).getAudioProgress();
            AudioMessageView messageView = (AudioMessageView) holder.rootView;
            audioProgress.setProgress(messageView.getMediaPlayer().getCurrentPosition());
            // Remaining time is the duration minus the current position; example: a 30000 ms
            // duration at position 12000 ms passes 18000 ms to formatDuration.
            messageView.getMessageData()
                  .setText(ViewUtils.formatDuration(messageView.getMediaPlayer().getDuration()
                  - messageView.getMediaPlayer().getCurrentPosition()));
            // Kind 0 ends with play visible and pause hidden.
            messageView.getPauseButton().setVisibility(View.GONE);
            messageView.getPlayButton().setVisibility(View.VISIBLE);
            return;
         }
         // Kind 1 only swaps the buttons; progress and text are left as they are.
         case 1:
            ((AudioMessageView) holder.rootView).getPlayButton().setVisibility(View.GONE);
            ((AudioMessageView) holder.rootView).getPauseButton().setVisibility(View.VISIBLE);
            return;
         case 2:
            ((AudioMessageView) holder.rootView).getAudioProgress().setProgress(0);
            return;
         default: {
            TextView messageData = ((AudioMessageView) holder.rootView).getMessageData();
            AudioMessageView messageView = (AudioMessageView) holder.rootView;
            // Shows the total duration again and clears progress, so the row looks as it does
            // before any playback.
            messageData.setText(ViewUtils.formatDuration(messageView.getMediaPlayer().getDuration()));
            messageView.getPlayButton().setVisibility(View.VISIBLE);
            messageView.getPauseButton().setVisibility(View.GONE);
            messageView.getAudioProgress().setProgress(0);
            return;
         }
      }
   }
}
