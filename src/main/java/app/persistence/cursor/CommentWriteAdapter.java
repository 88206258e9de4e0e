/*
 * Binds Comment entities to one of two Room write statements picked by kind: kind 0 deletes a
 * comment row by id, and any other kind rewrites all nineteen columns of the row whose id matches.
 * The SQL comes from createQuery, and bind is called for each entity; bind forwards to bindEntity,
 * which fills the numbered placeholders in the order the SQL lists them. The target type,
 * permissions and like count are converted through the converters held by the owning ChatDao.
 */
package app.persistence.cursor;

import com.quaranix.messenger.android.io.model.receive.TargetTypeEnum;
import com.quaranix.messenger.android.io.persistence.data.Comment;

import androidx.room.EntityDeletionOrUpdateAdapter;
import kotlin.jvm.internal.Intrinsics;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class CommentWriteAdapter extends EntityDeletionOrUpdateAdapter {

    /**
     * Picks the statement: 0 means delete, and every other value means update. createQuery and
     * bindEntity both branch on it, so it is fixed at construction to keep the SQL and the binding
     * in step.
     */
    public final int kind;

    /**
     * Supplies the converters used for permissions and like count in the update binding.
     */
    public final ChatDao owner;

    public CommentWriteAdapter(ChatDao commentAdapterOwner, RoomDatabase cacheDatabase, int kind) {
        super(cacheDatabase);
        this.kind = kind;
        this.owner = commentAdapterOwner;
    }

    @Override // adapter.EntityWriteAdapter
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                return "DELETE FROM `comment` WHERE `id` = ?";
            default:
                // UPDATE OR ABORT stops the statement on a constraint conflict. Placeholders 1 to
                // 19 follow the SET list and 20 is the WHERE id, so adding a column means adding a
                // SET entry before WHERE and shifting that last index in bindEntity.
                return "UPDATE OR ABORT `comment` SET `id` = ?,`targetId` = ?,`targetTypeName` = ?,`senderId` = ?,`created` = ?,`modified` = ?,`message` = ?,`edited` = ?,`removed` = ?,`isReported` = ?,`permissions` = ?,`subCommentCount` = ?,`likeCountResponse` = ?,`subscriptionToken` = ?,`parentId` = ?,`subscribedForNotifications` = ?,`translatedMessage` = ?,`isTranslationDisplayed` = ?,`isTranslatable` = ? WHERE `id` = ?";
        }
    }

    @Override // adapter.EntityWriteAdapter
    public final void bind(SupportSQLiteStatement sqlStatement, Object obj) {
        // Both kinds cast to Comment and share bindEntity, which branches on kind again; an object
        // of any other type throws ClassCastException.
        switch (this.kind) {
            case 0:
                bindEntity(sqlStatement, (Comment) obj);
                return;
            default:
                bindEntity(sqlStatement, (Comment) obj);
                return;
        }
    }

    public final void bindEntity(SupportSQLiteStatement sqlStatement, Comment comment) {
        switch (this.kind) {
            case 0:
                // The delete statement has only the id placeholder; a null id binds NULL, and `id
                // = NULL` is never true in SQL, so no row is deleted.
                String commentId = comment.commentId;
                if (commentId == null) {
                    sqlStatement.bindNull(1);
                } else {
                    sqlStatement.bindString(1, commentId);
                }
                break;
            default:
                String id = comment.commentId;
                if (id == null) {
                    sqlStatement.bindNull(1);
                } else {
                    sqlStatement.bindString(1, id);
                }
                String targetId = comment.targetId;
                if (targetId == null) {
                    sqlStatement.bindNull(2);
                } else {
                    sqlStatement.bindString(2, targetId);
                }
                // Throws if the owner's converters are null, before any value is read from them.
                this.owner.converters.getClass();
                TargetTypeEnum targetTypeEnum = comment.targetType;
                // The target type is stored by its enum constant name, so renaming a constant
                // changes what is written; a null targetType throws here.
                Intrinsics.checkNotNullParameter(targetTypeEnum, "targetTypeEnum");
                String targetTypeName = targetTypeEnum.name();
                if (targetTypeName == null) {
                    sqlStatement.bindNull(3);
                } else {
                    sqlStatement.bindString(3, targetTypeName);
                }
                String senderId = comment.senderId;
                if (senderId == null) {
                    sqlStatement.bindNull(4);
                } else {
                    sqlStatement.bindString(4, senderId);
                }
                // Timestamps are primitive longs and are always bound, never NULL.
                sqlStatement.bindLong(5, comment.createdTime);
                sqlStatement.bindLong(6, comment.modifiedTime);
                String message = comment.message;
                if (message == null) {
                    sqlStatement.bindNull(7);
                } else {
                    sqlStatement.bindString(7, message);
                }
                Boolean edited = comment.edited;
                Integer reportedValue = null;
                // Nullable Booleans map three ways: true to 1, false to 0, null to SQL NULL;
                // reportedValue, declared just above, follows the same rule for column 10.
                Integer editedValue = edited == null ? null : Integer.valueOf(edited.booleanValue() ? 1 : 0);
                if (editedValue == null) {
                    sqlStatement.bindNull(8);
                } else {
                    sqlStatement.bindLong(8, editedValue.intValue());
                }
                // Primitive flags such as removed always bind 1 or 0.
                sqlStatement.bindLong(9, comment.removed ? 1L : 0L);
                Boolean reported = comment.reported;
                if (reported != null) {
                    reportedValue = Integer.valueOf(reported.booleanValue() ? 1 : 0);
                }
                if (reportedValue == null) {
                    sqlStatement.bindNull(10);
                } else {
                    sqlStatement.bindLong(10, reportedValue.intValue());
                }
                // The converter turns permissions into a string; a null result is stored as NULL.
                String permissionsJson = this.owner.converters.serializePermissions(comment.permissions);
                if (permissionsJson == null) {
                    sqlStatement.bindNull(11);
                } else {
                    sqlStatement.bindString(11, permissionsJson);
                }
                Integer subCommentCount = comment.subCommentCount;
                if (subCommentCount == null) {
                    sqlStatement.bindNull(12);
                } else {
                    sqlStatement.bindLong(12, subCommentCount.intValue());
                }
                String likeCountJson = this.owner.converters.serializeLikeCount(comment.likeCount);
                if (likeCountJson == null) {
                    sqlStatement.bindNull(13);
                } else {
                    sqlStatement.bindString(13, likeCountJson);
                }
                String subscriptionToken = comment.subscriptionToken;
                if (subscriptionToken == null) {
                    sqlStatement.bindNull(14);
                } else {
                    sqlStatement.bindString(14, subscriptionToken);
                }
                String parentId = comment.parentId;
                if (parentId == null) {
                    sqlStatement.bindNull(15);
                } else {
                    sqlStatement.bindString(15, parentId);
                }
                sqlStatement.bindLong(16, comment.subscribedForNotifications ? 1L : 0L);
                String translatedMessage = comment.translatedMessage;
                if (translatedMessage == null) {
                    sqlStatement.bindNull(17);
                } else {
                    sqlStatement.bindString(17, translatedMessage);
                }
                sqlStatement.bindLong(18, comment.translationDisplayed ? 1L : 0L);
                sqlStatement.bindLong(19, comment.isTranslatable() ? 1L : 0L);
                // Parameter 20 is the WHERE id and repeats parameter 1, so the update targets the
                // row whose id already equals the entity's and leaves that id unchanged.
                String whereId = comment.commentId;
                if (whereId == null) {
                    sqlStatement.bindNull(20);
                } else {
                    sqlStatement.bindString(20, whereId);
                    break;
                }
        }
    }
}
