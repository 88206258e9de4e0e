package app.persistence.cursor;

import androidx.room.RoomDatabase;

import dao.BaseEntityDao;

/**
 * The DAO of CoyoMemoryDatabase's `RemoteKey` table, the paging keys of each list that is loaded page by page.
 */
public class SyncMarkerDao extends BaseEntityDao {
    public final RoomDatabase database;

    public SyncMarkerDao(RoomDatabase database) {
        this.database = database;
    }
}
