package app.persistence.cursor;

import androidx.room.RoomDatabase;

import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.json.ModelJson;
import dao.SubscriptionFlagDao;

import com.quaranix.messenger.android.io.model.receive.LikeCountResponse;

/**
 * The DAO of CoyoMemoryDatabase's `news` table, the cached news items of the feed.
 */
public class NewsDao extends SubscriptionFlagDao {
    /** The converters of the news rows' JSON-valued columns, for the queries over this DAO. */
    public final ModelJson converters = new ModelJson();
    /** A news item's notification subscription, then its id and whether it is a personal feed item. */
    public final SharedSQLiteStatement firstNewsStatement;
    /** Whether a news item shows its translation, then its id and whether it is a personal feed item. */
    public final SharedSQLiteStatement secondNewsStatement;
    /** A news item's translated title, then its id and whether it is a personal feed item. */
    public final SharedSQLiteStatement newsStatementQ;
    /** A news item's translated teaser, then its id and whether it is a personal feed item. */
    public final SharedSQLiteStatement newsStatementR;
    /** A news item's like counts, as JSON, then its id. */
    public final SharedSQLiteStatement likeCountStatement;
    /** A news item's comment count, then its id. */
    public final SharedSQLiteStatement commentCountStatement;

    public NewsDao(RoomDatabase database) {
        super(database, "news");
        this.firstNewsStatement = statement(database, "UPDATE news SET subscribedForNotifications = ? WHERE id = ? AND personalFeedItem = ?");
        this.secondNewsStatement = statement(database, "UPDATE news SET isTranslationDisplayed = ? WHERE id = ? AND personalFeedItem = ?");
        this.newsStatementQ = statement(database, "UPDATE news SET titleTranslation = ? WHERE id = ? AND personalFeedItem = ?");
        this.newsStatementR = statement(database, "UPDATE news SET teaserTranslation = ? WHERE id = ? AND personalFeedItem = ?");
        this.likeCountStatement = statement(database, "UPDATE news SET likeCountResponse = ? WHERE id = ?");
        this.commentCountStatement = statement(database, "UPDATE news SET commentCount = ? WHERE id = ?");
    }

    /** Stores the like counts of the news item with the id; returns the rows changed. */
    public final int updateLikeCount(String id, LikeCountResponse likes) {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = this.likeCountStatement.acquire();
        String json = this.converters.serializeLikeCount(likes);
        if (json == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, json);
        }
        if (id == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, id);
        }
        this.database.beginTransaction();
        try {
            int rows = statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
            return rows;
        } finally {
            this.database.endTransaction();
            this.likeCountStatement.release(statement);
        }
    }

    /** Stores the comment count of the news item with the id. */
    public final void updateIntById(int count, String id) {
        run(this.commentCountStatement, count, id);
    }
}
