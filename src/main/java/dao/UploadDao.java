package dao;

import androidx.room.RoomDatabase;

/**
 * The DAO of CoyoMemoryDatabase's `wiki_articles` table, the cached wiki articles.
 */
public class UploadDao extends BaseEntityDao {
    public final RoomDatabase database;

    public UploadDao(RoomDatabase database) {
        this.database = database;
    }
}
