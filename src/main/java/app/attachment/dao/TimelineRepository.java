/*
 * Caches timeline items from server responses in a Room database and reads, updates and deletes
 * them again. The save path turns each response into a TimelineItem, adds story targets,
 * bookmarks, confirmations and a translation flag, and builds a per-item attachment list and
 * permission row. It then writes the items and attachments in one transaction; with the reverse
 * option, internalIds are first set below the current minimum. The other methods each run one
 * prepared statement or query through the shared timelineDao, most inside their own short
 * transaction. A paged query ordered by internalId returns one sender's timeline.
 */
package app.attachment.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import com.quaranix.messenger.android.io.model.receive.AttachmentResponse;
import com.quaranix.messenger.android.io.model.receive.BookmarkResponse;
import com.quaranix.messenger.android.io.model.receive.Language;
import com.quaranix.messenger.android.io.model.receive.LanguageMapping;
import com.quaranix.messenger.android.io.model.receive.LikeCountResponse;
import com.quaranix.messenger.android.io.model.receive.PermissionsResponse;
import com.quaranix.messenger.android.io.model.receive.SenderItemResponse;
import com.quaranix.messenger.android.io.model.receive.StoryTargetItemResponse;
import com.quaranix.messenger.android.io.model.receive.TimelineItemResponse;
import com.quaranix.messenger.android.io.model.receive.TimelineItemType;
import com.quaranix.messenger.android.io.persistence.CoyoMemoryDatabase;
import com.quaranix.messenger.android.io.persistence.data.TimelineData;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import app.json.ModelJson;

import kotlin.coroutines.Continuation;

import androidx.room.util.DBUtil;

import app.persistence.cursor.BaseDao;
import app.persistence.cursor.BookmarkItemDao;
import app.persistence.cursor.IntegerStatementCall;
import dao.PermissionsDao;
import app.persistence.cursor.TimelineQueryTask;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import app.core2.JsonMapParser;

import app.chat.ItemExtras;
import app.chat.TimelineItem;

import androidx.room.CoroutinesRoom;

import kotlin.jvm.internal.Intrinsics;

import androidx.room.RoomSQLiteQuery;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

/**
 * Holds one database and three DAOs taken from it; every method works through these four fields,
 * so repository instances share the database's transactions and invalidation.
 */
public final class TimelineRepository {
    public final BaseDao attachmentDao;
    public final BookmarkItemDao timelineDao;
    public final PermissionsDao permissionsDao;
    public final CoyoMemoryDatabase database;

    /**
     * The three DAOs are fetched once here; the field names do not follow the accessor names, so
     * check which accessor feeds which field before changing a call.
     */
    public TimelineRepository(CoyoMemoryDatabase coyoMemoryDatabase) {
        Intrinsics.checkNotNullParameter(coyoMemoryDatabase, "database");
        this.database = coyoMemoryDatabase;
        this.timelineDao = coyoMemoryDatabase.memoryCacheDao();
        this.attachmentDao = coyoMemoryDatabase.memoryTokenDao();
        this.permissionsDao = coyoMemoryDatabase.memoryDraftDao();
    }

