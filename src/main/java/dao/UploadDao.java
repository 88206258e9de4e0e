package dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.json.ModelJson;
import com.quaranix.messenger.android.io.model.receive.LikeCountResponse;

/**
 * The DAO of CoyoMemoryDatabase's `wiki_articles` table, the cached wiki articles. Each write runs in its own transaction.
 */
public class UploadDao extends SubscriptionFlagDao {
    public final SharedSQLiteStatement updateCommentCountStatement;

    public UploadDao(RoomDatabase database) {
        super(database, "wiki_articles");
        this.updateCommentCountStatement = statement(database, "UPDATE wiki_articles SET commentCount = ? WHERE id = ?");
    }

    /** Stores the comment count of the row with the given id. */
    public final void updateCommentCount(int count, String id) {
        run(this.updateCommentCountStatement, (long) count, id);
    }

    /** Stores the like count, as JSON, of the row with the given id. */
    public final void updateLikeCount(String id, LikeCountResponse likes) {
        String likesJson = new ModelJson().serializeLikeCount(likes);
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = this.database.compileStatement("UPDATE wiki_articles SET likeCount = ? WHERE id = ?");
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
        statement.executeUpdateDelete();
    }
}
