/*
 * Stores and reads comments in the local Room database through DAOs taken from one
 * CoyoMemoryDatabase. Server comment responses are turned into comment rows, sender rows and
 * per-comment attachment lists, which insertAll writes together inside one transaction. Single
 * rows are read by id, counted per target, deleted or partly updated. Each of these uses a pooled
 * query or a shared statement that is released in a finally block. Like counts are written through
 * countLikes and read back as a suspending coroutine call.
 */
package app.attachment.dao;

import app.chat.Sender;

import app.json.ModelJson;

import app.persistence.cursor.BaseDao;
import app.persistence.cursor.ChatDao;
import app.persistence.cursor.MessageAttachmentDao;
import dao.QueryCallable;

import app.sync2.LikeCountCalculator;

import androidx.room.RoomSQLiteQuery;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.quaranix.messenger.android.io.model.receive.AttachmentResponse;
import com.quaranix.messenger.android.io.model.receive.CommentResponse;
import com.quaranix.messenger.android.io.model.receive.LikeCountResponse;
import com.quaranix.messenger.android.io.model.receive.PermissionsResponse;
import com.quaranix.messenger.android.io.model.receive.SenderItemResponse;
import com.quaranix.messenger.android.io.model.receive.TargetTypeEnum;
import com.quaranix.messenger.android.io.persistence.CoyoMemoryDatabase;
import com.quaranix.messenger.android.io.persistence.data.Comment;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import java.util.TreeMap;

public final class CommentRepository implements LikeCountCalculator {
    /**
     * All three DAOs come from the same database held in the last field, so a transaction begun on
     * that database encloses their writes.
     */
    public final MessageAttachmentDao senderDao;
    public final ChatDao commentDao;
    public final BaseDao attachmentDao;
    public final CoyoMemoryDatabase database;

    public CommentRepository(CoyoMemoryDatabase database) {
        Intrinsics.checkNotNullParameter(database, "database");
        this.senderDao = database.memorySettingsDao();
        this.commentDao = database.memoryStateDao();
        this.attachmentDao = database.memoryTokenDao();
        this.database = database;
    }

    /**
     * Converts a batch of comment responses into three collections and stores them atomically.
     * Comments and senders are built in response order, one of each per response, so both lists
     * have the same length. Attachments are grouped by comment id. An empty batch still opens and
     * commits an empty transaction.
     */
    public static void saveCommentResponses(CommentRepository commentRepository, List commentResponses) {
        // Fails with a NullPointerException early when no repository is given.
        commentRepository.getClass();
        Intrinsics.checkNotNullParameter(commentResponses, "commentResponses");
        // Sized to the batch, falling back to 10 only when the argument is not a collection.
        ArrayList comments = new ArrayList(CollectionsKt.collectionSizeOrDefault(commentResponses, 10));
        Iterator it = commentResponses.iterator();
        while (it.hasNext()) {
            comments.add(((CommentResponse) it.next()).toComment());
        }
        // Insertion-ordered map from comment id to its attachments. If two responses share an id,
        // the later list replaces the earlier one, while the key keeps its first position.
        LinkedHashMap attachmentsByComment = new LinkedHashMap();
        for (CommentResponse commentResponse : (Iterable<CommentResponse>) commentResponses) {
            String id = commentResponse.getId();
            Iterable attachments = commentResponse.getAttachments();
            List commentAttachments;
            if (attachments != null) {
                ArrayList convertedAttachments = new ArrayList(CollectionsKt.collectionSizeOrDefault(attachments, 10));
                commentAttachments = convertedAttachments;
                for (AttachmentResponse attachmentResponse : (Iterable<AttachmentResponse>) attachments) {
                    // Each attachment is tagged with its comment's id and with its own id.
                    convertedAttachments.add(attachmentResponse.toAttachment(commentResponse.getId(), attachmentResponse.getId()));
                }
            } else {
                // A missing attachment list becomes an empty one, so every comment id gets an
                // entry and no map value is null.
                commentAttachments = CollectionsKt.emptyList();
            }
            attachmentsByComment.put(id, commentAttachments);
        }
        ArrayList senders = new ArrayList(CollectionsKt.collectionSizeOrDefault(commentResponses, 10));
        Iterator senderIterator = commentResponses.iterator();
        while (senderIterator.hasNext()) {
            Sender sender = null;
            // The sender comes from the response's author. A null author leaves the sender null
            // for the fallback below.
            SenderItemResponse author = ((CommentResponse) senderIterator.next()).getAuthor();
            if (author != null) {
                sender = author.toSender();
            }
            // Comments without a known author get the empty sender
            if (sender == null) {
                sender = Sender.EMPTY;
            }
            senders.add(sender);
        }
        RoomDatabase cacheDatabase = commentRepository.database;
        // If insertAll throws, the transaction is never marked successful, and endTransaction
        // rolls back every row written in it.
        cacheDatabase.beginTransaction();
        try {
            insertAll(commentRepository, comments, senders, attachmentsByComment);
            cacheDatabase.setTransactionSuccessful();
        } finally {
            cacheDatabase.endTransaction();
        }
    }