    /**
     * Builds the list of items to store and the attachment map, writes one permission row per
     * response immediately, then inserts items and attachments in a transaction. Because the
     * permission rows are written before that transaction begins, they are only covered by a
     * transaction when the caller has already opened one, as the $default wrapper does; Android
     * nests transactions, so a failure inside rolls back the outer one as well.
     */
    public static void saveTimelineItems(TimelineRepository repository, List<TimelineItemResponse> timelineItemResponse, String timelineSenderId, boolean reverse, List<BookmarkResponse> savedPostBookmarks, Map<String, Boolean> postConfirmationMap, List<StoryTargetItemResponse> storyTargetItems, Map<String, LanguageMapping> translationStatus, String contentLanguage, List<String> activeLanguages) {
        Intrinsics.checkNotNullParameter(timelineItemResponse, "timelineItemResponse");
        Intrinsics.checkNotNullParameter(timelineSenderId, "timelineSenderId");
        Intrinsics.checkNotNullParameter(translationStatus, "translationStatus");
        Intrinsics.checkNotNullParameter(contentLanguage, "contentLanguage");
        Intrinsics.checkNotNullParameter(activeLanguages, "activeLanguages");
        // Presized to the response count, or 10 when the input is not a Collection; the output
        // keeps the input order.
        ArrayList<TimelineItem> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(timelineItemResponse, 10));
        Iterator<TimelineItemResponse> it = timelineItemResponse.iterator();
        while (true) {
            boolean hasNext = it.hasNext();
            // Declared inside the loop so each item starts as not translatable; a value from the
            // previous item cannot leak into the next one.
            boolean isTranslatable = false;
            if (!hasNext) break;
            TimelineItem timelineItem = ((TimelineItemResponse) it.next()).toTimelineItem();
            // All story targets are scanned with no break, so when several share the item's
            // remoteReference the last one wins; a null list skips the step.
            if (storyTargetItems != null) {
                Iterator<StoryTargetItemResponse> it2 = storyTargetItems.iterator();
                while (it2.hasNext()) {
                    StoryTargetItemResponse storyTargetResponse = it2.next();
                    if (Intrinsics.areEqual(storyTargetResponse.getContentId(), timelineItem.remoteReference)) {
                        timelineItem.storyTarget = storyTargetResponse;
                    }
                }
            }
            switch (timelineItem.itemType) {
                case POST:
                    // Posts are looked up by their own id. Only the entry whose key is the
                    // lower-cased "message" counts, and its language must differ from
                    // contentLanguage and appear in activeLanguages, compared exactly as stored.
                    // Example: entry message→"de", contentLanguage "en", activeLanguages
                    // ["de","en"] sets the flag; the same entry with contentLanguage "de" leaves
                    // it false.
                    LanguageMapping languageMapping = translationStatus.get(timelineItem.id);
                    if (languageMapping != null) {
                        Map<String, Language> langMap = languageMapping.getLanguageMappings();
                        if (langMap != null) {
                            for (Map.Entry<String, Language> value : langMap.entrySet()) {
                                String key = value.getKey();
                                String mapKey = "MESSAGE".toLowerCase(Locale.ROOT);
                                if (Intrinsics.areEqual(key, mapKey) && !Intrinsics.areEqual(value.getValue().getLanguage(), contentLanguage) && activeLanguages.contains(value.getValue().getLanguage())) {
                                    isTranslatable = true;
                                }
                            }
                        }
                    }
                    break;
                case STORY_POST:
                    // Story posts are looked up by remoteReference rather than id, any key counts,
                    // and the language is upper-cased before both checks. Example: language "de",
                    // contentLanguage "EN", activeLanguages ["DE"] gives "DE" ≠ "EN" and "DE"
                    // present, so the item is translatable; a lower-case activeLanguages list
                    // never matches here.
                    LanguageMapping languageMapping2 = translationStatus.get(timelineItem.remoteReference);
                    if (languageMapping2 != null) {
                        Map<String, Language> langMap2 = languageMapping2.getLanguageMappings();
                        if (langMap2 != null) {
                            for (Map.Entry<String, Language> value2 : langMap2.entrySet()) {
                                String upperCaseLanguage = value2.getValue().getLanguage().toUpperCase(Locale.ROOT);
                                if (!Intrinsics.areEqual(upperCaseLanguage, contentLanguage) && activeLanguages.contains(value2.getValue().getLanguage().toUpperCase(Locale.ROOT))) {
                                    isTranslatable = true;
                                }
                            }
                        }
                    }
                    break;
                // Other item types keep isTranslatable false.
                default:
                    break;
            }
            timelineItem.isTranslatable = isTranslatable;
            // A bookmark matches when its target is the item itself or the item's relevant share;
            // the last matching bookmark supplies bookMarkId. Items with no match keep whatever
            // savedBookmark and bookMarkId toTimelineItem produced.
            if (savedPostBookmarks != null) {
                Iterator<BookmarkResponse> it4 = savedPostBookmarks.iterator();
                while (it4.hasNext()) {
                    BookmarkResponse bookMarkResp = it4.next();
                    if (Intrinsics.areEqual(bookMarkResp.getTargetId(), timelineItem.id) || Intrinsics.areEqual(bookMarkResp.getTargetId(), timelineItem.relevantShareResponse != null ? timelineItem.relevantShareResponse.getId() : null)) {
                        timelineItem.savedBookmark = true;
                        timelineItem.bookMarkId = bookMarkResp.getId();
                    }
                }
            }
            // Confirmation entries are keyed by remoteReference, not id; the whole map is scanned,
            // and a null Boolean value would throw when unboxed.
            if (postConfirmationMap != null) {
                Iterator<Map.Entry<String, Boolean>> it5 = postConfirmationMap.entrySet().iterator();
                while (it5.hasNext()) {
                    Map.Entry<String, Boolean> entryItem = it5.next();
                    if (Intrinsics.areEqual(entryItem.getKey(), timelineItem.remoteReference)) {
                        timelineItem.isPostConfirmed = entryItem.getValue().booleanValue();
                    }
                }
            }
            Intrinsics.checkNotNullParameter(timelineSenderId, "<set-?>");
            // Every item in the batch is tagged with the same sender id, which is what
            // countBySenderId, deleteBySenderId and getTimelineItems later filter on.
            timelineItem.timelineSenderId = timelineSenderId;
            arrayList.add(timelineItem);
        }
        // LinkedHashMap keeps insertion order; if two responses share an id, the later list
        // replaces the earlier one and only that list is stored.
        LinkedHashMap<String, List> attachmentMap = new LinkedHashMap<>();
        // Second pass over the raw responses: each one is converted again with toTimelineItem, so
        // the permission row built below reads the response's own permissions, not the enriched
        // item from the first pass.
        for (TimelineItemResponse timelineItemResp : timelineItemResponse) {
            String id = timelineItemResp.getId();
            Iterable attachments = timelineItemResp.getAttachments();
            List attachmentList;
            if (attachments != null) {
                ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(attachments, 10));
                for (AttachmentResponse attachment : (Iterable<AttachmentResponse>) attachments) {
                    // Each attachment is tied to its parent's id and its own id at conversion.
                    arrayList2.add(attachment.toAttachment(timelineItemResp.getId(), attachment.getId()));
                }
                attachmentList = arrayList2;
            } else {
                // A response without attachments still gets an entry, an empty list, so every id
                // appears in the map.
                attachmentList = CollectionsKt.emptyList();
            }
            attachmentMap.put(id, attachmentList);
            TimelineItem timelineItem2 = timelineItemResp.toTimelineItem();
            String itemId = timelineItem2.id;
            PermissionsResponse parsePermissions = timelineItem2.permissions;
            // Edit, like, share and comment fall back to false when the permissions or the single
            // value is missing, while the last four are passed as nullable Booleans and stay null
            // in that case; updatePermissionsAndData instead turns all nine into plain booleans.
            boolean edit = parsePermissions != null && parsePermissions.getEdit() != null ? parsePermissions.getEdit() : false;
            PermissionsResponse parsePermissionResponse = timelineItem2.permissions;
            boolean like = parsePermissionResponse != null && parsePermissionResponse.getLike() != null ? parsePermissionResponse.getLike() : false;
            PermissionsResponse parsePermissionResponse2 = timelineItem2.permissions;
            boolean share = parsePermissionResponse2 != null && parsePermissionResponse2.getShare() != null ? parsePermissionResponse2.getShare() : false;
            PermissionsResponse parsePermissionResponse3 = timelineItem2.permissions;
            boolean comment = parsePermissionResponse3 != null && parsePermissionResponse3.getComment() != null ? parsePermissionResponse3.getComment() : false;
            PermissionsResponse parsePermissionResponse4 = timelineItem2.permissions;
            Boolean del = parsePermissionResponse4 != null ? parsePermissionResponse4.getDelete() : null;
            PermissionsResponse parsePermissionResponse5 = timelineItem2.permissions;
            Boolean actAsSender = parsePermissionResponse5 != null ? parsePermissionResponse5.getActAsSender() : null;
            PermissionsResponse parsePermissionResponse6 = timelineItem2.permissions;
            Boolean accessOriginalAuthor = parsePermissionResponse6 != null ? parsePermissionResponse6.getAccessOriginalAuthor() : null;
            PermissionsResponse parsePermissionResponse7 = timelineItem2.permissions;
            Boolean sticky = parsePermissionResponse7 != null ? parsePermissionResponse7.getSticky() : null;
            ItemExtras itemExtras = new ItemExtras(itemId, edit, like, share, comment, del, actAsSender, accessOriginalAuthor, sticky);
            repository.permissionsDao.insert(itemExtras);
        }
        RoomDatabase cacheDatabase = repository.database;
        // Items and attachments are written together: if any insert throws,
        // setTransactionSuccessful is skipped and endTransaction rolls both back.
        cacheDatabase.beginTransaction();
        try {
            insertTimelineItems(repository, arrayList, attachmentMap, reverse);
            cacheDatabase.setTransactionSuccessful();
        } finally {
            cacheDatabase.endTransaction();
        }
    }

    /**
     * Inserts the items, then each non-null attachment list from the map. With reverse set, items
     * first get new internalIds so they sort before everything already stored while keeping their
     * batch order under ascending internalId.
     */
    public static void insertTimelineItems(TimelineRepository repository, ArrayList<TimelineItem> list, LinkedHashMap<String, List> map, boolean reverse) {
        List<TimelineItem> posts = list;
        Intrinsics.checkNotNullParameter(list, "posts");
        Intrinsics.checkNotNullParameter(map, "attachments");
        BookmarkItemDao timelineDao = repository.timelineDao;
        if (reverse) {
            // Walking the batch from its end lets each earlier item receive a smaller id than the
            // item after it.
            Iterable reversed = CollectionsKt.reversed(list);
            ArrayList<TimelineItem> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(reversed, 10));
            Iterator it = reversed.iterator();
            // Tracks the id handed to the previous item; the minimum query below returns the same
            // value on every pass because nothing is inserted until the loop ends, so this running
            // value is what keeps the new ids distinct.
            int lastInternalId = Integer.MAX_VALUE;
            while (it.hasNext()) {
                TimelineItem timelineItem = (TimelineItem) it.next();
                TreeMap treeMap = RoomSQLiteQuery.queryPool;
                // MIN over an empty table gives one row holding NULL, which the isNull check turns
                // into null.
                RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT MIN(internalId) FROM timelineItems", 0);
                timelineDao.database.assertNotSuspendingTransaction();
                Cursor cursor = DBUtil.query(timelineDao.database, query, false);
                Integer num;
                try {
                    if (cursor.moveToFirst() && !cursor.isNull(0)) {
                        num = cursor.getInt(0);
                    } else {
                        num = null;
                    }
                } finally {
                    cursor.close();
                    query.release();
                }
                // each reversed item gets an internal id below the current minimum
                int intValue = Math.min((num != null ? num.intValue() : 0) - 1, lastInternalId - 1);
                lastInternalId = intValue;
                // Only internalId is replaced. Every other field keeps the value from the original
                // item, including the timelineSenderId and the flags set in saveTimelineItems.
                arrayList.add(TimelineItemCopies.withInternalId(timelineItem, Integer.valueOf(intValue)));
            }
            posts = arrayList;
        }
        // Without reverse the items go in with the internalIds toTimelineItem gave them.
        timelineDao.insertAll(posts);
        // Attachments are inserted per item after all items, inside the caller's transaction; a
        // null list for a key is skipped.
        for (String key : map.keySet()) {
            List attachmentList = map.get(key);
            if (attachmentList != null) {
                repository.attachmentDao.insertAll(attachmentList);
            }
        }
    }

    /**
     * Fills defaults from the mask: bit 4 turns reverse off, bits 8, 16 and 32 replace bookmarks,
     * the confirmation map and story targets with empty collections. Other bits and the remaining
     * arguments are passed through unchanged. The whole save, permission rows included, runs in
     * one transaction opened here.
     */
    public static void saveTimelineItems$default(TimelineRepository timelineRepository, List timelineItemResponse, String timelineSenderId, boolean reverse, List savedPostBookmarks, Map postConfirmationMap, List storyTargetItems, Map translationStatus, String contentLanguage, List activeLanguages, int mask) {
        RoomDatabase cacheDatabase = timelineRepository.database;
        cacheDatabase.beginTransaction();
        try {
            saveTimelineItems(timelineRepository, timelineItemResponse, timelineSenderId, (mask & 4) != 0 ? false : reverse, (mask & 8) != 0 ? CollectionsKt.emptyList() : savedPostBookmarks, (mask & 16) != 0 ? MapsKt.emptyMap() : postConfirmationMap, (mask & 32) != 0 ? CollectionsKt.emptyList() : storyTargetItems, translationStatus, contentLanguage, activeLanguages);
            cacheDatabase.setTransactionSuccessful();
        } finally {
            cacheDatabase.endTransaction();
        }
    }

    /**
     * Asynchronous lookup of a row by id, run by CoroutinesRoom inside a transaction and
     * cancellable through the signal; TimelineQueryTask with code 0 reads the cursor. A null id
     * binds NULL, and "id = NULL" matches no row in SQL.
     */
    public final Object findById(String id, Continuation continuation) {
        BookmarkItemDao timelineDao = this.timelineDao;
        TreeMap treeMap = RoomSQLiteQuery.queryPool;
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM timelineItems WHERE id = ?", 1);
        if (id == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, id);
        }
        return CoroutinesRoom.execute(timelineDao.database, true, new CancellationSignal(), new TimelineQueryTask(timelineDao, query, 0), continuation);
    }

    /**
     * Deletes through a shared precompiled statement: it is acquired, bound, run in its own
     * transaction and released in finally so the next caller can reuse it even after a failure.
     */
    public final void deleteById(String timelineItemId) {
        Intrinsics.checkNotNullParameter(timelineItemId, "timelineItemId");
        BookmarkItemDao timelineDao = this.timelineDao;
        timelineDao.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = timelineDao.deleteByIdStatement.acquire();
        if (timelineItemId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, timelineItemId);
        }
        RoomDatabase roomDatabase = timelineDao.database;
        roomDatabase.beginTransaction();
        try {
            statement.executeUpdateDelete();
            roomDatabase.setTransactionSuccessful();
        } finally {
            timelineDao.database.endTransaction();
            timelineDao.deleteByIdStatement.release(statement);
        }
    }

    /** How many items the timeline of timelineSenderId holds: the offset of the next page the server has for it. */
    public final int countBySenderId(String timelineSenderId) {
        // COUNT(*) always yields one row, so the 0 fallback only applies if the cursor
        // unexpectedly has none. This query runs without its own transaction.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM timelineItems WHERE timelineSenderId = ?", 1);
        query.bindString(1, timelineSenderId);
        Cursor cursor = DBUtil.query(this.timelineDao.database, query, false);
        try {
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Removes every cached item of one sender in one statement and transaction, leaving attachment
     * and permission rows to whatever the DAO's SQL or the schema does.
     */
    public final void deleteBySenderId(String timelineSenderId) {
        Intrinsics.checkNotNullParameter(timelineSenderId, "timelineSenderId");
        BookmarkItemDao timelineDao = this.timelineDao;
        timelineDao.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = timelineDao.deleteBySenderIdStatement.acquire();
        if (timelineSenderId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, timelineSenderId);
        }
        RoomDatabase roomDatabase = timelineDao.database;
        roomDatabase.beginTransaction();
        try {
            statement.executeUpdateDelete();
            roomDatabase.setTransactionSuccessful();
        } finally {
            timelineDao.database.endTransaction();
            timelineDao.deleteBySenderIdStatement.release(statement);
        }
    }

    /**
     * Binds the count first and the id second, matching the statement's placeholder order; the row
     * with that id gets the new comment count.
     */
    public final void updateCommentCount(int commentCount, String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        BookmarkItemDao timelineDao = this.timelineDao;
        timelineDao.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = timelineDao.updateCommentCountStatement.acquire();
        statement.bindLong(1, (long) commentCount);
        if (id == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, id);
        }
        RoomDatabase roomDatabase = timelineDao.database;
        roomDatabase.beginTransaction();
        try {
            statement.executeUpdateDelete();
            roomDatabase.setTransactionSuccessful();
        } finally {
            timelineDao.database.endTransaction();
            timelineDao.updateCommentCountStatement.release(statement);
        }
    }

    /** Stores the like count of each timeline item in the map, keyed by item id. */
    public final void updateLikeCounts(java.util.Map<String, LikeCountResponse> likeCounts) {
        // Each entry is written in its own transaction, so a failure part way, for example a null
        // value rejected by updateLikeCount, leaves the earlier entries written.
        for (java.util.Map.Entry<String, LikeCountResponse> entry : likeCounts.entrySet()) {
            updateLikeCount(entry.getKey(), entry.getValue());
        }
    }

    /**
     * The like count is stored as JSON text from modelJson; a null serialization stores NULL. The
     * same id is bound to both the second and third placeholders, so the statement's SQL uses it
     * twice.
     */
    public final void updateLikeCount(String id, LikeCountResponse likes) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(likes, "likes");
        BookmarkItemDao timelineDao = this.timelineDao;
        timelineDao.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = timelineDao.updateLikeCountStatement.acquire();
        String serializeLikeCount = timelineDao.modelJson.serializeLikeCount(likes);
        if (serializeLikeCount == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, serializeLikeCount);
        }
        if (id == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, id);
        }
        if (id == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, id);
        }
        RoomDatabase roomDatabase = timelineDao.database;
        roomDatabase.beginTransaction();
        try {
            statement.executeUpdateDelete();
            roomDatabase.setTransactionSuccessful();
        } finally {
            timelineDao.database.endTransaction();
            timelineDao.updateLikeCountStatement.release(statement);
        }
    }

    /**
     * This returns a timestamp one millisecond after the newest cached item's creation time, which
     * lets a caller ask only for items strictly newer than what is already cached. When the table
     * is empty, timelineItem stays null.
     * The start of the epoch is returned then, so that every item counts as newer.
     */
    public final String getLatestCreatedDate() {
        // Only the created column of this row is used, but the whole row is mapped into a
        // TimelineItem first.
        BookmarkItemDao timelineDao = this.timelineDao;
        ModelJson modelJson = timelineDao.modelJson;
        TreeMap treeMap = RoomSQLiteQuery.queryPool;
        // Newest row by created; ties are broken by SQLite's row order.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM timelineItems ORDER BY created DESC LIMIT 1", 0);
        RoomDatabase roomDatabase = timelineDao.database;
        roomDatabase.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(roomDatabase, query, false);
        TimelineItem timelineItem;
        try {
            // Any missing column makes getColumnIndexOrThrow throw before a row is read, so a
            // schema change must keep all these names.
            int internalIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "internalId");
            int idIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int dataIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "data");
            int timelineSenderIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "timelineSenderId");
            int authorIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "author");
            int recipientIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "recipient");
            int itemTypeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "itemType");
            int createdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "created");
            int stickyExpiryIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "stickyExpiry");
            int restrictedIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "restricted");
            int unreadIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "unread");
            int parentPublicIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "parentPublic");
            int remoteReferenceIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "remoteReference");
            int reportThresholdExceededIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "reportThresholdExceeded");
            int likeCountResponseIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "likeCountResponse");
            int relevantShareResponseIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "relevantShareResponse");
            int commentCountIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "commentCount");
            int linkPreviewsIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "linkPreviews");
            int videoPreviewsIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "videoPreviews");
            int permissionsIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "permissions");
            int subscriptionTokenIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "subscriptionToken");
            int articleIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "articleId");
            int savedBookmarkIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "savedBookmark");
            int bookMarkIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "bookMarkId");
            int isPostConfirmedIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "isPostConfirmed");
            int storyTargetIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "storyTarget");
            int subscribedForNotificationsIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "subscribedForNotifications");
            int isTranslatableIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "isTranslatable");
            if (cursor.moveToFirst()) {
                timelineItem = new TimelineItem();
                timelineItem.internalId = cursor.isNull(internalIdIndex) ? null : Integer.valueOf(cursor.getInt(internalIdIndex));
                String id = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
                // A stored NULL here or in timelineSenderId or author fails these not-null checks
                // and throws out of the method.
                Intrinsics.checkNotNullParameter(id, "<set-?>");
                timelineItem.id = id;
                timelineItem.data = modelJson.parseTimelineData(cursor.isNull(dataIndex) ? null : cursor.getString(dataIndex));
                String senderId = cursor.isNull(timelineSenderIdIndex) ? null : cursor.getString(timelineSenderIdIndex);
                Intrinsics.checkNotNullParameter(senderId, "<set-?>");
                timelineItem.timelineSenderId = senderId;
                SenderItemResponse author = modelJson.parseSenderItem(cursor.isNull(authorIndex) ? null : cursor.getString(authorIndex));
                Intrinsics.checkNotNullParameter(author, "<set-?>");
                timelineItem.author = author;
                timelineItem.recipient = modelJson.parseSenderItem(cursor.isNull(recipientIndex) ? null : cursor.getString(recipientIndex));
                String itemTypeValue = cursor.isNull(itemTypeIndex) ? null : cursor.getString(itemTypeIndex);
                Intrinsics.checkNotNullParameter(itemTypeValue, "value");
                // valueOf throws IllegalArgumentException if the stored text is not an exact
                // TimelineItemType constant name.
                TimelineItemType itemType = TimelineItemType.valueOf(itemTypeValue);
                Intrinsics.checkNotNullParameter(itemType, "<set-?>");
                timelineItem.itemType = itemType;
                timelineItem.created = cursor.getLong(createdIndex);
                timelineItem.stickyExpiry = cursor.isNull(stickyExpiryIndex) ? null : Long.valueOf(cursor.getLong(stickyExpiryIndex));
                Integer restricted = cursor.isNull(restrictedIndex) ? null : Integer.valueOf(cursor.getInt(restrictedIndex));
                // Booleans are stored as integers: any non-zero value reads as true, NULL stays
                // null.
                timelineItem.restricted = restricted == null ? null : Boolean.valueOf(restricted.intValue() != 0);
                Integer unread = cursor.isNull(unreadIndex) ? null : Integer.valueOf(cursor.getInt(unreadIndex));
                timelineItem.unread = unread == null ? null : Boolean.valueOf(unread.intValue() != 0);
                Integer parentPublic = cursor.isNull(parentPublicIndex) ? null : Integer.valueOf(cursor.getInt(parentPublicIndex));
                timelineItem.parentPublic = parentPublic == null ? null : Boolean.valueOf(parentPublic.intValue() != 0);
                timelineItem.remoteReference = cursor.isNull(remoteReferenceIndex) ? null : cursor.getString(remoteReferenceIndex);
                Integer reportThresholdExceeded = cursor.isNull(reportThresholdExceededIndex) ? null : Integer.valueOf(cursor.getInt(reportThresholdExceededIndex));
                timelineItem.reportThresholdExceeded = reportThresholdExceeded == null ? null : Boolean.valueOf(reportThresholdExceeded.intValue() != 0);
                timelineItem.likeCountResponse = modelJson.parseLikeCount(cursor.isNull(likeCountResponseIndex) ? null : cursor.getString(likeCountResponseIndex));
                timelineItem.relevantShareResponse = modelJson.parseRelevantShare(cursor.isNull(relevantShareResponseIndex) ? null : cursor.getString(relevantShareResponseIndex));
                timelineItem.commentCount = cursor.isNull(commentCountIndex) ? null : Integer.valueOf(cursor.getInt(commentCountIndex));
                timelineItem.linkPreviews = modelJson.parseLinkPreviewList(cursor.isNull(linkPreviewsIndex) ? null : cursor.getString(linkPreviewsIndex));
                timelineItem.videoPreviews = modelJson.parseVideoPreviewList(cursor.isNull(videoPreviewsIndex) ? null : cursor.getString(videoPreviewsIndex));
                timelineItem.permissions = modelJson.parsePermissions(cursor.isNull(permissionsIndex) ? null : cursor.getString(permissionsIndex));
                timelineItem.subscriptionToken = cursor.isNull(subscriptionTokenIndex) ? null : cursor.getString(subscriptionTokenIndex);
                timelineItem.articleId = cursor.isNull(articleIdIndex) ? null : cursor.getString(articleIdIndex);
                // These flag columns are read without a null check, and getInt on a NULL column
                // returns 0, so a NULL reads as false.
                timelineItem.savedBookmark = cursor.getInt(savedBookmarkIndex) != 0;
                timelineItem.bookMarkId = cursor.isNull(bookMarkIdIndex) ? null : cursor.getString(bookMarkIdIndex);
                timelineItem.isPostConfirmed = cursor.getInt(isPostConfirmedIndex) != 0;
                timelineItem.storyTarget = modelJson.parseStoryTargetItem(cursor.isNull(storyTargetIndex) ? null : cursor.getString(storyTargetIndex));
                timelineItem.subscribedForNotifications = cursor.getInt(subscribedForNotificationsIndex) != 0;
                timelineItem.isTranslatable = cursor.getInt(isTranslatableIndex) != 0;
            } else {
                timelineItem = null;
            }
        } finally {
            cursor.close();
            query.release();
        }
        // With nothing stored every item is new: the time counts from the epoch's start.
        if (timelineItem == null) return JsonMapParser.formatTimestamp(0);
        // one millisecond after the newest item's creation time
        long created = timelineItem.created;
        SimpleDateFormat dateFormat = JsonMapParser.dateFormat;
        Calendar instance = Calendar.getInstance();
        instance.setTimeInMillis(created);
        // Field 14 is Calendar.MILLISECOND, so the time moves forward by exactly one millisecond.
        // Example: created 1000 gives 1001, which formatTimestamp then turns into text.
        instance.add(14, 1);
        return JsonMapParser.formatTimestamp(instance.getTimeInMillis());
    }

    /**
     * Reads only the serialized like count for rows whose id or articleId equals the given value,
     * so one value can match two different rows; runs outside a transaction with TimelineQueryTask
     * code 3.
     */
    public final Object findLikeCountById(String id, Continuation continuation) {
        BookmarkItemDao timelineDao = this.timelineDao;
        TreeMap treeMap = RoomSQLiteQuery.queryPool;
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT likeCountResponse FROM timelineItems WHERE id = ? OR articleId=?", 2);
        if (id == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, id);
        }
        if (id == null) {
            query.bindNull(2);
        } else {
            query.bindString(2, id);
        }
        return CoroutinesRoom.execute(timelineDao.database, false, new CancellationSignal(), new TimelineQueryTask(timelineDao, query, 3), continuation);
    }

    /**
     * A null bookmarkId binds NULL, which is how a stored bookmark id is cleared; the item id goes
     * into the second placeholder.
     */
    public final void updateBookmarkId(String timelineItemId, String bookmarkId) {
        Intrinsics.checkNotNullParameter(timelineItemId, "timelineItemId");
        BookmarkItemDao timelineDao = this.timelineDao;
        timelineDao.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = timelineDao.updateBookmarkIdStatement.acquire();
        if (bookmarkId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, bookmarkId);
        }
        if (timelineItemId == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, timelineItemId);
        }
        RoomDatabase roomDatabase = timelineDao.database;
        roomDatabase.beginTransaction();
        try {
            statement.executeUpdateDelete();
            roomDatabase.setTransactionSuccessful();
        } finally {
            timelineDao.database.endTransaction();
            timelineDao.updateBookmarkIdStatement.release(statement);
        }
    }

    /**
     * The flag is stored as 1 or 0 on the item with that id; which column it sets depends on the
     * DAO's statement.
     */
    public final void updateBooleanFlag(String timelineItemId, boolean flag) {
        Intrinsics.checkNotNullParameter(timelineItemId, "timelineItemId");
        BookmarkItemDao timelineDao = this.timelineDao;
        timelineDao.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = timelineDao.updateBooleanFlagStatement.acquire();
        statement.bindLong(1, flag ? (long) 1 : 0);
        if (timelineItemId == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, timelineItemId);
        }
        RoomDatabase roomDatabase = timelineDao.database;
        roomDatabase.beginTransaction();
        try {
            statement.executeUpdateDelete();
            roomDatabase.setTransactionSuccessful();
        } finally {
            timelineDao.database.endTransaction();
            timelineDao.updateBooleanFlagStatement.release(statement);
        }
    }

    /**
     * The stored timeline of this sender in stored order (an item put in front gets a smaller
     * internalId), with comments, files and permissions, paged and reloaded when one of those tables
     * changes.
     */
    @SuppressWarnings("unchecked")
    public final androidx.paging.DataSource.Factory<Integer, app.chat.TimelineEntry> getTimelineItems(String timelineSenderId) {
        // Ascending internalId puts items inserted with reverse first, because those get ids below
        // the existing minimum.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM timelineItems WHERE timelineSenderId = ? ORDER BY internalId ASC", 1);
        query.bindString(1, timelineSenderId);
        // The query is handed to the factory and not released here, since the factory runs it for
        // each page. The table names are the ones whose changes invalidate the pages, and 17
        // selects how the factory maps rows.
        return (androidx.paging.DataSource.Factory<Integer, app.chat.TimelineEntry>) (androidx.paging.DataSource.Factory) new app.persistence.notifications.QueryDataSourceFactory(
                timelineDao, timelineDao.database, query, new String[]{"attachment", "comment", "permissions", "timelineItems"}, 17);
    }

    /**
     * Inserts a single item directly, outside the batch path, so no translation, bookmark,
     * confirmation or sender enrichment and no permission row are applied.
     */
    public final void insertItem(TimelineItem timelineItem) {
        Intrinsics.checkNotNullParameter(timelineItem, "timelineItem");
        this.timelineDao.insert(timelineItem);
    }

    /**
     * The data update runs inside a database transaction (CoroutinesRoom.execute with inTransaction).
     * IntegerStatementCall is selected with code 2.
     */
    public final Object updateTimelineData(String id, TimelineData timelineData, Continuation continuation) {
        BookmarkItemDao timelineDao = this.timelineDao;
        // The update runs asynchronously through IntegerStatementCall with the item's data and id.
        return CoroutinesRoom.execute(timelineDao.database, true, new IntegerStatementCall(timelineDao, timelineData, id, 2), continuation);
    }

    /**
     * Binds the constant 0 to the first placeholder for the row with that id, so the statement's
     * flag is always cleared, never set.
     */
    public final void resetFlagById(String itemId) {
        Intrinsics.checkNotNullParameter(itemId, "itemId");
        BookmarkItemDao timelineDao = this.timelineDao;
        timelineDao.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = timelineDao.resetFlagStatement.acquire();
        statement.bindLong(1, 0);
        if (itemId == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, itemId);
        }
        RoomDatabase roomDatabase = timelineDao.database;
        roomDatabase.beginTransaction();
        try {
            statement.executeUpdateDelete();
            roomDatabase.setTransactionSuccessful();
        } finally {
            timelineDao.database.endTransaction();
            timelineDao.resetFlagStatement.release(statement);
        }
    }

    /**
     * Updates the stored permissions JSON and data of the item in one transaction and returns the
     * number of rows changed, 0 when no row has that id. The permission row in permissionsDao is
     * written afterwards, outside that transaction, and is written even when nothing was updated.
     */
    public final int updatePermissionsAndData(TimelineItem timelineItem, PermissionsResponse permissionsResponse) {
        Intrinsics.checkNotNullParameter(timelineItem, "item");
        String itemId = timelineItem.id;
        TimelineData timelineData = timelineItem.data;
        BookmarkItemDao timelineDao = this.timelineDao;
        timelineDao.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = timelineDao.updatePermissionsStatement.acquire();
        ModelJson modelJson = timelineDao.modelJson;
        // A null permissions response serializes to NULL in the first placeholder.
        String serializePermissions = modelJson.serializePermissions(permissionsResponse);
        if (serializePermissions == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, serializePermissions);
        }
        // The item's data must not be null; it is serialized with the same adapter modelJson uses
        // for the data column.
        Intrinsics.checkNotNullParameter(timelineData, "timelineData");
        statement.bindString(2, modelJson.timelineDataAdapter.toJson(timelineData));
        if (itemId == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, itemId);
        }
        RoomDatabase roomDatabase = timelineDao.database;
        roomDatabase.beginTransaction();
        int intValue;
        try {
            intValue = statement.executeUpdateDelete();
            roomDatabase.setTransactionSuccessful();
        } finally {
            timelineDao.database.endTransaction();
            timelineDao.updatePermissionsStatement.release(statement);
        }
        String id = timelineItem.id;
        Intrinsics.checkNotNullParameter(id, "id");
        // Each of the nine permissions is true only when the response holds Boolean.TRUE; null or
        // false both give false. Unlike the save path, the last four are never left null.
        boolean b = permissionsResponse != null ? Intrinsics.areEqual(permissionsResponse.getEdit(), Boolean.TRUE) : false;
        boolean b2 = permissionsResponse != null ? Intrinsics.areEqual(permissionsResponse.getLike(), Boolean.TRUE) : false;
        boolean b3 = permissionsResponse != null ? Intrinsics.areEqual(permissionsResponse.getShare(), Boolean.TRUE) : false;
        boolean b4 = permissionsResponse != null ? Intrinsics.areEqual(permissionsResponse.getComment(), Boolean.TRUE) : false;
        ItemExtras extras = new ItemExtras(id, b, b2, b3, b4, permissionsResponse != null ? Intrinsics.areEqual(permissionsResponse.getDelete(), Boolean.TRUE) : false, permissionsResponse != null ? Intrinsics.areEqual(permissionsResponse.getActAsSender(), Boolean.TRUE) : false, permissionsResponse != null ? Intrinsics.areEqual(permissionsResponse.getAccessOriginalAuthor(), Boolean.TRUE) : false, permissionsResponse != null ? Intrinsics.areEqual(permissionsResponse.getSticky(), Boolean.TRUE) : false);
        this.permissionsDao.insert(extras);
        return intValue;
    }
}
