package app.channel.ui

import com.quaranix.messenger.android.feature.channel.ChannelViewModel
import com.quaranix.messenger.android.io.persistence.data.Attachment

/** Cancels the pending upload of the attachment and detaches it from the message that is being sent. */
suspend fun ChannelViewModel.uploadAttachment(attachment: Attachment) {
    // The EMPTY placeholder has no upload to cancel.
    if (attachment == Attachment.EMPTY) return
    try {
        // blockingFirst waits on the lookup inside this suspend function; any failure ends in the
        // catch below.
        val upload = attachmentDaoWrapper.findUploadByAttachment(attachment.id).blockingFirst()
        fileUploader.cancelUpload(upload)
        val messages = messageDaoWrapper.getSendingMessages()
        val message = messages.find { msg -> msg.uploads.any { it.attachment.id == upload.id } }
        attachmentDaoWrapper.linkUploadToMessage(
            attachment.id,
            upload.id,
            message ?: MessageWithUploads.EMPTY
        )
        attachmentDaoWrapper.removeUpload(upload.id)
    } catch (exception: Exception) {
        errorHandler.handle(exception)
    }
}
