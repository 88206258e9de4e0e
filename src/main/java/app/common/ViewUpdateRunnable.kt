package app.common

import app.attachments.AudioMessageView
import app.attachments.ViewUtils
import com.quaranix.messenger.android.feature.channel.AttachmentWithPreviewMessageViewHolder
import com.quaranix.messenger.android.feature.channel.VoiceMessageViewHolder
import com.quaranix.messenger.android.io.persistence.data.Attachment
import kotlin.jvm.internal.Ref

/**
 * Posted to a message view to update it on the main thread; kind picks the update: 4 loads the
 * preview of [value], an attachment, again; 5 shows the playback position held in [value], an
 * IntRef read when the runnable runs, so a queued update shows the newest position.
 */
class ViewUpdateRunnable(private val holder: Any, private val kind: Int, private val value: Any) : Runnable {
    override fun run() {
        when (kind) {
            4 -> (holder as AttachmentWithPreviewMessageViewHolder).loadPreview(value as Attachment)
            else -> {
                val view = (holder as VoiceMessageViewHolder).rootView as AudioMessageView
                val position = (value as Ref.IntRef).element
                view.audioProgress.progress = position
                view.messageData.text = ViewUtils.formatDuration((view.mediaPlayer.duration - position).toLong())
            }
        }
    }
}
