/*
 * Caches timeline items in the `timelineItems` table and reads related rows from `comment` and
 * `permissions` for them. Whole items are written through insertAdapter, which binds 28 columns
 * and turns nested objects into JSON text through modelJson. Single columns change through shared
 * statements that are compiled once and each run in its own transaction. The two batch loaders
 * take a map keyed by item id, run one IN query over its keys and fill the map's values in place.
 * Subscription flags go through statements compiled for each call, because the number of ids
 * varies.
 */
package app.persistence.cursor;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.chat.ItemExtras;
import app.chat.TimelineItem;
import app.json.ModelJson;
import app.sync2.LikeCountCalculator;

import com.quaranix.messenger.android.io.model.receive.LikeCountResponse;
import com.quaranix.messenger.android.io.model.receive.PermissionsResponse;
import com.quaranix.messenger.android.io.model.receive.RelevantShareResponse;
import com.quaranix.messenger.android.io.model.receive.StoryTargetItemResponse;
import com.quaranix.messenger.android.io.model.receive.TargetTypeEnum;
import com.quaranix.messenger.android.io.persistence.CoyoMemoryDatabase;
import com.quaranix.messenger.android.io.persistence.data.Comment;
import com.quaranix.messenger.android.io.persistence.data.TimelineData;

import java.util.ArrayList;
import java.util.List;

import app.persistence.SqlUtils;

/**
 * The DAO of the memory database's `timelineItems` table: the cached timeline, with the comments
 * (from `comment`) and the permission extras (from `permissions`) of its items. Each item is a new
 * row numbered by internalId; the statements below change stored items by their id.
 */
public final class BookmarkItemDao implements LikeCountCalculator, SubscribableDao {
    public final CoyoMemoryDatabase database;
    /**
     * Serializes every JSON-valued column that bindItem writes and parses the JSON columns that
     * readComment reads, so stored text and parsed objects use the same formats.
     */
    public final ModelJson modelJson = new ModelJson();
    public final TimelineConverters converters = new TimelineConverters(this.modelJson);
    /**
     * Writes with INSERT OR REPLACE, so an item whose key matches a stored row replaces that row
     * instead of failing the insert.
     */
    public final androidx.room.EntityInsertionAdapter<TimelineItem> insertAdapter;
    public final SharedSQLiteStatement deleteByIdStatement;
    public final SharedSQLiteStatement deleteBySenderIdStatement;
    public final SharedSQLiteStatement updateCommentCountStatement;
    /** Takes the like counts and then the id twice: an article's row matches by its article id too. */
    public final SharedSQLiteStatement updateLikeCountStatement;
    public final SharedSQLiteStatement updateBookmarkIdStatement;
    /** Whether the item is bookmarked, then its id. */
    public final SharedSQLiteStatement updateBooleanFlagStatement;
    /** Ends the item's pinning: the sticky expiry given (0), then its id. */
    public final SharedSQLiteStatement resetFlagStatement;
    public final SharedSQLiteStatement updatePermissionsStatement;
    /** The item's data (TimelineData as JSON), then its id. */
    public final SharedSQLiteStatement updateStatement;

