/*
 * Stores and reads chat channels in the Room database, together with their drafts, members, member
 * contacts and per-member unread counts. saveChannels is the main write path. For each server
 * ChannelResponse it stores the last message's sender and the message through messageRepository,
 * then builds the channel row pointing at that stored message. It then clears and rewrites the
 * members and returns the rows it built. Reads are either Room observables that emit again when
 * their tables change, or one-shot Single reads through readLong, and deleteChannel removes the
 * row where markChannelDeleted only flags it.
 */
package app.attachment.dao;

import actions.SyncMarkerLoadAction;

import app.sync.LambdaAdapter;

import app.tasks.BackgroundTask;

import kotlin.collections.CollectionsKt;

import com.quaranix.messenger.android.io.model.receive.ChannelResponse;
import com.quaranix.messenger.android.io.model.receive.ContactResponse;
import com.quaranix.messenger.android.io.model.receive.MessageResponse;
import com.quaranix.messenger.android.io.persistence.CoyoDatabase;
import com.quaranix.messenger.android.io.persistence.data.ChannelType;

import app.persistence.cursor.ArticleDao;
import dao.CacheDao;
import app.persistence.cursor.ItemDao;
import app.persistence.cursor.ContactDao;
import dao.TimelineDao;
import dao.MessageDao;
import app.persistence.cursor.PageResponseMapper;
import app.persistence.cursor.UnreadMessageCountDao;

import app.chat.Channel2;
import entity.ChannelDraft;
import entity.ChannelMember;
import app.chat.Message;
import app.chat.UnreadCount;

import io.reactivex.rxjava3.internal.operators.observable.ObservableMap;

import app.json.SessionStore;

import androidx.room.RoomSQLiteQuery;


import androidx.room.RoomDatabase;
import androidx.room.rxjava3.RxRoom;
import androidx.room.RoomSQLiteQuery;

import kotlin.jvm.internal.Intrinsics;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.SharedSQLiteStatement;

import app.persistence.SyncMarkerStore;
import sync.SyncMarker;

import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.List;

public final class ChannelRepository {
    public final SyncMarkerStore syncMarkerStore;
    public final SessionStore sharedPrefsStorage;
    public final MessageStore messageRepository;
    /**
     * Field names differ from the database accessors that fill them, so go by the type: contactDao
     * holds the CacheDao, memberDao the TimelineDao, channelDao the ArticleDao, channelDraftDao
     * the ItemDao and userDao the ContactDao.
     */
    public final CacheDao contactDao;
    public final TimelineDao memberDao;
    public final MessageDao messageDao;
    public final ArticleDao channelDao;
    public final ItemDao channelDraftDao;
    public final ContactDao userDao;
    public final UnreadMessageCountDao unreadCountDao;

    /**
     * Throws before any field is set if one of the four arguments is null; every DAO is fetched
     * once here and shared by all methods.
     */
    public ChannelRepository(CoyoDatabase coyoDatabase, SyncMarkerStore syncMarkerStore, SessionStore sessionStore, MessageStore commentDatabase) {
        Intrinsics.checkNotNullParameter(coyoDatabase, "database");
        Intrinsics.checkNotNullParameter(syncMarkerStore, "syncMarkerDaoFactory");
        Intrinsics.checkNotNullParameter(sessionStore, "sharedPrefsStorage");
        Intrinsics.checkNotNullParameter(commentDatabase, "messageRepository");
        this.syncMarkerStore = syncMarkerStore;
        this.sharedPrefsStorage = sessionStore;
        this.messageRepository = commentDatabase;
        this.contactDao = coyoDatabase.cacheDao();
        this.memberDao = coyoDatabase.timelineDao();
        this.messageDao = coyoDatabase.messageDao();
        this.channelDao = coyoDatabase.articleDao();
        this.channelDraftDao = coyoDatabase.folderDao();
        this.userDao = coyoDatabase.roomDao();
        coyoDatabase.notificationDao();
        this.unreadCountDao = coyoDatabase.draftDao();
    }

    /** The store that getSyncMarkers reads, for callers that widen and write the marker back. */
    public final SyncMarkerStore getMarkerStore() {
        return this.syncMarkerStore;
    }

    /** The stored channel, again on every change of it, its members or its pin state. */
    public final Observable<Channel2> getChannel(String channelId) {
        return new ChannelDaoWrapper(this.channelDao.database).getChannel(channelId);
    }

    /**
     * Builds a SyncMarkerLoadAction over syncMarkerStore with the two key strings and runs it at
     * once on the calling thread, returning its result cast to SyncMarker.
     */
    public final SyncMarker getSyncMarkers() {
        SyncMarkerStore syncMarkerDao = this.syncMarkerStore;
        return (SyncMarker) new SyncMarkerLoadAction(6, syncMarkerDao, "channel-sync-marker-min", "channel-sync-marker-max").invoke();
    }

