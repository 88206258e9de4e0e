package app.sync

import app.attachment.dao.deleteAttachments
import java.io.IOException
import kotlinx.coroutines.withContext
import retrofit2.Response

/**
 * Deletes one of the user's chat messages on the server. Null when the request could not be sent
 * (no network), which the caller treats like a refused delete.
 */
suspend fun MessageRepository.deleteMessage(userId: String, messageId: String): Response<Void>? =
    withContext(dispatcher) {
        try {
            api.deleteChatMessage(userId, messageId)
        } catch (e: IOException) {
            null
        }
    }

/**
 * Marks the message deleted in the local store, as the server keeps it, and removes its attachment
 * links, in one transaction: the row shows the deleted mark, and an older copy can't bring it back.
 */
suspend fun MessageRepository.deleteLocalMessage(messageId: String) {
    withContext(dispatcher) {
        val database = messageDao.messageDao.database
        database.runInTransaction(Runnable {
            messageDao.attachmentDao.deleteAttachments(messageId)
            database.compileStatement("UPDATE message SET deleted = 1 WHERE id = ?").use { statement ->
                statement.bindString(1, messageId)
                statement.executeUpdateDelete()
            }
        })
    }
}
