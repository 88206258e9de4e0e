package app.channel.ui

import app.attachments.AttachmentMessageView2
import app.attachments.UploadStatus
import app.common.ViewUpdateRunnable
import com.bumptech.glide.load.HttpException
import com.bumptech.glide.load.engine.GlideException
import com.quaranix.messenger.android.feature.channel.AttachmentWithPreviewMessageViewHolder
import com.quaranix.messenger.android.io.model.receive.PreviewStatus
import com.quaranix.messenger.android.io.persistence.data.Attachment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PreviewLoadListener(
    private val holder: AttachmentWithPreviewMessageViewHolder,
    private val attachment: Attachment
) :
    k8.f_2 {
    override fun c(
        e: GlideException?
    ): Boolean {
        @Suppress("UNUSED_VARIABLE")
        val ret = AttachmentWithPreviewMessageViewHolder.DEFAULT_FLAGS

        fun updateStatus(status: PreviewStatus) {
            when (status) {
                PreviewStatus.SUCCESS -> {

                    val contentView = holder.rootView as AttachmentMessageView2
                    contentView.setPreviewStatus(UploadStatus.PROCESSING)

                    contentView.post(
                        ViewUpdateRunnable(
                            holder,
                            4,
                            attachment
                        )
                    )
                }
                PreviewStatus.PROCESSING -> {
                    val contentView = holder.rootView as AttachmentMessageView2
                    contentView.setPreviewStatus(UploadStatus.PROCESSING)
                }
                PreviewStatus.FAILED -> (holder.rootView as AttachmentMessageView2).setPreviewStatus(
                    UploadStatus.FAILED
                )
                else -> (holder.rootView as AttachmentMessageView2).setPreviewStatus(
                    UploadStatus.FAILED
                )
            }
        }

        // Walks the whole cause chain. Only a 404 HttpException among the causes counts; a null
        // exception never does.
        val isNotFound = if (e != null) {
            val causes = arrayListOf<Throwable>()
            GlideException.a(e, causes)
            val httpError =
                causes.filterIsInstance<HttpException>().firstOrNull()
            httpError?.statusCode == 404
        } else {
            false
        }

        // Any other load error marks the preview as failed right away, with no status lookup.
        if (!isNotFound) {
            (holder.rootView as AttachmentMessageView2).setPreviewStatus(UploadStatus.FAILED)
        } else {
            // Runs on Main because updateStatus changes views directly.
            holder.launch(Dispatchers.Main) {
                try {
                    // The current status is applied first. Later updates then come from
                    // statusChannel, and the loop ends only when the channel is closed.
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

        // Returning false lets the load failure continue through normal handling.
        return false
    }

    override fun l(
        resource: Any?,
        model: Any?,
        target: l8.e_2?,
        dataSource: u7.a_2?,
        isFirstResource: Boolean
    ) {
        (holder.rootView as AttachmentMessageView2).setPreviewStatus(UploadStatus.SUCCESS)
    }
}
