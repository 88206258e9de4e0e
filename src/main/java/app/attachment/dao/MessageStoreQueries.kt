package app.attachment.dao

import android.database.Cursor
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import androidx.paging.DataSource
import androidx.room.paging.LimitOffsetDataSource
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import app.chat.Attachment2
import app.chat.AttachmentLink
import app.chat.Channel2
import app.chat.Message
import app.chat.PendingUpload
import app.chat.SyncState
import app.chat.SyncMarker
import app.persistence.cursor.MessageSyncMarkerDao
import app.chat.UploadEntry
import app.json.ModelJson
import app.persistence.cursor.RecordWriter
import com.quaranix.messenger.android.io.model.UploadState
import com.quaranix.messenger.android.io.persistence.data.Attachment
import com.quaranix.messenger.android.io.persistence.data.ChannelType
import dao.AttachmentDao2
import dao.ChannelDao3
import dao.MessageDao
import dao.MessageUploadRow
import kotlinx.coroutines.flow.Flow

/*
 * The queries MessageStore runs on CoyoDatabase's DAOs (its tables as CommentableRepository
 * creates them); each takes its values as parameters.
 */

private fun RoomSQLiteQuery.bind(vararg args: String?): RoomSQLiteQuery = apply {
    args.forEachIndexed { i, arg -> if (arg == null) bindNull(i + 1) else bindString(i + 1, arg) }
}

private inline fun <T> androidx.room.RoomDatabase.read(sql: String, vararg args: String?, rows: (Cursor) -> T): T {
    val statement = RoomSQLiteQuery.acquire(sql, args.size).bind(*args)
    assertNotSuspendingTransaction()
    val cursor = query(this, statement, false, null)
    try {
        return rows(cursor)
    } finally {
        cursor.close()
        statement.release()
    }
}

private fun Cursor.text(column: String): String? = getColumnIndexOrThrow(this, column).let { if (isNull(it)) null else getString(it) }

private fun Cursor.long(column: String): Long? = getColumnIndexOrThrow(this, column).let { if (isNull(it)) null else getLong(it) }

private fun Cursor.message(): Message = Message(
    id = text("id"),
    serverId = text("serverId"),
    channelId = text("channelId"),
    message = text("message"),
    notificationType = ModelJson.parseNotificationType(text("notificationType")),
    notificationArg1 = text("notificationArg1"),
    notificationArg2 = text("notificationArg2"),
    created = long("created") ?: 0L,
    contact = text("contact"),
    updatedId = long("updatedId") ?: 0L,
    syncingState = text("syncingState")?.let { SyncState.valueOf(it) },
    hasAttachments = long("hasAttachments")?.let { it != 0L },
    deleted = (long("deleted") ?: 0L) != 0L,
)

private fun Cursor.upload(prefix: String): Attachment2 = Attachment2(
    id = text(prefix + "id").orEmpty(),
    serverUid = text(prefix + "serverUid"),
    localUri = text(prefix + "localUri"),
    filename = text(prefix + "filename"),
    contentType = text(prefix + "contentType"),
    length = long(prefix + "length"),
    created = long(prefix + "created") ?: 0L,
    uploaded = long(prefix + "uploaded"),
    uploadState = text(prefix + "uploadState")?.let { UploadState.valueOf(it) },
    sendOriginalFile = (long(prefix + "sendOriginalFile") ?: 0L) != 0L,
)

private const val UPLOAD_COLUMNS = "au.id AS au_id, au.attachmentId AS au_attachmentId, au.channelId AS au_channelId, " +
    "fu.id AS fu_id, fu.serverUid AS fu_serverUid, fu.localUri AS fu_localUri, fu.filename AS fu_filename, " +
    "fu.contentType AS fu_contentType, fu.length AS fu_length, fu.created AS fu_created, fu.uploaded AS fu_uploaded, " +
    "fu.uploadState AS fu_uploadState, fu.sendOriginalFile AS fu_sendOriginalFile"

private fun Cursor.uploadEntry(): UploadEntry? = text("au_id")?.let { UploadEntry(it, text("au_attachmentId"), text("au_channelId").orEmpty()) }

/** The ids of the stored channels. */
fun MessageDao.selectChannelIds(): List<String> =
    database.read("SELECT id FROM channel") { c -> buildList { while (c.moveToNext()) add(c.getString(0)) } }

/** The creation time of the channel's oldest stored message; null while none is stored. */
fun MessageDao.oldestCreatedAt(channelId: String): Long? =
    database.read("SELECT MIN(created) FROM message WHERE channelId = ?", channelId) { c ->
        if (c.moveToFirst() && !c.isNull(0)) c.getLong(0) else null
    }

/** The channel's messages newest first, loaded a page at a time and reloaded when the message table changes. */
fun MessageDao.messagesDataSource(channelId: String): DataSource.Factory<Int, Message> =
    object : DataSource.Factory<Int, Message>() {
        override fun create(): DataSource<Int, Message> = object : LimitOffsetDataSource<Message>(
            database,
            RoomSQLiteQuery.acquire("SELECT * FROM message WHERE channelId = ? ORDER BY created DESC", 1).bind(channelId),
            false,
            "message",
        ) {
            override fun convertRows(cursor: Cursor): List<Message> =
                buildList { while (cursor.moveToNext()) add(cursor.message()) }
        }
    }

