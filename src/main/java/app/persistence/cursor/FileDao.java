package app.persistence.cursor;

import androidx.room.RoomDatabase;

import dao.BaseEntityDao;

/**
 * The DAO of CoyoMemoryDatabase's `video_preview_data` table, the thumbnails of the videos that
 * posts link to.
 */
public class FileDao extends BaseEntityDao {
    public final RoomDatabase database;

    public FileDao(RoomDatabase database) {
        this.database = database;
    }
}
