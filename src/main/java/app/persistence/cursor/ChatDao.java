/*
 * Reads and writes cached comments in the `comment` table. Inserts and updates go through Room
 * adapters, each call in its own transaction. A paged source joins each comment to its sender for
 * one target. Like counts change through a shared statement that is acquired and released around
 * each use. Attachments of many comments load in one IN query keyed by an ArrayMap whose lists are
 * filled in place. converters turns the JSON and enum-like text columns into objects and back.
 */
package app.persistence.cursor;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.json.ModelJson;

import com.quaranix.messenger.android.io.persistence.data.Attachment;
import com.quaranix.messenger.android.io.persistence.data.Comment;

import dao.BaseEntityDao;

import java.util.List;

import com.quaranix.messenger.android.io.model.receive.LikeCountResponse;

/**
 * The cached comments of the `comment` table: the database their queries run on, the converters
 * of their JSON-valued columns and the shared update and delete statements.
 */
public final class ChatDao extends BaseEntityDao {
    public final RoomDatabase database;
    /**
     * Serializes like counts for updateLikeCount and parses the attachment contentType and storage
     * columns in bindAttachments.
     */
    public final ModelJson converters = new ModelJson();
    public final CommentStatement updateLikeCountStatement;
    public final CommentStatement updateTranslatedMessageStatement;
    public final CommentStatement updateTranslationDisplayedStatement;
    public final CommentStatement deleteCommentStatement;
    public final CommentStatement deleteByTargetIdStatement;

    public final androidx.room.EntityInsertionAdapter<Object> insertAdapter;
    public final CommentWriteAdapter updateAdapter;

