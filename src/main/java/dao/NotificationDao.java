package dao;

import androidx.room.RoomDatabase;

/**
 * The DAO of CoyoMemoryDatabase's `notification` table, the cached notifications.
 */
public class NotificationDao extends BaseEntityDao {
    public final RoomDatabase database;

    public NotificationDao(RoomDatabase database) {
        this.database = database;
    }
}
