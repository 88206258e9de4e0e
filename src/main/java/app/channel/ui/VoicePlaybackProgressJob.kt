package app.channel.ui

import app.attachments.AudioMessageView
import app.common.ViewUpdateRunnable
import com.quaranix.messenger.android.feature.channel.VoiceMessageViewHolder
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay

/**
 * Suspending job that updates the voice playback progress indicator. It will update the progress state of the current message.
 */
class VoicePlaybackProgressJob(private val holder: VoiceMessageViewHolder) {
    suspend fun run() {

        // The cast assumes this holder's root view is always an AudioMessageView; any other view
        // type throws ClassCastException.
        val contentView = holder.rootView as AudioMessageView


        // A shared Ref is posted with each update, so a queued runnable reads the newest position
        // instead of a copied value.
        val position = Ref.IntRef()
        position.element = contentView.mediaPlayer.currentPosition
        val duration = contentView.mediaPlayer.duration
        contentView.post(VoiceProgressUpdater(holder, 1))

        if (contentView.mediaPlayer.isPlaying && position.element < duration) {
            do {
                // Polls about every 100 ms. The loop ends once playback stops or the position
                // reaches the duration read at the start.
                delay(100L)
                try {
                    position.element = contentView.mediaPlayer.currentPosition
                } catch (e: InterruptedException) {
                    // Reading the position was interrupted: reset the player and let the view know.
                    contentView.mediaPlayer.reset()
                    contentView.post(VoiceProgressUpdater(holder, 2))
                }
                contentView.post(ViewUpdateRunnable(holder, 5, position))
            } while (contentView.mediaPlayer.isPlaying && position.element < duration)
        }

        // A loaded holder keeps its state, so the final update and the rewind are skipped.
        if (holder.isLoaded) {
            return
        }

        delay(50L)

        contentView.post(VoiceProgressUpdater(holder, 3))
        // Rewinds to the start so the next play begins from zero.
        contentView.mediaPlayer.seekTo(0)
    }

}
