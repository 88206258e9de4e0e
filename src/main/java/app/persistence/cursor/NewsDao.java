package app.persistence.cursor;

import androidx.room.RoomDatabase;

import app.json.ModelJson;
import dao.SubscriptionFlagDao;

/**
 * The DAO of CoyoMemoryDatabase's `news` table, the cached news items of the feed.
 */
public class NewsDao extends SubscriptionFlagDao {
    /** The converters of the news rows' JSON-valued columns, for the queries over this DAO. */
    public final ModelJson converters = new ModelJson();

    public NewsDao(RoomDatabase database) {
        super(database, "news");
    }
}
