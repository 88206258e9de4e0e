package app.attachment.dao

import android.database.Cursor
import androidx.room.InvalidationTracker
import androidx.sqlite.db.SimpleSQLiteQuery
import app.channel.list.ChannelWithContactsModel
import app.chat.Channel2
import app.chat.ChannelPinned
import app.chat.Contact
import app.json.ModelJson
import com.quaranix.messenger.android.io.persistence.CoyoDatabase
import com.quaranix.messenger.android.io.persistence.data.ChannelType
import entity.ChannelDraft
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * Reads one channel for the chat screen: its unread messages, the channel with its members and
 * the unsent draft, which it also stores.
 * Each read is an Observable that runs again whenever one of its tables changes.
 */
class ChannelDaoWrapper(private val database: CoyoDatabase) {

    private val contactDao = database.roomDao()

    /**
     * The ids of the messages of [channelId] that [userId] has not read: the newest messages of
     * the channel, as many as the channel's unread counter for that user says.
     */
    fun getUnreadMessages(channelId: String, userId: String): Observable<List<String>> =
        observe("message", "unread_message_count") {
            query(
                "SELECT message.id FROM message WHERE message.channelId = ? AND message.deleted = 0 " +
                    "ORDER BY message.created DESC LIMIT (SELECT IFNULL(MAX(unread_message_count.count), 0) " +
                    "FROM unread_message_count WHERE unread_message_count.channelId = ? " +
                    "AND unread_message_count.contactId = ?)",
                arrayOf(channelId, channelId, userId)
            ) { cursor -> cursor.getString(0) }
        }

    /**
     * The channel with its active members and its pin row; [ChannelWithContactsModel.EMPTY] while
     * the channel is not stored.
     */
    fun getChannelWithContacts(channelId: String): Observable<ChannelWithContactsModel> =
        observe("channel", "channel_contact", "contact", "channel_pin") {
            val pinned = query(
                "SELECT channel_pin.pinned FROM channel_pin WHERE channel_pin.channelId = ?",
                arrayOf(channelId)
            ) { cursor -> cursor.getInt(0) }.firstOrNull()
            val contactIds = query(
                "SELECT channel_contact.contactId FROM channel_contact WHERE channel_contact.channelId = ? " +
                    "AND channel_contact.active = 1 AND channel_contact.deleted = 0",
                arrayOf(channelId)
            ) { cursor -> cursor.getString(0) }
            val channel = query(
                "SELECT channel.id, channel.type, channel.name, channel.updated, channel.message, channel.muted, channel.deleted, channel.admins " +
                    "FROM channel WHERE channel.id = ?",
                arrayOf(channelId)
            ) { cursor -> readChannel(cursor) }.firstOrNull()
            if (channel == null) {
                ChannelWithContactsModel.EMPTY
            } else {
                val contacts: List<Contact> = contactIds.mapNotNull { contactDao.getContactById(it) }
                ChannelWithContactsModel(channel, contacts, pinned?.let { ChannelPinned(channelId, it) })
            }
        }

    /**
     * The stored channel with its members and pin state, again each time it changes (not on each write to its tables,
     * which would write the group details' name field over what the user typed); nothing while it is not stored.
     */
    fun getChannel(channelId: String): Observable<Channel2> =
        getChannelWithContacts(channelId)
            .filter { it != ChannelWithContactsModel.EMPTY }
            .map { it.channel }
            .distinctUntilChanged()

    /**
     * The unsent text of [channelId] as stored when the channel opens; [ChannelDraft.EMPTY] while there is none.
     * Read once: the screen writes it into the input, so a later save must not write the input again (that reset the
     * cursor while the user typed, and folded the image buttons back after a tap on expand).
     */
    fun loadMessageDraft(channelId: String): Observable<ChannelDraft> =
        Observable.fromCallable {
            query(
                "SELECT channel_draft.channelId, channel_draft.draft FROM channel_draft " +
                    "WHERE channel_draft.channelId = ? LIMIT 1",
                arrayOf(channelId)
            ) { cursor -> ChannelDraft(cursor.getString(0), cursor.getString(1)) }.firstOrNull() ?: ChannelDraft.EMPTY
        }.subscribeOn(Schedulers.io())

    /** Stores [draft] as the unsent text of [channelId], replacing the one before. */
    fun saveDraft(channelId: String, draft: String) {
        database.runInTransaction {
            database.openHelper.writableDatabase.execSQL(
                "INSERT OR REPLACE INTO channel_draft (channelId, draft) VALUES (?, ?)",
                arrayOf<Any?>(channelId, draft)
            )
        }
    }

    private fun readChannel(cursor: Cursor): Channel2 = Channel2(
        id = cursor.getString(0),
        type = if (cursor.isNull(1)) null else ChannelType.valueOf(cursor.getString(1)),
        name = if (cursor.isNull(2)) null else cursor.getString(2),
        lastActivityTime = if (cursor.isNull(3)) null else cursor.getLong(3),
        unreadCount = 0L,
        lastMessageId = if (cursor.isNull(4)) null else cursor.getString(4),
        // The admins column's slot: the ids of the channel's admins.
        memberIds = ModelJson.parseCommaList(if (cursor.isNull(7)) null else cursor.getString(7)),
        // The deleted column's slot: whether the user left (archived) the channel; the pin state
        // travels beside the channel.
        isPinned = !cursor.isNull(6) && cursor.getInt(6) != 0,
        isMuted = if (cursor.isNull(5)) null else cursor.getInt(5) != 0
    )

    private fun <T> query(sql: String, args: Array<Any?>, read: (Cursor) -> T): List<T> =
        database.query(SimpleSQLiteQuery(sql, args)).use { cursor ->
            val rows = ArrayList<T>(cursor.count)
            while (cursor.moveToNext()) rows.add(read(cursor))
            rows
        }

    /** Emits [read] once on subscription and again after every change to [tables]. */
    private fun <T : Any> observe(vararg tables: String, read: () -> T): Observable<T> =
        Observable.create<T> { emitter ->
            val observer = object : InvalidationTracker.Observer(arrayOf(*tables)) {
                override fun onInvalidated(tables: Set<String>) {
                    if (!emitter.isDisposed) emitter.onNext(read())
                }
            }
            database.invalidationTracker.addObserver(observer)
            emitter.setCancellable { database.invalidationTracker.removeObserver(observer) }
            emitter.onNext(read())
        }.subscribeOn(Schedulers.io())
}
