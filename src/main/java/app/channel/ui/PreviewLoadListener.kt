/*
 * Reacts to the outcome of a Glide preview load for one attachment in an
 * AttachmentWithPreviewMessageViewHolder by setting the view's previewStatus. A successful load
 * marks it SUCCESS. A failure marks it FAILED unless the server answered 404. In that case a
 * coroutine on the holder asks the preview manager for the current status, then applies each
 * status received on the holder's statusChannel, which PreviewStatusObserver feeds and closes.
 */
package app.channel.ui

import app.attachments.AttachmentWithPreviewMessageView
import app.attachments.UploadStatus
import app.common.ViewUpdateRunnable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.HttpException
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.quaranix.messenger.android.feature.channel.AttachmentWithPreviewMessageViewHolder
import com.quaranix.messenger.android.io.model.receive.PreviewStatus
import com.quaranix.messenger.android.io.persistence.data.Attachment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PreviewLoadListener(
    private val holder: AttachmentWithPreviewMessageViewHolder,
    private val attachment: Attachment
) :
    RequestListener<Any?> {
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Any?>,
        isFirstResource: Boolean
    ): Boolean {
        // Maps a server preview status onto the view: SUCCESS shows PROCESSING and posts a
        // ViewUpdateRunnable to the view's message queue, PROCESSING shows PROCESSING, and FAILED
        // or any other value shows FAILED.
        fun updateStatus(status: PreviewStatus) {
            when (status) {
                PreviewStatus.SUCCESS -> {

                    val contentView = holder.rootView as AttachmentWithPreviewMessageView
                    contentView.previewStatus = UploadStatus.PROCESSING

                    contentView.post(
                        ViewUpdateRunnable(
                            holder,
                            4,
                            attachment
                        )
                    )
                }
                PreviewStatus.PROCESSING -> {
                    val contentView = holder.rootView as AttachmentWithPreviewMessageView
                    contentView.previewStatus = UploadStatus.PROCESSING
                }
                PreviewStatus.FAILED -> (holder.rootView as AttachmentWithPreviewMessageView).previewStatus = UploadStatus.FAILED
                else -> (holder.rootView as AttachmentWithPreviewMessageView).previewStatus = UploadStatus.FAILED
            }
        }

        // True only when some root cause is an HttpException with status 404; for example, causes
        // [IOException, HttpException 404] give true, while a lone HttpException 500 or a null
        // exception gives false.
        val isNotFound = if (e != null) {
            val causes = arrayListOf<Throwable>()
            causes.addAll(e.rootCauses)
            val httpError =
                causes.filterIsInstance<HttpException>().firstOrNull()
            httpError?.statusCode == 404
        } else {
            false
        }

        if (!isNotFound) {
            (holder.rootView as AttachmentWithPreviewMessageView).previewStatus = UploadStatus.FAILED
        } else {
            // Runs on the main thread because updateStatus touches the view; the loop below ends
            // only when statusChannel is closed, and any exception goes to the holder's error
            // handler.
            holder.launch(Dispatchers.Main) {
                try {
                    val newStatus = holder.previewManager.getPreviewStatus(
                        holder.channelId,
                        attachment.serverId
                    )

                    if (newStatus != null) {
                        updateStatus(newStatus)
                    }

                    // Apply every further status until the channel is closed.
                    for (update in holder.statusChannel) {
                        updateStatus(update)
                    }


                } catch (e: Exception) {
                    holder.errorHandler.handle(e)
                }
            }
        }

        // Returning false lets Glide go on to notify the target of the failure.
        return false
    }

    override fun onResourceReady(
        resource: Any,
        model: Any,
        target: Target<Any?>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        (holder.rootView as AttachmentWithPreviewMessageView).previewStatus = UploadStatus.SUCCESS
        // false: Glide still puts the loaded image into the target.
        return false
    }
}
