package app.channel.ui

import android.view.View
import app.attachments.AudioMessageView
import com.quaranix.messenger.android.feature.channel.VoiceMessageViewHolder
import kotlinx.coroutines.launch

/**
 * The play (kind 0) and pause (any other kind) buttons of a voice message. Playing starts the
 * player and the job that moves the progress bar; pausing keeps the position, so the holder counts
 * as loaded and the job does not rewind when playback stops.
 */
class MediaControlClickListener(private val holder: VoiceMessageViewHolder, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        val audioView = holder.rootView as AudioMessageView
        when (kind) {
            0 -> {
                holder.isLoaded = false
                audioView.mediaPlayer.start()
                holder.launch { VoicePlaybackProgressJob(holder).run() }
            }
            else -> {
                holder.isLoaded = true
                audioView.mediaPlayer.pause()
                audioView.post(VoiceProgressUpdater(holder, 0))
            }
        }
    }
}
