/*
 * Reacts to drags on a voice message's seek bar. When the holder is not in progress, each progress
 * change is undone by posting a reset to zero through the root view. The reset runs on the UI
 * queue after the current event returns. A drag start during playback pauses the player, sets the
 * holder's isLoaded flag and posts a progress updater. A drag end while in progress seeks the
 * player to the bar's position.
 */
package app.channel.ui;

import android.media.MediaPlayer;
import android.widget.SeekBar;

import app.attachments.AudioMessageView;

import com.quaranix.messenger.android.feature.channel.VoiceMessageViewHolder;

public final class VoiceSeekBarListener implements SeekBar.OnSeekBarChangeListener {

   public final VoiceMessageViewHolder holder;

   public VoiceSeekBarListener(VoiceMessageViewHolder holder) {
      this.holder = holder;
   }

   @Override
   public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
      VoiceMessageViewHolder holder = this.holder;
      boolean inProgress = VoiceMessageViewHolder.isInProgress(holder);
      if (!inProgress) {
         ((AudioMessageView) holder.rootView).post((Runnable)(new ResetProgressRunnable(seekBar, 0)));
      } else if (progress == 0) {
         MediaPlayer mediaPlayer = ((AudioMessageView) holder.rootView).getMediaPlayer();
         if (!mediaPlayer.isPlaying()) {
            ((AudioMessageView) holder.rootView).post((Runnable)(new ResetProgressRunnable(seekBar, 1)));
         }
      }

   }

   @Override
   public final void onStartTrackingTouch(SeekBar seekBar) {
      VoiceMessageViewHolder holder = this.holder;
      // Nothing happens when the drag starts on a player that is not playing.
      MediaPlayer mediaPlayer = ((AudioMessageView) holder.rootView).getMediaPlayer();
      if (mediaPlayer.isPlaying()) {
         int defaultValue = VoiceMessageViewHolder.DEFAULT_VALUE;
         holder.isLoaded = true;
         AudioMessageView audioView = (AudioMessageView) holder.rootView;
         MediaPlayer player = audioView.getMediaPlayer();
         player.pause();
         AudioMessageView messageView = (AudioMessageView) holder.rootView;
         messageView.post((Runnable)(new VoiceProgressUpdater(holder, 0)));
      }

   }

   @Override
   public final void onStopTrackingTouch(SeekBar seekBar) {
      VoiceMessageViewHolder holder = this.holder;
      boolean inProgress = VoiceMessageViewHolder.isInProgress(holder);
      if (inProgress) {
         AudioMessageView audioView = (AudioMessageView) holder.rootView;
         MediaPlayer mediaPlayer = audioView.getMediaPlayer();
         int position;
         if (seekBar != null) {
            position = seekBar.getProgress();
         } else {
            position = 0;
         }

         // MediaPlayer.seekTo takes milliseconds, so the bar's progress must be in milliseconds:
         // progress 15000 seeks to 15 s, and a null seek bar seeks to the start.
         mediaPlayer.seekTo(position);
      }

   }
}
