package app.persistence.cursor;

import androidx.room.RoomDatabase;

import androidx.room.SharedSQLiteStatement;
import app.json.ModelJson;
import dao.SubscriptionFlagDao;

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

    public NewsDao(RoomDatabase database) {
        super(database, "news");
        this.firstNewsStatement = statement(database, "UPDATE news SET subscribedForNotifications = ? WHERE id = ? AND personalFeedItem = ?");
        this.secondNewsStatement = statement(database, "UPDATE news SET isTranslationDisplayed = ? WHERE id = ? AND personalFeedItem = ?");
        this.newsStatementQ = statement(database, "UPDATE news SET titleTranslation = ? WHERE id = ? AND personalFeedItem = ?");
        this.newsStatementR = statement(database, "UPDATE news SET teaserTranslation = ? WHERE id = ? AND personalFeedItem = ?");
    }
}
