package dao;

import androidx.room.RoomDatabase;

import app.json.ModelJson;

/**
 * The DAO of CoyoMemoryDatabase's `notification` table, the cached notifications; modelJson
 * reads their stored author, message arguments and target.
 */
public class NotificationDao extends BaseEntityDao {
    public final ModelJson modelJson = new ModelJson();
    public final RoomDatabase database;

    public NotificationDao(RoomDatabase database) {
        this.database = database;
    }
}
