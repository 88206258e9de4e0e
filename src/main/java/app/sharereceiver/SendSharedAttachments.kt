package app.sharereceiver

import app.attachment.dao.UploadRepository
import app.chat.Attachment2
import app.chat.PendingUpload
import app.chat.UploadEntry

/**
 * Queues the shared files, already copied into the cache, as uploads to channel [channelId]; the
 * watch on the uploads in progress then uploads them and sends them to the channel.
 */
fun UploadRepository.sendAttachments(channelId: String, attachments: List<*>) {
    attachments.filterIsInstance<Attachment2>().forEach { attachment ->
        storeUpload(PendingUpload(UploadEntry(attachment.id, null, channelId), attachment))
    }
}
