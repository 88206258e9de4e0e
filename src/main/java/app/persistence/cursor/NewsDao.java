package app.persistence.cursor;

import androidx.room.RoomDatabase;

import dao.BaseEntityDao;

/**
 * The DAO of CoyoMemoryDatabase's `news` table, the cached news items of the feed.
 */
public class NewsDao extends BaseEntityDao {
    public final RoomDatabase database;

    public NewsDao(RoomDatabase database) {
        this.database = database;
    }
}