    /**
     * Watches the draft for one channel: Room runs the LIMIT 1 query again whenever channel_draft
     * changes, and each result list passes through PageResponseMapper.firstCommunityOrEmpty before
     * it is emitted.
     */
    public final Observable getDraftByChannel(String str) {
        Intrinsics.checkNotNullParameter(str, "channelId");
        ItemDao h = this.channelDraftDao;
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM channel_draft WHERE channelId = ? LIMIT 1", 1);
        if (str == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, str);
        }
        // Only writes to channel_draft make the query run again; changes to other tables do not.
        String[] tables = {"channel_draft"};
        BackgroundTask task = new BackgroundTask(h, 6, query);
        Observable roomObservable = RxRoom.createObservable(h.database, tables, task);
        LambdaAdapter mapper = new LambdaAdapter(25, PageResponseMapper.firstCommunityOrEmpty);
        Observable mappedObservable = new ObservableMap(roomObservable, mapper);
        Intrinsics.checkNotNullExpressionValue(mappedObservable, "channelDraftDao.getByCha\u2026       else it[0]\n      }");
        return mappedObservable;
    }

    /**
     * Deletes the channel row through the ArticleDao's shared prepared delete statement, with
     * channelId bound as its only argument.
     */
    public final void deleteChannel(String str) {
        Intrinsics.checkNotNullParameter(str, "channelId");
        ArticleDao articleDao = this.channelDao;
        RoomDatabase cacheDatabase = articleDao.database;
        // Throws if called from inside a suspending Room transaction, since this method opens its
        // own blocking transaction.
        cacheDatabase.assertNotSuspendingTransaction();
        SharedSQLiteStatement sharedSQLiteStatement = articleDao.preparedStmtOfDeleteById;
        SupportSQLiteStatement y5StatementAcquire = sharedSQLiteStatement.acquire();
        if (str == null) {
            y5StatementAcquire.bindNull(1);
        } else {
            y5StatementAcquire.bindString(1, str);
        }
        // The delete runs in its own transaction so that Room tells observers of the table once it
        // commits. The finally block ends the transaction, rolling it back if executeUpdateDelete
        // threw, and returns the shared statement for reuse on every path.
        cacheDatabase.beginTransaction();
        try {
            y5StatementAcquire.executeUpdateDelete();
            cacheDatabase.setTransactionSuccessful();
        } finally {
            cacheDatabase.endTransaction();
            sharedSQLiteStatement.release(y5StatementAcquire);
        }
    }

    /**
     * Returns one row per response in input order, and an empty input writes nothing and returns
     * an empty list. No transaction is opened around the loop, so unless a caller opens one, a
     * failure part way leaves the channels already handled stored.
     */
    public final List<Channel2> saveChannels(List<ChannelResponse> channelResponses) {
        Intrinsics.checkNotNullParameter(channelResponses, "channelResponses");
        // Capacity is the input's size, since a List is a Collection.
        ArrayList arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(channelResponses, 10));
        for (ChannelResponse channelResponse : (List<ChannelResponse>) channelResponses) {
            MessageResponse lastMessage = channelResponse.getLastMessage();
            String lastMessageId = null;
            ContactDao userDao = this.userDao;
            Message message;
            // Stores the sender contact and then sets its messaging permission by id, before the
            // message itself is saved. A response without a last message skips all of this and
            // leaves lastMessageId null.
            if (lastMessage != null) {
                ContactResponse contactResponse = lastMessage.getContactResponse();
                if (contactResponse != null) {
                    userDao.insertContact(contactResponse.toContact());
                    userDao.updateMessagingPermission(contactResponse.getId(), contactResponse.getHasMessagingPermission());
                }
                List messages = CollectionsKt.listOf(lastMessage.toMessage());
                // saveMessages takes a list, so the message goes in as a one-element list and the
                // first result is the stored message whose id becomes lastMessageId.
                message = (Message) this.messageRepository.saveMessages(messages).get(0);
            } else {
                message = null;
            }
            // toChannel is given the current user's id from the session store; the channel it
            // returns is then rebuilt below rather than stored as is.
            Channel2 channel = channelResponse.toChannel(this.sharedPrefsStorage.getUserId());
            if (message != null) {
                lastMessageId = message.id;
            }
            String id = channel.id;
            ChannelType type = channel.type;
            String name = channel.name;
            Long lastActivityTime = channel.lastActivityTime;
            Long unreadCount = channel.unreadCount;
            List memberIds = channel.memberIds;
            Boolean isPinned = channel.isPinned;
            Boolean isMuted = channel.isMuted;
            Intrinsics.checkNotNullParameter(channel, "channel");
            Intrinsics.checkNotNullParameter(id, "newId");
            // The rebuilt row takes the stored message's id and turns a missing unread count into
            // 0: for example, a null count gives 0 and a count of 5 stays 5.
            Channel2 channel2 = new Channel2(id, type, name, lastActivityTime, unreadCount != null ? unreadCount.longValue() : 0L, lastMessageId, memberIds, isPinned, isMuted);
            // savedChannelId is the string form of what insertRow returns, and it is the key bound
            // to the member delete below.
            String savedChannelId = ((Channel2) this.channelDao.insertRow(channel2)).toString();
            TimelineDao memberDao = this.memberDao;
            RoomDatabase cacheDatabase = memberDao.database;
            cacheDatabase.assertNotSuspendingTransaction();
            // Every member row under that key is removed before the response's members go in, so
            // members absent from the response are dropped rather than kept.
            SharedSQLiteStatement sharedSQLiteStatement = memberDao.preparedStmtOfDeleteMembers;
            SupportSQLiteStatement y5StatementAcquire = sharedSQLiteStatement.acquire();
            if (savedChannelId == null) {
                y5StatementAcquire.bindNull(1);
            } else {
                y5StatementAcquire.bindString(1, savedChannelId);
            }
            cacheDatabase.beginTransaction();
            try {
                y5StatementAcquire.executeUpdateDelete();
                cacheDatabase.setTransactionSuccessful();
            } finally {
                cacheDatabase.endTransaction();
                sharedSQLiteStatement.release(y5StatementAcquire);
            }
            // With no member list in the response, the old members stay deleted and none are
            // inserted.
            Iterable members = channelResponse.getMembers();
            if (members != null) {
                ArrayList arrayList2 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(members, 10));
                // Each member gets its contact and messaging permission stored, a ChannelMember
                // row with its active and deleted flags, and an UnreadCount row for that channel
                // and contact. These rows are keyed by channelResponse.getId(), not by
                // savedChannelId.
                for (ChannelResponse.NestedUser nestedUser : (Iterable<ChannelResponse.NestedUser>) members) {
                    ContactResponse contactResponse2 = nestedUser.contactResponse;
                    userDao.insertContact(contactResponse2.toContact());
                    userDao.updateMessagingPermission(contactResponse2.getId(), contactResponse2.getHasMessagingPermission());
                    memberDao.insertRow(new ChannelMember(channelResponse.getId(), contactResponse2.getId(), nestedUser.active, nestedUser.deleted));
                    UnreadCount unreadMessageCount = new UnreadCount(nestedUser.unreadCount, channelResponse.getId(), contactResponse2.getId());
                    Intrinsics.checkNotNullParameter(unreadMessageCount, "unreadMessageCount");
                    this.unreadCountDao.insertRow(unreadMessageCount);
                    arrayList2.add(contactResponse2);
                }
            }
            // The returned rows are the ones built here, not rows read back from the database.
            arrayList.add(channel2);
        }
        return CollectionsKt.toList(arrayList);
    }

    /**
     * The arguments arrive as draft then channelId, while ChannelDraft is built channelId first.
     */
    public final void saveDraft(String str, String str2) {
        Intrinsics.checkNotNullParameter(str, "draft");
        Intrinsics.checkNotNullParameter(str2, "channelId");
        ChannelDraft channelDraft = new ChannelDraft(str2, str);
        this.channelDraftDao.insertRow(channelDraft);
    }

    /** The unread-count DAO under the name the socket's status callback reads. */
    public final UnreadMessageCountDao getUnreadMessageCountDao() {
        return this.unreadCountDao;
    }

    /** Deletes the channel row, as deleteChannel does, under the name the socket's leave callback calls. */
    public final void removeChannel(String channelId) {
        deleteChannel(channelId);
    }

    /** Marks the channel as left (its deleted column), so the list and its screen drop it; its members and messages stay. */
    public final void markChannelDeleted(String channelId) {
        RoomDatabase database = this.channelDao.database;
        // In a transaction of the database, so the screens that follow the channel table hear of it.
        database.runInTransaction(() -> database.getOpenHelper().getWritableDatabase().execSQL("UPDATE channel SET deleted = 1 WHERE id = ?", new Object[]{channelId}));
    }

    /** Whether a channel with this id is stored; read once, on subscribe. */
    public final io.reactivex.Single<Boolean> channelExists(String channelId) {
        // COUNT(*) always returns one row, so the result is true only when at least one row has
        // this id; fromCallable adds no scheduler, so the query runs wherever the Single is
        // subscribed.
        return io.reactivex.Single.fromCallable(() -> readLong("SELECT COUNT(*) FROM channel WHERE id = ?", channelId) > 0L);
    }

    /** The change counter stored with the channel (its updatedId column); 0 while it is not stored. */
    public final io.reactivex.Single<Long> getUpdatedId(String channelId) {
        // A stored row whose updatedId is NULL also reads as 0, exactly like a missing row.
        return io.reactivex.Single.fromCallable(() -> readLong("SELECT updatedId FROM channel WHERE id = ?", channelId));
    }

    /**
     * Reads the first column of the first row as a long and returns 0 when there is no row or the
     * value is NULL: for example, an unknown id makes moveToFirst false and gives 0. The query
     * runs on the calling thread, and try-with-resources closes the cursor on every path.
     */
    private long readLong(String sql, String channelId) {
        try (android.database.Cursor cursor = this.channelDao.database.query(new androidx.sqlite.db.SimpleSQLiteQuery(sql, new Object[]{channelId}))) {
            return cursor.moveToFirst() && !cursor.isNull(0) ? cursor.getLong(0) : 0L;
        }
    }
}
