/*
 * Runs one prepared Room query against the repository's database and turns the result into either
 * a TimelineEntry or a LikeCountResponse, with the mode chosen by the kind value given at
 * construction. call() dispatches on kind, and the two timeline loaders share one pattern: inside
 * a transaction they scan every row to collect ids, bulk-load related lists and extras keyed by
 * those ids, then map only the first row into a TimelineItem. Whether the query is released right
 * after the read or later in finalize() also depends on kind, so a maintainer changing one path
 * must keep that release rule consistent.
 */
package app.persistence.cursor;

import android.database.Cursor;

import app.chat.ItemExtras;
import app.chat.TimelineEntry;
import app.chat.TimelineItem;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import androidx.collection.ArrayMap;

import androidx.room.util.CursorUtil;
import com.quaranix.messenger.android.io.model.receive.LikeCountResponse;
import com.quaranix.messenger.android.io.model.receive.TimelineItemType;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Meant to be handed to an executor or similar caller through call(); the raw Callable returns
 * Object, so callers cast to TimelineEntry or LikeCountResponse depending on the kind they chose.
 */
public final class TimelineQueryTask implements Callable {
    public final int kind; // 0, 1: timeline item; 2 and others: like count; 1 and 2 release the query in finalize()
    /**
     * Supplies the database handle, the converters used to decode stored text columns, and the
     * bulk loaders for related rows and attachments.
     */
    public final BookmarkItemDao repository;
    /**
     * Shared by every read this task performs; it is released after the read for kinds 0 and
     * default, and by finalize() for kinds 1 and 2.
     */
    public final RoomSQLiteQuery query;
    public TimelineQueryTask(BookmarkItemDao repository, RoomSQLiteQuery query, int kind) {
        this.kind = kind;
        this.repository = repository;
        this.query = query;
    }
    /**
     * Reads column 0 of the first result row as text and decodes it with the like-count converter;
     * with no rows the result stays null.
     */
    public final LikeCountResponse loadLikeCount() {
        // Passes false as the last argument, while both timeline loaders pass true.
        Cursor cursor = DBUtil.query(repository.database, query, false);
        LikeCountResponse result = null;
        try {
            if (cursor.moveToFirst()) {
                // A SQL NULL in the column is handed to the converter as a null string rather than
                // skipped, so the converter decides what an absent value becomes.
                result = repository.converters.toLikeCountResponse(cursor.isNull(0) ? null : cursor.getString(0));
            }
            return result;
        } finally {
            cursor.close();
            // kind 2 leaves the release to finalize()
            if (kind != 2) {
                query.release();
            }
        }
    }
    @Override
    public final Object call() {
        switch (kind) {
            case 0:
                return loadTimelineItem();
            case 1:
                // Kind 1 goes straight to the loader that never releases the query, leaving that
                // to finalize().
                return queryTimelineItem();
            case 2:
                return loadLikeCount();
            // Any kind other than 0, 1 or 2 repeats the like-count read inline but always releases
            // the query in its finally block.
            default:
                LikeCountResponse result = null;
                Cursor __cursor = DBUtil.query(repository.database, query, false);
                try {
                    if (__cursor.moveToFirst()) {
                        result = repository.converters.toLikeCountResponse(__cursor.isNull(0) ? null : __cursor.getString(0));
                    }
                    return result;
                } finally {
                    __cursor.close();
                    query.release();
                }
        }
    }

