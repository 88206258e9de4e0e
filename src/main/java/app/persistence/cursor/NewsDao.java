package app.persistence.cursor;

import androidx.room.RoomDatabase;

import dao.SubscriptionFlagDao;

/**
 * The DAO of CoyoMemoryDatabase's `news` table, the cached news items of the feed.
 */
public class NewsDao extends SubscriptionFlagDao {
    public NewsDao(RoomDatabase database) {
        super(database, "news");
    }
}
