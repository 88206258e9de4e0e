/*
 * Stores chat messages and their attachments through the database's DAOs, and exposes reads as
 * paged LiveData, Flow and Single. Writes go through saveMessages, which gives each message the id
 * of an existing row with the same serverId or a fresh UUID, and marks messages known to the
 * server as delivered. uploadMessageAttachments and saveMessagesWithAttachments build on it and
 * link attachments to the id it returns. Uploads wait unlinked per channel until a message is
 * stored; then they become attachment rows and are linked in one transaction. Server pushes arrive
 * through insertMessage, which runs the batch path with a single message.
 */
package app.attachment.dao

import app.attachment.AttachmentTypeResolver
import app.channel.ui.MessageWithUploads
import app.chat.Attachment2
import app.chat.AttachmentLink
import app.chat.SyncMarker as ChatChannel
import app.chat.Contact
import app.chat.Message
import app.chat.PendingUpload
import app.chat.SyncState
import app.chat.UploadEntry
import app.core2.Uniqizer
import com.quaranix.messenger.android.io.model.receive.AttachmentStorage
import com.quaranix.messenger.android.io.persistence.CoyoDatabase
import com.quaranix.messenger.android.io.persistence.DbException
import com.quaranix.messenger.android.io.persistence.data.Attachment
import kotlinx.coroutines.flow.Flow
import androidx.lifecycle.LiveData
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import logging.Logger
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * Every DAO comes from the one database passed in, and uniquizer supplies the UUIDs for new
 * message and attachment ids.
 */