    /**
     * For kind 0 this reads the entry and then releases the query; for any other kind it falls
     * through to queryTimelineItem, which keeps the query alive.
     */
    public final TimelineEntry loadTimelineItem() {
        if (kind != 0) {
            return queryTimelineItem();
        }
        // The id scan, the two bulk loads, the attachment lookup and the row mapping all run
        // inside this one transaction, so they observe the same database state.
        repository.database.beginTransaction();
        try {
            Cursor cursor = DBUtil.query(repository.database, query, true);
            try {
                TimelineEntry entry;
                TimelineItem item = null;
                // Each column index is resolved once by name before any row is read; a missing
                // column makes getColumnIndexOrThrow throw before the scan starts.
                int internalIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "internalId");
                int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                int dataIndex = CursorUtil.getColumnIndexOrThrow(cursor, "data");
                int timelineSenderIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timelineSenderId");
                int authorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "author");
                int recipientIndex = CursorUtil.getColumnIndexOrThrow(cursor, "recipient");
                int itemTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "itemType");
                int createdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "created");
                int stickyExpiryIndex = CursorUtil.getColumnIndexOrThrow(cursor, "stickyExpiry");
                int restrictedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "restricted");
                int unreadIndex = CursorUtil.getColumnIndexOrThrow(cursor, "unread");
                int parentPublicIndex = CursorUtil.getColumnIndexOrThrow(cursor, "parentPublic");
                int remoteReferenceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "remoteReference");
                int reportThresholdExceededIndex = CursorUtil.getColumnIndexOrThrow(cursor, "reportThresholdExceeded");
                int likeCountResponseIndex = CursorUtil.getColumnIndexOrThrow(cursor, "likeCountResponse");
                int relevantShareResponseIndex = CursorUtil.getColumnIndexOrThrow(cursor, "relevantShareResponse");
                int commentCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "commentCount");
                int linkPreviewsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "linkPreviews");
                int videoPreviewsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "videoPreviews");
                int permissionsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "permissions");
                int subscriptionTokenIndex = CursorUtil.getColumnIndexOrThrow(cursor, "subscriptionToken");
                int articleIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "articleId");
                int savedBookmarkIndex = CursorUtil.getColumnIndexOrThrow(cursor, "savedBookmark");
                int bookMarkIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "bookMarkId");
                int isPostConfirmedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isPostConfirmed");
                int storyTargetIndex = CursorUtil.getColumnIndexOrThrow(cursor, "storyTarget");
                int subscribedForNotificationsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "subscribedForNotifications");
                int isTranslatableIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isTranslatable");
                // Both maps are keyed by the row's id string; the first gets a fresh list per
                // distinct id and the second gets a null placeholder per id.
                final ArrayMap entriesById = new ArrayMap();
                final ArrayMap extrasById = new ArrayMap();
                // collect the ids first so the related rows can be loaded in bulk
                while (cursor.moveToNext()) {
                    String id = cursor.getString(idIndex);
                    // Rows that repeat an id find the existing list, so two rows with id "a"
                    // produce one map key and one list.
                    ArrayList entries = (ArrayList) entriesById.getOrDefault(id, null);
                    if (entries == null) {
                        entries = new ArrayList();
                        entriesById.put(id, entries);
                    }
                    // The extras slot for each id is written as null; what the first row later
                    // reads back is whatever loadRelatedExtras has left under that key.
                    extrasById.put(cursor.getString(idIndex), null);
                }
                // The scan left the cursor after the last row, so it is rewound before the first
                // row is mapped.
                cursor.moveToPosition(-1);
                // Both bulk loads must run after the full id scan and before the mapping below,
                // since the mapping reads their results out of the two maps.
                repository.loadRelatedLists(entriesById);
                repository.loadRelatedExtras(extrasById);
                // Only the first row becomes an entry even when the query returns several; with no
                // rows the entry is null and the transaction is still marked successful.
                if (cursor.moveToFirst()) {
                    item = new TimelineItem();
                    // Nullable columns are checked with isNull first so a SQL NULL becomes a null
                    // field instead of a zero or empty value.
                    item.internalId = cursor.isNull(internalIdIndex) ? null : cursor.getInt(internalIdIndex);
                    item.id = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
                    item.data = repository.converters.toData(cursor.isNull(dataIndex) ? null : cursor.getString(dataIndex));
                    item.timelineSenderId = cursor.isNull(timelineSenderIdIndex) ? null : cursor.getString(timelineSenderIdIndex);
                    item.author = repository.converters.toSenderItemResponse(cursor.isNull(authorIndex) ? null : cursor.getString(authorIndex));
                    item.recipient = repository.converters.toSenderItemResponse(cursor.isNull(recipientIndex) ? null : cursor.getString(recipientIndex));
                    // The stored text is turned back into the enum by its constant name, so the
                    // column must hold one of the TimelineItemType names exactly.
                    item.itemType = TimelineItemType.valueOf(cursor.isNull(itemTypeIndex) ? null : cursor.getString(itemTypeIndex));
                    item.created = cursor.getLong(createdIndex);
                    item.stickyExpiry = cursor.isNull(stickyExpiryIndex) ? null : cursor.getLong(stickyExpiryIndex);
                    // Integer columns are mapped to three-state Booleans here: NULL stays null, 0
                    // becomes false and any other value, for example 2, becomes true.
                    Integer tmp = null;
                    tmp = cursor.isNull(restrictedIndex) ? null : cursor.getInt(restrictedIndex);
                    item.restricted = tmp == null ? null : tmp != 0;
                    tmp = null;
                    tmp = cursor.isNull(unreadIndex) ? null : cursor.getInt(unreadIndex);
                    item.unread = tmp == null ? null : tmp != 0;
                    tmp = null;
                    tmp = cursor.isNull(parentPublicIndex) ? null : cursor.getInt(parentPublicIndex);
                    item.parentPublic = tmp == null ? null : tmp != 0;
                    item.remoteReference = cursor.isNull(remoteReferenceIndex) ? null : cursor.getString(remoteReferenceIndex);
                    tmp = null;
                    tmp = cursor.isNull(reportThresholdExceededIndex) ? null : cursor.getInt(reportThresholdExceededIndex);
                    item.reportThresholdExceeded = tmp == null ? null : tmp != 0;
                    item.likeCountResponse = repository.converters.toLikeCountResponse(cursor.isNull(likeCountResponseIndex) ? null : cursor.getString(likeCountResponseIndex));
                    item.relevantShareResponse = repository.converters.toShareResponse(cursor.isNull(relevantShareResponseIndex) ? null : cursor.getString(relevantShareResponseIndex));
                    item.commentCount = cursor.isNull(commentCountIndex) ? null : cursor.getInt(commentCountIndex);
                    item.linkPreviews = repository.converters.toLinkPreviews(cursor.isNull(linkPreviewsIndex) ? null : cursor.getString(linkPreviewsIndex));
                    item.videoPreviews = repository.converters.toVideoPreviews(cursor.isNull(videoPreviewsIndex) ? null : cursor.getString(videoPreviewsIndex));
                    item.permissions = repository.converters.toPermissions(cursor.isNull(permissionsIndex) ? null : cursor.getString(permissionsIndex));
                    item.subscriptionToken = cursor.isNull(subscriptionTokenIndex) ? null : cursor.getString(subscriptionTokenIndex);
                    item.articleId = cursor.isNull(articleIdIndex) ? null : cursor.getString(articleIdIndex);
                    // This flag and the three like it below are read without a null check and use
                    // plain nonzero-means-true, so they always produce a primitive boolean.
                    item.savedBookmark = cursor.getInt(savedBookmarkIndex) != 0;
                    item.bookMarkId = cursor.isNull(bookMarkIdIndex) ? null : cursor.getString(bookMarkIdIndex);
                    item.isPostConfirmed = cursor.getInt(isPostConfirmedIndex) != 0;
                    item.storyTarget = repository.converters.toStoryTarget(cursor.isNull(storyTargetIndex) ? null : cursor.getString(storyTargetIndex));
                    item.subscribedForNotifications = cursor.getInt(subscribedForNotificationsIndex) != 0;
                    item.isTranslatable = cursor.getInt(isTranslatableIndex) != 0;
                    // Attachments are fetched separately for this one item by its id, unlike the
                    // lists and extras that came from the bulk loads.
                    item.attachments = repository.attachmentsOf(item.id);
                    // An id with no list falls back to a new empty list, so the entry is always
                    // built with a non-null list.
                    ArrayList itemList = (ArrayList) entriesById.getOrDefault(cursor.getString(idIndex), null);
                    if (itemList == null) {
                        itemList = new ArrayList();
                    }
                    // Extras may be null here, and the entry is built with that null as it stands.
                    ItemExtras extras = (ItemExtras) extrasById.getOrDefault(cursor.getString(idIndex), null);

                    entry = new TimelineEntry(item, itemList, extras);
                } else {
                    entry = null;
                }
                // Marked successful only after mapping finishes; if any converter or lookup throws
                // first, endTransaction below ends the transaction without this mark.
                repository.database.setTransactionSuccessful();
                return entry;
            } finally {
                // Closing the cursor and releasing the query happen here for kind 0, before the
                // outer finally ends the transaction.
                cursor.close();
                query.release();
            }
        } finally {
            // Runs whether the read succeeded or threw, so the transaction begun above never stays
            // open.
            repository.database.endTransaction();
        }
    }
    /**
     * Same scan, bulk load and first-row mapping as loadTimelineItem, but the finally block only
     * closes the cursor, so the query stays usable for later calls until finalize() releases it.
     */
    private TimelineEntry queryTimelineItem() {
        repository.database.beginTransaction();
        try {
            Cursor cursor = DBUtil.query(repository.database, query, true);
            try {
                TimelineEntry entry;
                // The index lookups, the id scan and the row mapping below match loadTimelineItem
                // field for field; a column change must be made in both loaders.
                int internalIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "internalId");
                int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                int dataIndex = CursorUtil.getColumnIndexOrThrow(cursor, "data");
                int timelineSenderIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timelineSenderId");
                int authorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "author");
                int recipientIndex = CursorUtil.getColumnIndexOrThrow(cursor, "recipient");
                int itemTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "itemType");
                int createdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "created");
                int stickyExpiryIndex = CursorUtil.getColumnIndexOrThrow(cursor, "stickyExpiry");
                int restrictedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "restricted");
                int unreadIndex = CursorUtil.getColumnIndexOrThrow(cursor, "unread");
                int parentPublicIndex = CursorUtil.getColumnIndexOrThrow(cursor, "parentPublic");
                int remoteReferenceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "remoteReference");
                int reportThresholdExceededIndex = CursorUtil.getColumnIndexOrThrow(cursor, "reportThresholdExceeded");
                int likeCountResponseIndex = CursorUtil.getColumnIndexOrThrow(cursor, "likeCountResponse");
                int relevantShareResponseIndex = CursorUtil.getColumnIndexOrThrow(cursor, "relevantShareResponse");
                int commentCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "commentCount");
                int linkPreviewsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "linkPreviews");
                int videoPreviewsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "videoPreviews");
                int permissionsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "permissions");
                int subscriptionTokenIndex = CursorUtil.getColumnIndexOrThrow(cursor, "subscriptionToken");
                int articleIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "articleId");
                int savedBookmarkIndex = CursorUtil.getColumnIndexOrThrow(cursor, "savedBookmark");
                int bookMarkIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "bookMarkId");
                int isPostConfirmedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isPostConfirmed");
                int storyTargetIndex = CursorUtil.getColumnIndexOrThrow(cursor, "storyTarget");
                int subscribedForNotificationsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "subscribedForNotifications");
                int isTranslatableIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isTranslatable");
                // As in loadTimelineItem, entriesById gets one list per distinct id and extrasById
                // one null placeholder per id, both filled before the mapping reads them.
                final ArrayMap entriesById = new ArrayMap();
                final ArrayMap extrasById = new ArrayMap();
                // collect the ids first so the related rows can be loaded in bulk
                while (cursor.moveToNext()) {
                    String id = cursor.getString(idIndex);
                    ArrayList entries = (ArrayList) entriesById.getOrDefault(id, null);
                    if (entries == null) {
                        entries = new ArrayList();
                        entriesById.put(id, entries);
                    }
                    extrasById.put(cursor.getString(idIndex), null);
                }
                // Rewind after the id scan, then the two bulk loads run in the same order as in
                // loadTimelineItem.
                cursor.moveToPosition(-1);
                repository.loadRelatedLists(entriesById);
                repository.loadRelatedExtras(extrasById);
                // Again only the first row is mapped, and an empty result gives a null entry.
                if (cursor.moveToFirst()) {
                    final TimelineItem item = new TimelineItem();
                    item.internalId = cursor.isNull(internalIdIndex) ? null : cursor.getInt(internalIdIndex);
                    item.id = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
                    item.data = repository.converters.toData(cursor.isNull(dataIndex) ? null : cursor.getString(dataIndex));
                    item.timelineSenderId = cursor.isNull(timelineSenderIdIndex) ? null : cursor.getString(timelineSenderIdIndex);
                    item.author = repository.converters.toSenderItemResponse(cursor.isNull(authorIndex) ? null : cursor.getString(authorIndex));
                    item.recipient = repository.converters.toSenderItemResponse(cursor.isNull(recipientIndex) ? null : cursor.getString(recipientIndex));
                    item.itemType = TimelineItemType.valueOf(cursor.isNull(itemTypeIndex) ? null : cursor.getString(itemTypeIndex));
                    item.created = cursor.getLong(createdIndex);
                    item.stickyExpiry = cursor.isNull(stickyExpiryIndex) ? null : cursor.getLong(stickyExpiryIndex);
                    // Same three-state Boolean mapping: NULL gives null, 0 gives false, any
                    // nonzero value gives true.
                    Integer tmp = null;
                    tmp = cursor.isNull(restrictedIndex) ? null : cursor.getInt(restrictedIndex);
                    item.restricted = tmp == null ? null : tmp != 0;
                    tmp = null;
                    tmp = cursor.isNull(unreadIndex) ? null : cursor.getInt(unreadIndex);
                    item.unread = tmp == null ? null : tmp != 0;
                    tmp = null;
                    tmp = cursor.isNull(parentPublicIndex) ? null : cursor.getInt(parentPublicIndex);
                    item.parentPublic = tmp == null ? null : tmp != 0;
                    item.remoteReference = cursor.isNull(remoteReferenceIndex) ? null : cursor.getString(remoteReferenceIndex);
                    tmp = null;
                    tmp = cursor.isNull(reportThresholdExceededIndex) ? null : cursor.getInt(reportThresholdExceededIndex);
                    item.reportThresholdExceeded = tmp == null ? null : tmp != 0;
                    item.likeCountResponse = repository.converters.toLikeCountResponse(cursor.isNull(likeCountResponseIndex) ? null : cursor.getString(likeCountResponseIndex));
                    item.relevantShareResponse = repository.converters.toShareResponse(cursor.isNull(relevantShareResponseIndex) ? null : cursor.getString(relevantShareResponseIndex));
                    item.commentCount = cursor.isNull(commentCountIndex) ? null : cursor.getInt(commentCountIndex);
                    item.linkPreviews = repository.converters.toLinkPreviews(cursor.isNull(linkPreviewsIndex) ? null : cursor.getString(linkPreviewsIndex));
                    item.videoPreviews = repository.converters.toVideoPreviews(cursor.isNull(videoPreviewsIndex) ? null : cursor.getString(videoPreviewsIndex));
                    item.permissions = repository.converters.toPermissions(cursor.isNull(permissionsIndex) ? null : cursor.getString(permissionsIndex));
                    item.subscriptionToken = cursor.isNull(subscriptionTokenIndex) ? null : cursor.getString(subscriptionTokenIndex);
                    item.articleId = cursor.isNull(articleIdIndex) ? null : cursor.getString(articleIdIndex);
                    item.savedBookmark = cursor.getInt(savedBookmarkIndex) != 0;
                    item.bookMarkId = cursor.isNull(bookMarkIdIndex) ? null : cursor.getString(bookMarkIdIndex);
                    item.isPostConfirmed = cursor.getInt(isPostConfirmedIndex) != 0;
                    item.storyTarget = repository.converters.toStoryTarget(cursor.isNull(storyTargetIndex) ? null : cursor.getString(storyTargetIndex));
                    item.subscribedForNotifications = cursor.getInt(subscribedForNotificationsIndex) != 0;
                    item.isTranslatable = cursor.getInt(isTranslatableIndex) != 0;
                    // Attachments come from a per-item lookup by id inside the same transaction.
                    item.attachments = repository.attachmentsOf(item.id);
                    // Missing lists fall back to an empty list; missing extras remain null in the
                    // entry.
                    ArrayList itemList = (ArrayList) entriesById.getOrDefault(cursor.getString(idIndex), null);
                    if (itemList == null) {
                        itemList = new ArrayList();
                    }
                    ItemExtras extras = (ItemExtras) extrasById.getOrDefault(cursor.getString(idIndex), null);
                    entry = new TimelineEntry(item, itemList, extras);
                } else {
                    entry = null;
                }
                // Marking success before returning lets the outer endTransaction finish the
                // transaction normally.
                repository.database.setTransactionSuccessful();
                return entry;
            } finally {
                // Only the cursor is closed; the query is deliberately left unreleased on this
                // path.
                cursor.close();
            }
        } finally {
            repository.database.endTransaction();
        }
    }

    @Override
    public final void finalize() throws Throwable {
        switch (kind) {
            case 1:
                query.release();
                break;
            case 2:
                query.release();
                break;
            default:
                super.finalize();
                break;
        }
    }
}
