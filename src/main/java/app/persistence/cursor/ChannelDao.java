package app.persistence.cursor;

import androidx.room.RoomDatabase;

import dao.BaseEntityDao;

/**
 * A DAO that CoyoDatabase hands out as reactionDao(); its queries run over the database that it
 * holds.
 */
public final class ChannelDao extends BaseEntityDao {
    public final RoomDatabase database;

    public ChannelDao(RoomDatabase database) {
        this.database = database;
    }
}
