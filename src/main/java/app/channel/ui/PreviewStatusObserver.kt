/*
 * Forwards each non-null preview status from LiveData to the holder's statusChannel, where
 * PreviewLoadListener's loop reads and applies it.
 */
package app.channel.ui

import androidx.lifecycle.Observer
import com.quaranix.messenger.android.feature.channel.AttachmentWithPreviewMessageViewHolder
import com.quaranix.messenger.android.io.model.receive.PreviewStatus
import kotlinx.coroutines.channels.ClosedSendChannelException
import timber.log.Timber

class PreviewStatusObserver(private val holder: AttachmentWithPreviewMessageViewHolder) : Observer<PreviewStatus?> {
    override fun onChanged(value: PreviewStatus?) {
        if (value == null) {
            return
        }

        try {
            holder.statusChannel.trySend(value)
        } catch (e: ClosedSendChannelException) {
            Timber.e(e)
        }

        // SUCCESS and FAILED are final states, so closing the channel here ends that reading loop.
        if (listOf(PreviewStatus.SUCCESS, PreviewStatus.FAILED).contains(value)) {
            holder.statusChannel.close()
        }
    }
}