class MessageStore(
    private val database: CoyoDatabase,
    private val uniquizer: Uniqizer
) {
    /**
     * Exposed as a plain field, so Java callers read it directly without a getter.
     */
    @JvmField
    internal val messageDao = database.messageDao()
    private val contactDao = database.roomDao()
    private val draftDao = database.draftDao()
    internal val attachmentDao = database.attachmentDao()
    /**
     * Used for the message-to-attachment links: inserting them and deleting all of a message's
     * links.
     */
    private val attachmentUploadDao = database.attachmentDao()
    /**
     * Reads and updates pending uploads, and gives observeUnassignedUploads access to the
     * database's invalidation tracker.
     */
    private val fileUploadDao = database.userDao()
    internal val channelDao = database.channelDao()
    /**
     * Source of the per-channel markers that getChannel returns.
     */
    internal val syncStateDao = database.notificationDao()

    /**
     * Returns the first value the DAO lists for the channel; with an empty list it falls back to
     * the current clock time, so the result is never missing.
     */
    suspend fun getLastActivityTime(channelId: String): Long {
        return if (messageDao.getMessagesByIds(channelId).isEmpty()) {
            System.currentTimeMillis()
        } else {
            messageDao.getMessagesByIds(channelId).first()
        }
    }

    /** The ids of all stored channels, for syncing their messages one after another. */
    fun selectChannelIds(): List<String> = messageDao.selectChannelIds()

    /** The creation time of the channel's oldest stored message; null while none is stored. */
    fun oldestCreatedAt(channelId: String): Long? = messageDao.oldestCreatedAt(channelId)

    /** The channel's last stored message (highest updatedId); null while none is stored. */
    fun getLastMessage(channelId: String): Message? = messageDao.lastMessage(channelId)

    /** The channel's messages, newest first, as a paged list that follows the database. */
    fun getPagedMessages(channelId: String): LiveData<PagedList<Message>> =
        LivePagedListBuilder(messageDao.messagesDataSource(channelId), MESSAGE_PAGE_SIZE).build()

    /**
     * The live form of getMessagePosition, following the DAO's query as a Flow instead of reading
     * it once.
     */
    fun observeMessagePosition(channelId: String, messageId: String): Flow<Int> {
        return messageDao.observeMessagePosition(channelId, messageId)
    }

    /** The message's position in the channel's newest-first list, read once off the main thread. */
    fun getMessagePosition(channelId: String, messageId: String): Single<Int> =
        Single.fromCallable { messageDao.messagePosition(channelId, messageId) }.subscribeOn(Schedulers.io())

    /**
     * A missing row and any exception thrown during the lookup both yield EMPTY, so callers never
     * get null or an exception here.
     */
    fun getChannel(channelId: String): ChatChannel = runCatching {
        syncStateDao.getSyncMarker(channelId) ?: ChatChannel.EMPTY
    }.getOrDefault(ChatChannel.EMPTY)

    /**
     * Join rows for SENDING messages are grouped by message id, and each group's first row
     * supplies the message. Example: a message with two uploads gives two rows and one
     * MessageWithUploads holding two PendingUploads; a message with no uploads gives one row with
     * null parts and an empty upload list.
     */
    suspend fun getSendingMessages(): List<MessageWithUploads> =
        messageDao.getMessageAttachmentsBySyncState(SyncState.SENDING).groupBy { it.message.id }
            .map { (_, uploads) ->
                val item = uploads[0].message
                // Rows without a complete upload (left join placeholders) are skipped
                item to uploads.mapNotNull { row ->
                    val upload = row.upload
                    val attachment = row.attachment
                    // Null parts and the EMPTY placeholders are both rejected, so a PendingUpload
                    // always has a real upload and a real attachment.
                    return@mapNotNull if (upload != null && attachment != null && upload != UploadEntry.EMPTY && attachment != Attachment2.EMPTY) {
                        PendingUpload(upload, attachment)
                    } else {
                        null
                    }
                }
            }.map { (msg, uploads) ->
                MessageWithUploads(msg, uploads)
            }

    /** The channel's uploads that no sent message holds yet, again on each change of the upload tables. */
    fun observeUnassignedUploads(channelId: String): LiveData<List<PendingUpload>> =
        fileUploadDao.database.invalidationTracker.createLiveData(arrayOf("attachment_upload", "file_upload"), false) {
            // The query runs again on each invalidation of either table; false means it runs
            // outside a transaction.
            fileUploadDao.getUnassignedUploads(channelId)
        }

    /**
     * A throw anywhere in this block rolls back the message, its attachments and its links
     * together.
     */
    fun uploadMessageAttachments(message: Message) = database.runInTransaction {
        // The message is stored first, so its links use the final id, which may be an existing
        // row's id. One transaction: the unsent-messages flow reads the message only with its
        // uploads linked, so it never sends it without them.
        val storedMessage = saveMessages(listOf(message)).first()

        // Uploads of the channel that are not yet linked to an attachment
        val unassignedUploads = fileUploadDao.getUnassignedUploads(storedMessage.channelId)
        // Each unlinked upload becomes a new attachment with its own UUID; a null length is stored
        // as 0.
        val uploads = unassignedUploads.map { upload ->
            val data = upload.attachment
            val id = uniquizer.generateUuid()
            Attachment(
                id = id,
                serverId = data.serverUid,
                channelId = upload.upload.channelId,
                name = data.filename,
                originalMimeType = data.contentType,
                contentType = AttachmentTypeResolver.fromMimeType(
                    data.contentType
                ),
                length = data.length ?: 0,
                created = data.created,
                downloadUrl = data.localUri,
                localUri = data.localUri
            )
        }.map {
            // An id of "-1" is replaced with a fresh UUID before the upsert, as in saveMessages.
            val attachmentId = if (it.id == "-1") uniquizer.generateUuid() else it.id
            attachmentDao.upsertAttachment(
                Attachment(
                    id = attachmentId,
                    serverId = it.serverId,
                    channelId = it.channelId,
                    name = it.name,
                    originalMimeType = it.originalMimeType,
                    contentType = it.contentType,
                    length = it.length,
                    created = it.created,
                    downloadUrl = it.downloadUrl,
                    localUri = it.localUri,
                    storage = AttachmentStorage.LOCAL_BLOB_STORAGE
                )
            )
            // The returned copy carries the id that was actually stored, and the links below use
            // that id.
            Attachment.copyWithId(it, attachmentId)
        }.filter { it != Attachment.EMPTY }.zip(unassignedUploads)

        // zip pairs attachments with uploads by position and stops at the end of the shorter list.
        for ((attachment, upload) in uploads) {
            attachmentUploadDao.insertLink(
                AttachmentLink(storedMessage.id, attachment.id)
            )
            // Exactly one upload row must point to the new attachment. Any other count, for
            // example 0 if the upload row is gone, throws and undoes the whole transaction.
            if (fileUploadDao.updateAttachmentId(upload.attachment.id, attachment.id) != 1) {
                throw DbException()
            }
        }
    }

    /**
     * Output keeps input order and size, and all messages are written in one insertMessages call.
     * Example: serverId "s1" already stored under id "a" gives id "a" and DELIVERED. A message
     * with no serverId and id "-1" gets a new UUID and keeps its own syncingState.
     */
    fun saveMessages(messages: List<Message>): List<Message> {
        return messages.map {
            // null when the message has no serverId, EMPTY when no stored row has it; in both
            // cases the message's own id rule applies.
            val existingMessage = it.serverId?.let { messageServerId ->
                messageDao.findMessageByServerId(messageServerId) ?: Message.EMPTY
            }

            Message(
                id = if (existingMessage != null && existingMessage != Message.EMPTY) existingMessage.id else if (it.id == "-1") uniquizer.generateUuid() else it.id,
                serverId = it.serverId,
                syncingState = if (it.serverId != null) SyncState.DELIVERED else it.syncingState,
                channelId = it.channelId,
                message = it.message,
                notificationType = it.notificationType,
                notificationArg1 = it.notificationArg1,
                notificationArg2 = it.notificationArg2,
                created = it.created,
                contact = it.contact,
                updatedId = it.updatedId,
                hasAttachments = it.hasAttachments,
                deleted = it.deleted
            )
        }.also { messages ->
            messageDao.insertMessages(messages)
        }
    }

    /**
     * Returns the saved messages in the map's key order, after storing the contacts and bringing
     * each message's attachments in line with the given list.
     */
    fun saveMessagesWithAttachments(
        contacts: List<Contact>,
        messagesWithAttachments: Map<Message, List<Attachment>>
    ): List<Message> {
        val savedMessages = saveMessages(messagesWithAttachments.keys.toList())

        // Only logs a mismatch; it doesn't stop the save.
        if (messagesWithAttachments.size != savedMessages.size) {
            Logger.error(
                IllegalStateException(
                    "Messages: ${messagesWithAttachments.size}, " +
                    "but saved messages: ${savedMessages.size}"
                )
            )
        }

        contactDao.insertContacts(contacts)

        // Entries iterate in the same order as the keys passed to saveMessages, so index selects
        // the saved version of the same message.
        messagesWithAttachments.entries.forEachIndexed { index, (_, attachments) ->
            val message = savedMessages[index]
            val existingAttachments =
                attachmentDao.getAttachmentsForMessage(message.id)

            // Matching uses length and name only; firstOrNull picks the first new attachment that
            // fits.
            val result = existingAttachments.map { existingAttachment ->
                existingAttachment to attachments.firstOrNull {
                    it.length == existingAttachment.length &&
                        it.name == existingAttachment.name
                }
            }

            // Update in place only if every stored attachment matches exactly one new attachment
            val isUpdatable =
                result.size == attachments.size &&
                    result.size == existingAttachments.size &&
                    result.map { it.first }.distinct().size == attachments.size &&
                    result.map { it.second }.distinct().size == attachments.size &&
                    result.mapNotNull { it.second }.size == attachments.size

            // Example: stored (10,"x") and (20,"y") with new (10,"x") and (20,"y") are updated in
            // place. A third new attachment, or one that doesn't match, sends the message down the
            // replace path. A message with no stored and no new attachments counts as updatable,
            // and nothing happens.
            if (isUpdatable) {
                for (pair in result) {
                    val existingAttachment = pair.first
                    val newAttachment = pair.second

                    // Only serverId and downloadUrl change. Each falls back to the stored value,
                    // then to an empty string.
                    attachmentDao.updateAttachmentById(
                        id = existingAttachment.id,
                        serverId = newAttachment?.serverId ?: existingAttachment.serverId ?: "",
                        downloadUrl = newAttachment?.downloadUrl ?: (existingAttachment.downloadUrl ?: "")
                    )
                }
            } else {
                // All of the message's links are removed first; each new attachment is then stored
                // under a fresh UUID and linked again.
                attachmentUploadDao.deleteAttachments(message.id)

                attachments.forEach { attachment ->
                    val uniqueId = uniquizer.generateUuid()
                    val uniqueAttachment = Attachment.copyWithId(attachment, uniqueId)

                    attachmentDao.upsertAttachment(uniqueAttachment)
                    attachmentUploadDao.insertLink(
                        AttachmentLink(
                            messageId = message.id,
                            attachmentId = uniqueAttachment.id
                        )
                    )
                }
            }
        }
        // These are the stored forms, with resolved ids, not the map's keys.
        return savedMessages
    }

    /** Stores one message the server pushed, with its sender and its attachments; returns it as saved. */
    fun insertMessage(messageResponse: com.quaranix.messenger.android.io.model.receive.MessageResponse): Message =
        saveMessagesWithAttachments(
            listOf(messageResponse.contactResponse?.toContact() ?: Contact.EMPTY),
            mapOf(messageResponse.toMessage() to messageResponse.attachmentResponse?.map { attachmentResponse ->
                attachmentResponse.toAttachment(messageResponse.channelId)
            }.orEmpty())
        )[0]

    private companion object {
        /**
         * Number of messages that getPagedMessages loads per page.
         */
        const val MESSAGE_PAGE_SIZE = 20
    }
}
