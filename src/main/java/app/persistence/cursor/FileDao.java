package app.persistence.cursor;

import androidx.room.RoomDatabase;

import dao.BaseEntityDao;

/**
 * The DAO of CoyoMemoryDatabase's `latest_files` table, the files shown by the latest-files widgets.
 */
public class FileDao extends BaseEntityDao {
    public final RoomDatabase database;

    public FileDao(RoomDatabase database) {
        this.database = database;
    }
}
