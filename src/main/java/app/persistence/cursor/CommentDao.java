package app.persistence.cursor;

import androidx.room.RoomDatabase;
import app.json.ModelJson;

import dao.BaseEntityDao;

/**
 * The DAO of CoyoMemoryDatabase's `latest_files` table, the files shown by the latest-files
 * widgets; the converters read the stored file ids and app.
 */
public class CommentDao extends BaseEntityDao {
    public final ModelJson converters = new ModelJson();
    public final RoomDatabase database;

    public CommentDao(RoomDatabase database) {
        this.database = database;
    }
}