/** The creation times of the channel's messages, newest first. */
fun MessageDao.getMessagesByIds(channelId: String): List<Long> =
    database.read("SELECT created FROM message WHERE channelId = ? ORDER BY created DESC", channelId) { c ->
        buildList { while (c.moveToNext()) add(c.getLong(0)) }
    }

/** How many of the channel's messages are newer than the message, as it changes. */
fun MessageDao.observeMessagePosition(channelId: String, messageId: String): Flow<Int> =
    CoroutinesRoom.createFlow(database, false, arrayOf("message")) {
        database.read(
            "SELECT COUNT(*) FROM message WHERE channelId = ? AND created > (SELECT created FROM message WHERE id = ?)",
            channelId, messageId,
        ) { c -> if (c.moveToFirst()) c.getInt(0) else 0 }
    }

/** How many of the channel's messages are newer than the message: its position in the newest-first list. */
fun MessageDao.messagePosition(channelId: String, messageId: String): Int =
    database.read(
        "SELECT COUNT(*) FROM message WHERE channelId = ? AND created > (SELECT created FROM message WHERE id = ?)",
        channelId, messageId,
    ) { c -> if (c.moveToFirst()) c.getInt(0) else 0 }

/**
 * How many messages wait to be sent, again on each change of the messages and of the uploads, so a
 * message stored before its files finished uploading is sent once they have.
 */
fun MessageDao.observePendingMessages(): Flow<Int> =
    CoroutinesRoom.createFlow(database, false, arrayOf("message", "file_upload")) {
        database.read("SELECT COUNT(*) FROM message WHERE syncingState = ?", SyncState.SENDING.name) { c ->
            if (c.moveToFirst()) c.getInt(0) else 0
        }
    }

/** The messages in the sync state, each with the uploads of its attachments (a row per upload). */
fun MessageDao.getMessageAttachmentsBySyncState(state: SyncState): List<MessageUploadRow> =
    database.read(
        "SELECT m.*, $UPLOAD_COLUMNS FROM message AS m " +
            "LEFT JOIN message_attachment AS ma ON ma.messageId = m.id " +
            "LEFT JOIN attachment_upload AS au ON au.attachmentId = ma.attachmentId " +
            "LEFT JOIN file_upload AS fu ON fu.id = au.id WHERE m.syncingState = ?",
        state.name,
    ) { c ->
        buildList {
            while (c.moveToNext()) {
                val upload = c.uploadEntry()
                add(MessageUploadRow(c.message(), upload, if (c.text("fu_id") != null) c.upload("fu_") else null))
            }
        }
    }

/** The stored message with the server id, or null. */
fun MessageDao.findMessageByServerId(serverId: String): Message? =
    database.read("SELECT * FROM message WHERE serverId = ? LIMIT 1", serverId) { c -> if (c.moveToFirst()) c.message() else null }

/**
 * Stores the messages in one transaction, updating the rows with their ids in place: a replace would
 * delete the row first, and with it (ON DELETE CASCADE) the message's attachment links. A copy older
 * than the stored one (a page answered before the message changed) leaves the row as it is.
 */
fun MessageDao.insertMessages(messages: List<Message>) {
    database.assertNotSuspendingTransaction()
    val columns = listOf("serverId", "channelId", "message", "notificationType", "notificationArg1", "notificationArg2",
        "created", "contact", "updatedId", "syncingState", "hasAttachments", "deleted")
    val statement = database.compileStatement(
        "INSERT INTO message (id, ${columns.joinToString()}) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?) ON CONFLICT(id) DO UPDATE SET " +
            columns.joinToString { "$it = excluded.$it" } + " WHERE excluded.updatedId >= message.updatedId"
    )
    database.beginTransaction()
    try {
        for (m in messages) {
            statement.clearBindings()
            val texts = listOf(m.id, m.serverId, m.channelId, m.message, m.notificationType?.type, m.notificationArg1, m.notificationArg2)
            texts.forEachIndexed { i, v -> if (v == null) statement.bindNull(i + 1) else statement.bindString(i + 1, v) }
            statement.bindLong(8, m.created)
            val contact = m.contact
            if (contact == null) statement.bindNull(9) else statement.bindString(9, contact)
            statement.bindLong(10, m.updatedId)
            val state = m.syncingState
            if (state == null) statement.bindNull(11) else statement.bindString(11, state.name)
            val hasAttachments = m.hasAttachments
            if (hasAttachments == null) statement.bindNull(12) else statement.bindLong(12, if (hasAttachments) 1L else 0L)
            statement.bindLong(13, if (m.deleted) 1L else 0L)
            statement.executeInsert()
        }
        database.setTransactionSuccessful()
    } finally {
        try {
            database.endTransaction()
        } finally {
            statement.close()
        }
    }
}