    /**
     * Hands the id and like counts to the comment DAO and returns whatever count the DAO reports.
     */
    @Override
    public final int countLikes(String id, LikeCountResponse likes) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(likes, "likes");
        return this.commentDao.updateLikeCount(id, likes);
    }

    /**
     * Writes the senders first, then the comments, then each comment's attachment list, with one
     * DAO insert per list. It opens no transaction of its own, so atomicity depends on the
     * caller's transaction, as in saveCommentResponses.
     */
    public static void insertAll(CommentRepository commentRepository, ArrayList comments, ArrayList senders, LinkedHashMap attachments) {
        commentRepository.getClass();
        Intrinsics.checkNotNullParameter(comments, "comments");
        Intrinsics.checkNotNullParameter(senders, "senders");
        Intrinsics.checkNotNullParameter(attachments, "attachments");
        commentRepository.senderDao.insert(senders);
        commentRepository.commentDao.insert(comments);
        for (String commentId : (Set<String>) attachments.keySet()) {
            List list = (List) attachments.get(commentId);
            // A null value is skipped. Maps built by saveCommentResponses never hold one, but a
            // comment id mapped to an empty list still leads to an insert call with no items.
            if (list != null) {
                commentRepository.attachmentDao.insert(list);
            }
        }
    }

    /**
     * Deletes the comments of one target through the DAO's shared delete statement. Returns the
     * number of rows removed, which is 0 when none match.
     */
    public final int deleteByTargetId(String targetId) {
        Intrinsics.checkNotNullParameter(targetId, "targetId");
        ChatDao chatDao = this.commentDao;
        RoomDatabase roomDatabase = chatDao.database;
        // Room throws here when called from within the context of a suspending transaction, where
        // this blocking call must not run.
        roomDatabase.assertNotSuspendingTransaction();
        SharedSQLiteStatement sharedStatement = chatDao.deleteByTargetIdStatement;
        // The shared statement is borrowed here and handed back in the finally block, so later
        // callers can reuse it even after a failed update.
        SupportSQLiteStatement statement = sharedStatement.acquire();
        if (targetId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, targetId);
        }
        // The delete runs in its own transaction. On an exception the transaction is not marked
        // successful and is rolled back.
        roomDatabase.beginTransaction();
        int deleted;
        try {
            deleted = statement.executeUpdateDelete();
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
            sharedStatement.release(statement);
        }
        return deleted;
    }

    /**
     * Follows the same acquire, bind, execute and release sequence as deleteByTargetId, but uses
     * the single-comment delete statement and returns no row count.
     */
    public final void deleteComment(String commentId) {
        Intrinsics.checkNotNullParameter(commentId, "commentId");
        ChatDao chatDao = this.commentDao;
        RoomDatabase roomDatabase = chatDao.database;
        roomDatabase.assertNotSuspendingTransaction();
        SharedSQLiteStatement sharedStatement = chatDao.deleteCommentStatement;
        SupportSQLiteStatement statement = sharedStatement.acquire();
        if (commentId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, commentId);
        }
        roomDatabase.beginTransaction();
        try {
            statement.executeUpdateDelete();
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
            sharedStatement.release(statement);
        }
    }

    /**
     * Loads one comment by id, or returns null when no row matches. Only the first row of the
     * cursor is read.
     */
    public final Comment getComment(String commentId) {
        Intrinsics.checkNotNullParameter(commentId, "commentId");
        ChatDao chatDao = this.commentDao;
        ModelJson converters = chatDao.converters;
        TreeMap queryPool = RoomSQLiteQuery.queryPool;
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM comment WHERE id = ?", 1);
        if (commentId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, commentId);
        }
        RoomDatabase roomDatabase = chatDao.database;
        roomDatabase.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(roomDatabase, query, false);
        Comment comment;
        try {
            // Column positions are looked up by name, so the read does not depend on column order.
            // A missing column throws instead of reading the wrong data.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int targetIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "targetId");
            int targetTypeNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "targetTypeName");
            int senderIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "senderId");
            int createdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "created");
            int modifiedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "modified");
            int messageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "message");
            int editedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "edited");
            int removedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "removed");
            int isReportedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isReported");
            int permissionsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "permissions");
            int subCommentCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "subCommentCount");
            int likeCountResponseIndex = CursorUtil.getColumnIndexOrThrow(cursor, "likeCountResponse");
            int subscriptionTokenIndex = CursorUtil.getColumnIndexOrThrow(cursor, "subscriptionToken");
            int parentIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "parentId");
            int subscribedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "subscribedForNotifications");
            int translatedMessageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "translatedMessage");
            int translationDisplayedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isTranslationDisplayed");
            int translatableIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isTranslatable");
            comment = null;
            if (cursor.moveToFirst()) {
                String id = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
                String targetId = cursor.isNull(targetIdIndex) ? null : cursor.getString(targetIdIndex);
                String targetTypeName = cursor.isNull(targetTypeNameIndex) ? null : cursor.getString(targetTypeNameIndex);
                // The target type is stored by its enum name. An unknown name makes valueOf throw
                // IllegalArgumentException, and a null name gives a null type.
                TargetTypeEnum targetType = targetTypeName != null ? TargetTypeEnum.valueOf(targetTypeName) : null;
                String senderId = cursor.isNull(senderIdIndex) ? null : cursor.getString(senderIdIndex);
                long created = cursor.getLong(createdIndex);
                long modified = cursor.getLong(modifiedIndex);
                String message = cursor.isNull(messageIndex) ? null : cursor.getString(messageIndex);
                // Nullable flags are stored as integers: null stays null, 0 becomes false, and any
                // other value, such as 1, becomes true.
                Integer editedValue = cursor.isNull(editedIndex) ? null : Integer.valueOf(cursor.getInt(editedIndex));
                Boolean edited = editedValue == null ? null : Boolean.valueOf(editedValue.intValue() != 0);
                // The removed flag is read straight as zero or non-zero with no null check, unlike
                // edited.
                boolean removed = cursor.getInt(removedIndex) != 0;
                Integer reportedValue = cursor.isNull(isReportedIndex) ? null : Integer.valueOf(cursor.getInt(isReportedIndex));
                Boolean isReported = reportedValue == null ? null : Boolean.valueOf(reportedValue.intValue() != 0);
                // Permissions and like counts are held as text and turned back into objects by the
                // DAO's converters.
                PermissionsResponse permissions = converters.parsePermissions(cursor.isNull(permissionsIndex) ? null : cursor.getString(permissionsIndex));
                Integer subCommentCount = cursor.isNull(subCommentCountIndex) ? null : Integer.valueOf(cursor.getInt(subCommentCountIndex));
                LikeCountResponse likeCount = converters.parseLikeCount(cursor.isNull(likeCountResponseIndex) ? null : cursor.getString(likeCountResponseIndex));
                String subscriptionToken = cursor.isNull(subscriptionTokenIndex) ? null : cursor.getString(subscriptionTokenIndex);
                String parentId = cursor.isNull(parentIdIndex) ? null : cursor.getString(parentIdIndex);
                boolean subscribed = cursor.getInt(subscribedIndex) != 0;
                String translatedMessage = cursor.isNull(translatedMessageIndex) ? null : cursor.getString(translatedMessageIndex);
                boolean translationDisplayed = cursor.getInt(translationDisplayedIndex) != 0;
                boolean translatable = cursor.getInt(translatableIndex) != 0;
                comment = new Comment(id, targetId, targetType, senderId, created, modified, message, edited, removed,
                        isReported, permissions, subCommentCount, likeCount, subscriptionToken, parentId, subscribed,
                        translatedMessage, translationDisplayed, translatable);
            }
        } finally {
            // The cursor is closed and the pooled query released even if reading a row throws, so
            // the query object can be reused.
            cursor.close();
            query.release();
        }
        return comment;
    }

    /**
     * Counts the comments attached to one target of the given type.
     */
    public final int countComments(String targetId, TargetTypeEnum targetType) {
        Intrinsics.checkNotNullParameter(targetId, "targetId");
        Intrinsics.checkNotNullParameter(targetType, "targetType");
        ChatDao chatDao = this.commentDao;
        TreeMap queryPool = RoomSQLiteQuery.queryPool;
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM comment WHERE targetId = ? AND targetTypeName = ?", 2);
        if (targetId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, targetId);
        }
        // The type is bound by its enum name, the same form getComment parses back with valueOf,
        // so stored names must match exactly.
        String targetTypeName = targetType.name();
        if (targetTypeName == null) {
            query.bindNull(2);
        } else {
            query.bindString(2, targetTypeName);
        }
        RoomDatabase roomDatabase = chatDao.database;
        roomDatabase.assertNotSuspendingTransaction();
        int count = 0;
        Cursor cursor = DBUtil.query(roomDatabase, query, false);
        try {
            // COUNT(*) yields one row, so the 0 fallback only covers an empty cursor.
            return cursor.moveToFirst() ? cursor.getInt(0) : count;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Reads the stored like counts of one comment as a suspending Room call, run outside a
     * transaction as the false argument asks. The cancellation signal lets the query stop if the
     * coroutine is cancelled. Unlike the other methods, this one does not reject a null id but
     * binds it as NULL.
     */
    public final Object getLikeCountResponse(String id, Continuation continuation) {
        ChatDao chatDao = this.commentDao;
        TreeMap queryPool = RoomSQLiteQuery.queryPool;
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT likeCountResponse FROM comment WHERE id = ?", 1);
        if (id == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, id);
        }
        CancellationSignal cancellationSignal = new CancellationSignal();
        QueryCallable callable = new QueryCallable(chatDao, query, 1);
        return CoroutinesRoom.execute(chatDao.database, false, cancellationSignal, callable, continuation);
    }

    /**
     * Stores a batch of comment responses inside an outer transaction. saveCommentResponses opens
     * its own transaction nested in this one, and nothing is committed until this outer one ends
     * successfully. A null list is rejected inside saveCommentResponses after this transaction has
     * begun, and the transaction is then rolled back.
     */
    public final void saveComments(List list) {
        RoomDatabase cacheDatabase = this.database;
        cacheDatabase.beginTransaction();
        try {
            saveCommentResponses(this, list);
            cacheDatabase.setTransactionSuccessful();
        } finally {
            cacheDatabase.endTransaction();
        }
    }

    /**
     * Returns whatever the comment DAO's save gives back, cast to Comment.
     */
    public final Comment saveComment(Comment comment) {
        Intrinsics.checkNotNullParameter(comment, "comment");
        return (Comment) this.commentDao.save(comment);
    }

    /**
     * Sets the translated text of the comment with this id. The statement takes the text as its
     * first parameter and the id as its second, so the bind order must follow that.
     */
    public final void updateTranslatedMessage(String id, String messageTranslated) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(messageTranslated, "messageTranslated");
        ChatDao chatDao = this.commentDao;
        RoomDatabase roomDatabase = chatDao.database;
        roomDatabase.assertNotSuspendingTransaction();
        SharedSQLiteStatement sharedStatement = chatDao.updateTranslatedMessageStatement;
        SupportSQLiteStatement statement = sharedStatement.acquire();
        if (messageTranslated == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, messageTranslated);
        }
        if (id == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, id);
        }
        roomDatabase.beginTransaction();
        try {
            statement.executeUpdateDelete();
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
            sharedStatement.release(statement);
        }
    }

    /**
     * Records whether the comment's translation is shown, using the same shared-statement sequence
     * as updateTranslatedMessage.
     */
    public final void updateTranslationDisplayed(String id, boolean displayed) {
        Intrinsics.checkNotNullParameter(id, "id");
        ChatDao chatDao = this.commentDao;
        RoomDatabase roomDatabase = chatDao.database;
        roomDatabase.assertNotSuspendingTransaction();
        SharedSQLiteStatement sharedStatement = chatDao.updateTranslationDisplayedStatement;
        SupportSQLiteStatement statement = sharedStatement.acquire();
        // SQLite has no boolean type, so the flag is bound as 1 for true and 0 for false.
        // getComment reads it back as non-zero versus zero.
        statement.bindLong(1, (long) (displayed ? 1 : 0));
        if (id == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, id);
        }
        roomDatabase.beginTransaction();
        try {
            statement.executeUpdateDelete();
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
            sharedStatement.release(statement);
        }
    }

    /** The number of stored comments of one target and type, as countComments counts them. */
    public final int count(String targetId, TargetTypeEnum targetType) {
        return countComments(targetId, targetType);
    }

    /** Writes the changed fields of a stored comment back to its row, matched by id. */
    public final void update(Comment comment) {
        Intrinsics.checkNotNullParameter(comment, "comment");
        this.commentDao.update(comment);
    }
}
