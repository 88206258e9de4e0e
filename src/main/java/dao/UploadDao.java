package dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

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
}
