package dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.chat.Like;
import app.json.ModelJson;

import com.quaranix.messenger.android.io.model.receive.ImageUrls;

import java.util.List;

/**
 * The DAO of CoyoMemoryDatabase's `likesEntity` table: the cached likes of a target (who liked it),
 * one row a sender and target.
 */
public final class LikesDao {
    public final RoomDatabase database;
    /** The converters of the likes rows' JSON-valued columns (the sender's image urls). */
    public final ModelJson converters = new ModelJson();
    /** A like stored again (same sender and target) replaces the stored row. */
    public final EntityInsertionAdapter<Like> insertAdapter;
    /** Deletes the likes of a target: its id, then its type. */
    public final SharedSQLiteStatement clearStatement;

    public LikesDao(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertionAdapter<Like>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `likesEntity` (`senderId`,`senderSlug`,`senderDisplayName`,`senderType`,`imageUrls`,`senderInitials`,`senderColor`,`created`,`modified`,`targetId`,`targetType`,`isPublic`,`externalWorkspaceMember`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Like like) {
                bindText(statement, 1, like.senderId);
                bindText(statement, 2, like.senderSlug);
                bindText(statement, 3, like.senderDisplayName);
                bindText(statement, 4, like.senderType);
                ImageUrls imageUrls = like.imageUrls;
                bindText(statement, 5, imageUrls == null ? null : converters.serializeImageUrls(imageUrls));
                bindText(statement, 6, like.senderInitials);
                bindText(statement, 7, like.senderColor);
                statement.bindLong(8, like.created);
                statement.bindLong(9, like.modified);
                bindText(statement, 10, like.targetId);
                bindText(statement, 11, like.targetType);
                statement.bindLong(12, like.isPublic ? 1L : 0L);
                statement.bindLong(13, like.externalWorkspaceMember ? 1L : 0L);
            }
        };
        this.clearStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM likesEntity WHERE targetId = ? AND targetType = ?";
            }
        };
    }

    private static void bindText(SupportSQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }

    /** The database of this DAO, for queries run on it. */
    public RoomDatabase getDb() {
        return this.database;
    }

    /** Stores the likes, replacing stored likes of the same sender and target, in one transaction. */
    public void insertLikes(List<Like> likes) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertAdapter.insert(likes);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /** Deletes the cached likes of the target with the id and type. */
    public void clearLikes(String targetId, String targetType) {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = this.clearStatement.acquire();
        bindText(statement, 1, targetId);
        bindText(statement, 2, targetType);
        this.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.clearStatement.release(statement);
        }
    }
}
