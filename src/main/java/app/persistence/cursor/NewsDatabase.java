package app.persistence.cursor;

import androidx.room.RoomDatabase;

import dao.BaseEntityDao;

/**
 * A DAO of CoyoMemoryDatabase (memoryPollDao()) whose queries run over the database it holds.
 */
public class NewsDatabase extends BaseEntityDao {
    public final RoomDatabase database;

    public NewsDatabase(RoomDatabase database) {
        this.database = database;
    }
}
