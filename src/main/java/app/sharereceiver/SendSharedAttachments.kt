package app.sharereceiver

import app.attachment.dao.ChannelRepository
import app.attachment.dao.UploadRepository
import app.chat.Attachment2
import app.chat.Message
import app.chat.SyncState
import app.chat.UploadEntry
import java.util.UUID

/**
 * Stores the shared files, already copied into the cache, as uploads to channel [channelId], and a
 * message of the signed-in user that holds them: the watch on the uploads in progress uploads them,
 * and the unsent-messages flow sends the message to the channel once they are uploaded. With no
 * files (a share of neither file nor text), nothing is sent.
 */
fun UploadRepository.sendAttachments(channelId: String, attachments: List<*>, channels: ChannelRepository) {
    if (attachments.isEmpty()) return
    attachments.filterIsInstance<Attachment2>().forEach { attachment ->
        // Stored here, before the message that links them, as storeUpload stores them later on dbScheduler.
        fileUploadDao.insert(attachment)
        attachmentUploadDao.insert(UploadEntry(attachment.id, null, channelId))
    }
    channels.messageRepository.uploadMessageAttachments(Message(UUID.randomUUID().toString(), null, channelId, "", null, null, null,
        System.currentTimeMillis(), channels.sharedPrefsStorage.getUserId(), 0L, SyncState.SENDING, null, false))
}