    public BookmarkItemDao(CoyoMemoryDatabase database) {
        this.database = database;
        this.insertAdapter = new androidx.room.EntityInsertionAdapter<TimelineItem>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `timelineItems` (`internalId`,`id`,`data`,`timelineSenderId`,`author`,`recipient`,`itemType`,`created`,`stickyExpiry`,`restricted`,`unread`,`parentPublic`,`remoteReference`,`reportThresholdExceeded`,`likeCountResponse`,`relevantShareResponse`,`commentCount`,`linkPreviews`,`videoPreviews`,`permissions`,`subscriptionToken`,`articleId`,`savedBookmark`,`bookMarkId`,`isPostConfirmed`,`storyTarget`,`subscribedForNotifications`,`isTranslatable`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, TimelineItem item) {
                bindItem(statement, item);
            }
        };
        // Each statement is created here once and reused. Every use pairs acquire with release, so
        // one compiled statement serves repeated calls.
        this.deleteByIdStatement = statement(database, "DELETE FROM timelineItems WHERE id = ?");
        this.deleteBySenderIdStatement = statement(database, "DELETE FROM timelineItems WHERE timelineSenderId = ?");
        this.updateCommentCountStatement = statement(database, "UPDATE timelineItems SET commentCount = ? WHERE id = ?");
        this.updateLikeCountStatement = statement(database, "UPDATE timelineItems SET likeCountResponse = ? WHERE id = ? OR articleId = ?");
        this.updateBookmarkIdStatement = statement(database, "UPDATE timelineItems SET bookMarkId = ? WHERE id = ?");
        this.updateBooleanFlagStatement = statement(database, "UPDATE timelineItems SET savedBookmark = ? WHERE id = ?");
        this.resetFlagStatement = statement(database, "UPDATE timelineItems SET stickyExpiry = ? WHERE id = ?");
        this.updatePermissionsStatement = statement(database, "UPDATE timelineItems SET permissions = ?, data = ? WHERE id = ?");
        this.updateStatement = statement(database, "UPDATE timelineItems SET data = ? WHERE id = ?");
    }

    /**
     * Wraps fixed SQL in a SharedSQLiteStatement whose createQuery returns that text. The subclass
     * is needed only to supply the query.
     */
    private static SharedSQLiteStatement statement(RoomDatabase database, final String sql) {
        return new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return sql;
            }
        };
    }

    /**
     * Binding positions 1 to 28 follow the column order in insertAdapter's createQuery. Adding or
     * moving a column means renumbering every later index here too.
     */
    private void bindItem(SupportSQLiteStatement statement, TimelineItem item) {
        number(statement, 1, item.internalId == null ? null : item.internalId.longValue());
        text(statement, 2, item.id);
        TimelineData data = item.data;
        // The item's data is stored as Moshi JSON of TimelineData. A null data binds SQL NULL
        // instead of the text "null".
        text(statement, 3, data == null ? null : modelJson.getMoshi().adapter(TimelineData.class).toJson(data));
        text(statement, 4, item.timelineSenderId);
        text(statement, 5, modelJson.serializeSenderItem(item.author));
        text(statement, 6, modelJson.serializeSenderItem(item.recipient));
        text(statement, 7, item.itemType == null ? null : item.itemType.name());
        // created is bound directly, without a NULL branch, so this column always receives a
        // number.
        statement.bindLong(8, item.created);
        number(statement, 9, item.stickyExpiry);
        flag(statement, 10, item.restricted);
        flag(statement, 11, item.unread);
        flag(statement, 12, item.parentPublic);
        text(statement, 13, item.remoteReference);
        flag(statement, 14, item.reportThresholdExceeded);
        text(statement, 15, modelJson.serializeLikeCount(item.likeCountResponse));
        RelevantShareResponse share = item.relevantShareResponse;
        text(statement, 16, share == null ? null : modelJson.getMoshi().adapter(RelevantShareResponse.class).toJson(share));
        number(statement, 17, item.commentCount == null ? null : item.commentCount.longValue());
        text(statement, 18, modelJson.joinLinkPreviews(item.linkPreviews));
        text(statement, 19, modelJson.joinVideoPreviews(item.videoPreviews));
        text(statement, 20, modelJson.serializePermissions(item.permissions));
        text(statement, 21, item.subscriptionToken);
        text(statement, 22, item.articleId);
        // Booleans bound inline with bindLong (savedBookmark, isPostConfirmed,
        // subscribedForNotifications, isTranslatable) always store 0 or 1. The boxed ones bound
        // through flag can also store NULL.
        statement.bindLong(23, item.savedBookmark ? 1L : 0L);
        text(statement, 24, item.bookMarkId);
        statement.bindLong(25, item.isPostConfirmed ? 1L : 0L);
        StoryTargetItemResponse storyTarget = item.storyTarget;
        text(statement, 26, storyTarget == null ? null : modelJson.getMoshi().adapter(StoryTargetItemResponse.class).toJson(storyTarget));
        statement.bindLong(27, item.subscribedForNotifications ? 1L : 0L);
        statement.bindLong(28, item.isTranslatable ? 1L : 0L);
    }

    /**
     * Sends a null value to bindNull, so an absent string is stored as SQL NULL and bindString
     * only ever gets a real value.
     */
    private static void text(SupportSQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }

    private static void number(SupportSQLiteStatement statement, int index, Long value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindLong(index, value);
        }
    }

    /**
     * Turns a boxed flag into SQL. For example, TRUE binds 1, FALSE binds 0 and null binds NULL,
     * which keeps "unknown" apart from "false".
     */
    private static void flag(SupportSQLiteStatement statement, int index, Boolean value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindLong(index, value ? 1L : 0L);
        }
    }

    public final void insert(TimelineItem item) {
        // Runs the insert in a transaction. endTransaction commits only if
        // setTransactionSuccessful was reached, so an exception from the adapter rolls the insert
        // back.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertAdapter.insert(item);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    public final void insertAll(List<TimelineItem> items) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // All items are written in one transaction. If one row fails, none of the list is
            // kept.
            insertAdapter.insert(items);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    // Runs a shared update with a first argument (a number, a text or NULL) and then the item's id.
    private int update(SharedSQLiteStatement shared, Object value, String id) {
        database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = shared.acquire();
        // The first argument's SQL type follows its Java type. For example, resetCooldownId(true,
        // "a") passes 1L, which is bound with bindLong. A String bookmark id is bound with
        // bindString, and null becomes NULL.
        if (value == null) {
            statement.bindNull(1);
        } else if (value instanceof Long) {
            statement.bindLong(1, (Long) value);
        } else {
            statement.bindString(1, value.toString());
        }
        text(statement, 2, id);
        // Arguments are bound before the transaction starts. executeUpdateDelete returns how many
        // rows matched the id, which is 0 when none is stored.
        database.beginTransaction();
        try {
            int rows = statement.executeUpdateDelete();
            database.setTransactionSuccessful();
            return rows;
        } finally {
            database.endTransaction();
            // Releasing in finally hands the statement back to its SharedSQLiteStatement even when
            // the update throws, so later calls can acquire it again.
            shared.release(statement);
        }
    }

    /** Sets whether the item is bookmarked. */
    public final void resetCooldownId(boolean bookmarked, String id) {
        // The flag is passed as 1L or 0L so that update binds it as an integer, not as the text
        // "true" or "false".
        update(updateBooleanFlagStatement, bookmarked ? 1L : 0L, id);
    }

    /** Sets the id of the item's bookmark; an empty id stands for none. */
    public final void setCooldownId(String bookmarkId, String id) {
        // The bookmark id goes in as text. A null bookmarkId is stored as NULL.
        update(updateBookmarkIdStatement, bookmarkId, id);
    }

    /** Stores the like counts of the item (or of the item of the article) with the id. */
    @Override
    public final int countLikes(String id, LikeCountResponse likes) {
        // The same id is bound at both positions 2 and 3. For example, id "x" updates the row
        // whose id is "x" and every row whose articleId is "x", so the returned count can be above
        // one.
        database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = updateLikeCountStatement.acquire();
        text(statement, 1, modelJson.serializeLikeCount(likes));
        text(statement, 2, id);
        text(statement, 3, id);
        database.beginTransaction();
        try {
            int rows = statement.executeUpdateDelete();
            database.setTransactionSuccessful();
            return rows;
        } finally {
            database.endTransaction();
            updateLikeCountStatement.release(statement);
        }
    }

    /** Fills the list of each item id in the map with the comments whose target is that item. */
    public final void loadRelatedLists(ArrayMap<String, ?> commentsByItem) {
        // An empty map returns at once. Without this, the built query would end in an empty "IN
        // ()" list.
        if (commentsByItem.isEmpty()) {
            return;
        }
        RoomSQLiteQuery query = inQuery("SELECT * FROM comment WHERE targetId IN (", commentsByItem);
        Cursor cursor = DBUtil.query(database, query, false);
        try {
            int target = CursorUtil.getColumnIndexOrThrow(cursor, "targetId");
            while (cursor.moveToNext()) {
                // Map values are treated as ArrayList. Rows whose targetId is not a key, or whose
                // key maps to null, are skipped. Matches are appended in cursor order after any
                // entries already in the list.
                ArrayList comments = (ArrayList) commentsByItem.get(cursor.getString(target));
                if (comments != null) {
                    comments.add(readComment(cursor));
                }
            }
        } finally {
            cursor.close();
            query.release();
        }
    }

    /** The stored files of the timeline item [itemId] (their channelId), as saveTimelineItems stored them. */
    @SuppressWarnings("unchecked")
    public final List<com.quaranix.messenger.android.io.persistence.data.Attachment> attachmentsOf(String itemId) {
        // The item id is the only bound argument. The bound query is given to AttachmentLoader,
        // and the result of call() is cast to the attachment list.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM attachment WHERE channelId = ?", 1);
        query.bindString(1, itemId);
        return (List<com.quaranix.messenger.android.io.persistence.data.Attachment>) new AttachmentLoader(new AttachmentDao2(database), query, 2).call();
    }

    /** Puts the stored permission extras of each item id in the map. */
    public final void loadRelatedExtras(ArrayMap<String, ItemExtras> extrasByItem) {
        // Like loadRelatedLists, an empty map skips the query entirely.
        if (extrasByItem.isEmpty()) {
            return;
        }
        RoomSQLiteQuery query = inQuery("SELECT * FROM permissions WHERE itemId IN (", extrasByItem);
        Cursor cursor = DBUtil.query(database, query, false);
        try {
            // Column indexes are looked up once before the loop instead of once per row.
            int itemId = CursorUtil.getColumnIndexOrThrow(cursor, "itemId");
            int edit = CursorUtil.getColumnIndexOrThrow(cursor, "edit");
            int like = CursorUtil.getColumnIndexOrThrow(cursor, "like");
            int share = CursorUtil.getColumnIndexOrThrow(cursor, "share");
            int comment = CursorUtil.getColumnIndexOrThrow(cursor, "comment");
            int delete = CursorUtil.getColumnIndexOrThrow(cursor, "delete");
            int actAsSender = CursorUtil.getColumnIndexOrThrow(cursor, "actAsSender");
            int accessOriginalAuthor = CursorUtil.getColumnIndexOrThrow(cursor, "accessOriginalAuthor");
            int sticky = CursorUtil.getColumnIndexOrThrow(cursor, "sticky");
            while (cursor.moveToNext()) {
                String id = cursor.getString(itemId);
                // Only ids already in the map get a value, and a later row for the same id
                // overwrites an earlier one. edit, like, share and comment are read as plain 0 or
                // non-0. The last four columns keep NULL as null through optionalFlag.
                if (extrasByItem.containsKey(id)) {
                    extrasByItem.put(id, new ItemExtras(id, cursor.getInt(edit) != 0, cursor.getInt(like) != 0,
                            cursor.getInt(share) != 0, cursor.getInt(comment) != 0, optionalFlag(cursor, delete),
                            optionalFlag(cursor, actAsSender), optionalFlag(cursor, accessOriginalAuthor),
                            optionalFlag(cursor, sticky)));
                }
            }
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Builds "prefix" plus placeholders for keys.size() arguments plus ")", acquires a query with
     * that many arguments and binds key i at position i + 1, because SQL arguments count from 1.
     * For example, three keys bind positions 1, 2 and 3.
     */
    private static RoomSQLiteQuery inQuery(String prefix, ArrayMap<String, ?> keys) {
        StringBuilder sql = new StringBuilder(prefix);
        SqlUtils.appendPlaceholders(keys.size(), sql);
        sql.append(")");
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql.toString(), keys.size());
        for (int i = 0; i < keys.size(); i++) {
            String key = keys.keyAt(i);
            if (key == null) {
                query.bindNull(i + 1);
            } else {
                query.bindString(i + 1, key);
            }
        }
        return query;
    }

    private static Boolean optionalFlag(Cursor cursor, int column) {
        // NULL reads as null, 0 as false and any other number as true. For example, 2 reads as
        // true.
        return cursor.isNull(column) ? null : Boolean.valueOf(cursor.getInt(column) != 0);
    }

    /**
     * Every column is looked up by name for each row, so this works with any column order of
     * `SELECT * FROM comment`. TargetTypeEnum.valueOf throws IllegalArgumentException for a stored
     * name that is not an enum constant.
     */
    private Comment readComment(Cursor cursor) {
        String targetTypeName = optionalText(cursor, "targetTypeName");
        Integer subCommentCount = cursor.isNull(CursorUtil.getColumnIndexOrThrow(cursor, "subCommentCount")) ? null
                : Integer.valueOf(cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "subCommentCount")));
        PermissionsResponse permissions = modelJson.parsePermissions(optionalText(cursor, "permissions"));
        LikeCountResponse likes = modelJson.parseLikeCount(optionalText(cursor, "likeCountResponse"));
        return new Comment(optionalText(cursor, "id"), optionalText(cursor, "targetId"),
                targetTypeName != null ? TargetTypeEnum.valueOf(targetTypeName) : null, optionalText(cursor, "senderId"),
                cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "created")),
                cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "modified")),
                optionalText(cursor, "message"), optionalFlag(cursor, CursorUtil.getColumnIndexOrThrow(cursor, "edited")),
                cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "removed")) != 0,
                optionalFlag(cursor, CursorUtil.getColumnIndexOrThrow(cursor, "isReported")), permissions, subCommentCount,
                likes, optionalText(cursor, "subscriptionToken"), optionalText(cursor, "parentId"),
                cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "subscribedForNotifications")) != 0,
                optionalText(cursor, "translatedMessage"),
                cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "isTranslationDisplayed")) != 0,
                cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "isTranslatable")) != 0);
    }

    private static String optionalText(Cursor cursor, String column) {
        int index = CursorUtil.getColumnIndexOrThrow(cursor, column);
        return cursor.isNull(index) ? null : cursor.getString(index);
    }

    /** Stores whether the user is subscribed to the notifications of the timeline item with the given id. */
    @Override
    public final void setSubscribed(String id, boolean subscribed) {
        // Wraps the single id in a one-element list so it shares updateSubscribed with the batch
        // method. Here subscribed becomes 1L or 0L.
        updateSubscribed("UPDATE timelineItems SET subscribedForNotifications = ? WHERE id = ?", subscribed ? 1L : 0L,
                java.util.Collections.singletonList(id));
    }

    /** Marks every listed timeline item as subscribed to notifications, in one statement. */
    public final void setSubscribedForNotifications(List<String> ids) {
        // One placeholder is added per id, after the value's placeholder. For example, two ids
        // give "IN (?,?)", with the value at argument 1 and the ids at 2 and 3.
        StringBuilder sql = new StringBuilder("UPDATE timelineItems SET subscribedForNotifications = ? WHERE id IN (");
        androidx.room.util.StringUtil.appendPlaceholders(sql, ids.size());
        sql.append(")");
        updateSubscribed(sql.toString(), 1L, ids);
    }

    private void updateSubscribed(String sql, long value, List<String> ids) {
        this.database.assertNotSuspendingTransaction();
        // The statement is compiled for each call instead of shared, because the SQL text changes
        // with the number of ids.
        SupportSQLiteStatement statement = this.database.compileStatement(sql);
        statement.bindLong(1, value);
        // Numbering starts at 2 because argument 1 holds the subscription value.
        int index = 2;
        for (String id : ids) {
            if (id == null) {
                statement.bindNull(index);
            } else {
                statement.bindString(index, id);
            }
            index++;
        }
        this.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            // The statement is closed in finally after the transaction ends. An IOException from
            // close is swallowed so it cannot hide the outcome of the update.
            try {
                statement.close();
            } catch (java.io.IOException ignored) {
            }
        }
    }
}
