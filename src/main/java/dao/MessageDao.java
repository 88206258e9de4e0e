package dao;

import androidx.room.RoomDatabase;

import app.json.ModelJson;

/**
 * The DAO of the messages and their uploads: CoyoDatabase hands out its Room implementation
 * LikeCallback, CoyoMemoryDatabase this class itself. Its queries run as RoomSQLiteQuery over the database; the converters map the
 * stored upload states.
 */
public class MessageDao extends BaseEntityDao {
    public final ModelJson converters = new ModelJson();
    public final RoomDatabase database;

    public MessageDao(RoomDatabase database) {
        this.database = database;
    }
}