    public ChatDao(RoomDatabase database) {
        this.database = database;
        // The update adapter is built first because the insert adapter's bind delegates to its
        // bindEntity.
        this.updateAdapter = new CommentWriteAdapter(this, database, 1);
        // A comment loaded again replaces the stored row; its columns are bound as the update
        // binds them, without the id of the update's WHERE.
        this.insertAdapter = new androidx.room.EntityInsertionAdapter<Object>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `comment` (`id`,`targetId`,`targetTypeName`,`senderId`,`created`,`modified`,`message`,`edited`,`removed`,`isReported`,`permissions`,`subCommentCount`,`likeCountResponse`,`subscriptionToken`,`parentId`,`subscribedForNotifications`,`translatedMessage`,`isTranslationDisplayed`,`isTranslatable`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Object entity) {
                // The entity is cast to Comment, so inserting any other type throws
                // ClassCastException. The 19 matches the number of columns and placeholders in the
                // INSERT above.
                updateAdapter.bindEntity(new EntityInsertionAdapter.FirstColumns(statement, 19), (Comment) entity);
            }
        };
        this.updateLikeCountStatement = new CommentStatement(database, 0);
        this.updateTranslatedMessageStatement = new CommentStatement(database, 1);
        this.updateTranslationDisplayedStatement = new CommentStatement(database, 2);
        this.deleteCommentStatement = new CommentStatement(database, 3);
        this.deleteByTargetIdStatement = new CommentStatement(database, 4);
    }

    @Override
    public final long insertAndReturnId(Object comment) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // Returns the row id of the inserted row. The transaction rolls back if the adapter
            // throws.
            long id = this.insertAdapter.insertAndReturnId(comment);
            this.database.setTransactionSuccessful();
            return id;
        } finally {
            this.database.endTransaction();
        }
    }

    /** Stores the comments in one transaction; their row ids in the same order. */
    public final List insert(List comments) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // If any comment fails, endTransaction runs without success and none of the list is
            // kept.
            List ids = this.insertAdapter.insertAndReturnIdsList(comments);
            this.database.setTransactionSuccessful();
            return ids;
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public final void update(Object comment) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // The adapter's work is committed only when it returns normally. An exception leaves
            // the transaction unmarked, so endTransaction rolls it back.
            this.updateAdapter.handle(comment);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * The comments on one target (its type name and id) with their senders and attachments, newest
     * first, paged and reloaded when the comment, sender or attachment table changes.
     */
    public final CommentDetailsLoader commentDataSource(String targetTypeName, String targetId) {
        // Columns are aliased with a comment_ or sender_ prefix because both tables have id,
        // created and modified columns, which would otherwise clash in the cursor. The LEFT JOIN
        // keeps comments whose sender row is missing, with sender columns NULL.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT comment.id AS comment_id, comment.targetId AS comment_targetId, "
                + "comment.targetTypeName AS comment_targetTypeName, comment.senderId AS comment_senderId, "
                + "comment.created AS comment_created, comment.modified AS comment_modified, comment.message AS comment_message, "
                + "comment.edited AS comment_edited, comment.removed AS comment_removed, comment.isReported AS comment_isReported, "
                + "comment.permissions AS comment_permissions, comment.subCommentCount AS comment_subCommentCount, "
                + "comment.likeCountResponse AS comment_likeCountResponse, comment.subscriptionToken AS comment_subscriptionToken, "
                + "comment.subscribedForNotifications AS comment_subscribedForNotifications, "
                + "comment.translatedMessage AS comment_translatedMessage, comment.isTranslationDisplayed AS comment_isTranslationDisplayed, "
                + "comment.isTranslatable AS comment_isTranslatable, sender.id AS sender_id, sender.slug AS sender_slug, "
                + "sender.created AS sender_created, sender.modified AS sender_modified, sender.displayName AS sender_displayName, "
                + "sender.displayNameInitials AS sender_displayNameInitials, sender.color AS sender_color, "
                + "sender.senderIsPublic AS sender_senderIsPublic, sender.imageUrls AS sender_imageUrls, sender.typeName AS sender_typeName, "
                + "sender.externalWorkspaceMember AS sender_externalWorkspaceMember FROM comment LEFT JOIN sender ON comment.senderId = sender.id "
                + "WHERE comment.targetTypeName = ? AND comment.targetId = ? ORDER BY comment.created DESC", 2);
        // A null argument is bound as NULL. Because "= NULL" is never true in SQL, a null type or
        // id matches no comments.
        if (targetTypeName == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, targetTypeName);
        }
        if (targetId == null) {
            query.bindNull(2);
        } else {
            query.bindString(2, targetId);
        }
        // The bound query is given to CommentDetailsLoader together with this DAO.
        return new CommentDetailsLoader(this, query, 0);
    }

    /** Stores the comment's like count; returns the number of rows changed. */
    public final int updateLikeCount(String id, LikeCountResponse likes) {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = this.updateLikeCountStatement.acquire();
        // A null result from serializeLikeCount stores NULL in the column instead of the text
        // "null".
        String likesJson = this.converters.serializeLikeCount(likes);
        if (likesJson == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, likesJson);
        }
        if (id == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, id);
        }
        this.database.beginTransaction();
        try {
            int changed = statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
            return changed;
        } finally {
            this.database.endTransaction();
            // Releasing in finally returns the shared statement to the pool even when the update
            // throws.
            this.updateLikeCountStatement.release(statement);
        }
    }

    /**
     * Fills the attachment list of each comment id in the map from the `attachment` table, whose
     * channelId holds the id of the comment that an attachment belongs to.
     */
    public final void bindAttachments(androidx.collection.ArrayMap<String, java.util.ArrayList<Attachment>> attachmentsByComment) {
        // Returns early for an empty map, so no "IN ()" query is built.
        if (attachmentsByComment.isEmpty()) {
            return;
        }
        int count = attachmentsByComment.size();
        StringBuilder sql = new StringBuilder("SELECT * FROM attachment WHERE channelId IN (");
        // Writes one placeholder per key, comma-separated. For example, three keys give "IN
        // (?,?,?)", bound in map order to positions 1 to 3.
        for (int i = 0; i < count; i++) {
            sql.append(i == 0 ? "?" : ",?");
        }
        sql.append(")");
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql.toString(), count);
        for (int i = 0; i < count; i++) {
            String key = attachmentsByComment.keyAt(i);
            if (key == null) {
                query.bindNull(i + 1);
            } else {
                query.bindString(i + 1, key);
            }
        }
        Cursor cursor = DBUtil.query(this.database, query, false);
        try {
            // Column indexes are resolved once, before the loop, and reused for every row.
            int id = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int serverId = CursorUtil.getColumnIndexOrThrow(cursor, "serverId");
            int channelId = CursorUtil.getColumnIndexOrThrow(cursor, "channelId");
            int name = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int mimeType = CursorUtil.getColumnIndexOrThrow(cursor, "originalMimeType");
            int contentType = CursorUtil.getColumnIndexOrThrow(cursor, "contentType");
            int length = CursorUtil.getColumnIndexOrThrow(cursor, "length");
            int created = CursorUtil.getColumnIndexOrThrow(cursor, "created");
            int modified = CursorUtil.getColumnIndexOrThrow(cursor, "modified");
            int downloadUrl = CursorUtil.getColumnIndexOrThrow(cursor, "downloadUrl");
            int localUri = CursorUtil.getColumnIndexOrThrow(cursor, "localUri");
            int fileId = CursorUtil.getColumnIndexOrThrow(cursor, "fileId");
            int storage = CursorUtil.getColumnIndexOrThrow(cursor, "storage");
            int storageAvailable = CursorUtil.getColumnIndexOrThrow(cursor, "storageAvailable");
            int webViewLink = CursorUtil.getColumnIndexOrThrow(cursor, "webViewLink");
            int width = CursorUtil.getColumnIndexOrThrow(cursor, "width");
            int height = CursorUtil.getColumnIndexOrThrow(cursor, "height");
            int displayName = CursorUtil.getColumnIndexOrThrow(cursor, "displayName");
            int orientation = CursorUtil.getColumnIndexOrThrow(cursor, "orientation");
            while (cursor.moveToNext()) {
                // A row whose channelId is not a key in the map is skipped. Matching rows are
                // appended to that comment's list in cursor order.
                java.util.ArrayList<Attachment> list = attachmentsByComment.get(cursor.getString(channelId));
                if (list == null) {
                    continue;
                }
                // id and channelId are read without a NULL check. The other nullable columns go
                // through text, number and whole, and storageAvailable keeps NULL as null instead
                // of false.
                list.add(new Attachment(cursor.getString(id), text(cursor, serverId), cursor.getString(channelId),
                        text(cursor, name), text(cursor, mimeType), this.converters.parseAttachmentType(text(cursor, contentType)),
                        number(cursor, length), number(cursor, created), number(cursor, modified),
                        text(cursor, downloadUrl), text(cursor, localUri), text(cursor, fileId),
                        this.converters.parseAttachmentStorage(text(cursor, storage)),
                        cursor.isNull(storageAvailable) ? null : Boolean.valueOf(cursor.getInt(storageAvailable) != 0),
                        text(cursor, webViewLink), whole(cursor, width), whole(cursor, height),
                        text(cursor, displayName), whole(cursor, orientation)));
            }
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Returns null for a NULL cell so callers can tell a missing value from an empty string.
     */
    private static String text(Cursor cursor, int column) {
        return cursor.isNull(column) ? null : cursor.getString(column);
    }

    /**
     * Boxes the value so that a NULL cell stays null instead of reading as 0.
     */
    private static Long number(Cursor cursor, int column) {
        return cursor.isNull(column) ? null : Long.valueOf(cursor.getLong(column));
    }

    /**
     * Like number, but for int-sized columns such as width, height and orientation.
     */
    private static Integer whole(Cursor cursor, int column) {
        return cursor.isNull(column) ? null : Integer.valueOf(cursor.getInt(column));
    }
}