/** The attachments linked to the message through message_attachment. */
fun AttachmentDao2.getAttachmentsForMessage(messageId: String?): List<Attachment> =
    app.persistence.cursor.AttachmentDao2(database).getAttachmentsForMessage(messageId).filterIsInstance<Attachment>()

/** Stores the attachment, or updates it when its id is already stored. */
fun AttachmentDao2.upsertAttachment(attachment: Attachment) {
    app.persistence.cursor.AttachmentDao2(database).upsert(attachment)
}

/** Sets the server id and download URL of the stored attachment; the number of rows changed. */
fun AttachmentDao2.updateAttachmentById(id: String, serverId: String, downloadUrl: String): Int {
    database.assertNotSuspendingTransaction()
    val statement = database.compileStatement("UPDATE attachment SET serverId = ?, downloadUrl = ? WHERE id = ?")
    statement.bindString(1, serverId)
    statement.bindString(2, downloadUrl)
    statement.bindString(3, id)
    return statement.use { it.executeUpdateDelete() }
}

/** Links the attachment to its message. */
fun AttachmentDao2.insertLink(link: AttachmentLink) {
    database.assertNotSuspendingTransaction()
    val statement = database.compileStatement("INSERT OR REPLACE INTO message_attachment (messageId, attachmentId) VALUES (?, ?)")
    val messageId = link.messageId
    if (messageId == null) statement.bindNull(1) else statement.bindString(1, messageId)
    statement.bindString(2, link.attachmentId)
    statement.use { it.executeInsert() }
}

/** Removes the message's attachment links. */
fun AttachmentDao2.deleteAttachments(messageId: String?) {
    database.assertNotSuspendingTransaction()
    val statement = database.compileStatement("DELETE FROM message_attachment WHERE messageId = ?")
    if (messageId == null) statement.bindNull(1) else statement.bindString(1, messageId)
    statement.use { it.executeUpdateDelete() }
}

/** The channel's uploads whose link row has no attachment yet, each with its file. */
fun RecordWriter.getUnassignedUploads(channelId: String?): List<PendingUpload> =
    database.read(
        "SELECT $UPLOAD_COLUMNS FROM attachment_upload AS au JOIN file_upload AS fu ON fu.id = au.id " +
            "WHERE au.channelId = ? AND au.attachmentId IS NULL",
        channelId,
    ) { c -> buildList { while (c.moveToNext()) add(PendingUpload(c.uploadEntry()!!, c.upload("fu_"))) } }

/** Links the upload to the attachment; the number of rows changed. */
fun RecordWriter.updateAttachmentId(uploadId: String, attachmentId: String): Int {
    database.assertNotSuspendingTransaction()
    val statement = database.compileStatement("UPDATE attachment_upload SET attachmentId = ? WHERE id = ?")
    statement.bindString(1, attachmentId)
    statement.bindString(2, uploadId)
    return statement.use { it.executeUpdateDelete() }
}

/** The stored channel with the id, or null. */
fun ChannelDao3.getChannel(channelId: String): Channel2? =
    database.read("SELECT * FROM channel WHERE id = ? LIMIT 1", channelId) { c ->
        if (!c.moveToFirst()) null else Channel2(
            c.text("id").orEmpty(),
            c.text("type")?.let { ChannelType.valueOf(it) },
            c.text("name"),
            c.long("updated"),
            c.long("updatedId") ?: 0L,
            c.text("message"),
            ModelJson.parseCommaList(c.text("admins")),
            c.long("deleted")?.let { it != 0L },
            c.long("muted")?.let { it != 0L },
        )
    }

/** The channel's row of messages_syncmarker, or null while its messages were never synced. */
fun MessageSyncMarkerDao.getSyncMarker(channelId: String): SyncMarker? =
    database.read("SELECT * FROM messages_syncmarker WHERE channelId = ? LIMIT 1", channelId) { c ->
        if (!c.moveToFirst()) null else SyncMarker(
            c.long("since") ?: Long.MIN_VALUE,
            c.long("until") ?: Long.MIN_VALUE,
            c.text("channelId").orEmpty(),
        )
    }

/** Stores the channel's synced range, replacing the row it had. */
fun MessageSyncMarkerDao.save(marker: SyncMarker) {
    database.assertNotSuspendingTransaction()
    val statement = database.compileStatement("INSERT OR REPLACE INTO messages_syncmarker (channelId, since, until) VALUES (?, ?, ?)")
    statement.bindString(1, marker.channelId)
    statement.bindLong(2, marker.since)
    statement.bindLong(3, marker.until)
    statement.use { it.executeInsert() }
}

/** The channel's stored message with the highest updatedId, or null while none is stored. */
fun MessageDao.lastMessage(channelId: String): Message? =
    database.read("SELECT * FROM message WHERE channelId = ? ORDER BY updatedId DESC LIMIT 1", channelId) { c ->
        if (c.moveToFirst()) c.message() else null
    }
