package app.persistence.cursor;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.json.ModelJson;

import com.quaranix.messenger.android.io.model.receive.LikeCountResponse;

/**
 * The cached comments of the `comment` table: the database their queries run on, the converters
 * of their JSON-valued columns and the shared update and delete statements.
 */
public final class ChatDao {
    public final RoomDatabase database;
    public final ModelJson converters = new ModelJson();
    public final CommentStatement updateLikeCountStatement;
    public final CommentStatement updateTranslatedMessageStatement;
    public final CommentStatement updateTranslationDisplayedStatement;
    public final CommentStatement deleteCommentStatement;
    public final CommentStatement deleteByTargetIdStatement;

    public ChatDao(RoomDatabase database) {
        this.database = database;
        this.updateLikeCountStatement = new CommentStatement(database, 0);
        this.updateTranslatedMessageStatement = new CommentStatement(database, 1);
        this.updateTranslationDisplayedStatement = new CommentStatement(database, 2);
        this.deleteCommentStatement = new CommentStatement(database, 3);
        this.deleteByTargetIdStatement = new CommentStatement(database, 4);
    }

    /** Stores the comment's like count; returns the number of rows changed. */
    public final int updateLikeCount(String id, LikeCountResponse likes) {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = this.updateLikeCountStatement.acquire();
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
            this.updateLikeCountStatement.release(statement);
        }
    }
}
