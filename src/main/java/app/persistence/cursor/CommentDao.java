package app.persistence.cursor;

import androidx.room.RoomDatabase;

import dao.BaseEntityDao;

/**
 * The DAO of CoyoMemoryDatabase's `comment` table, the cached comments of news, posts and files.
 */
public class CommentDao extends BaseEntityDao {
    public final RoomDatabase database;

    public CommentDao(RoomDatabase database) {
        this.database = database;
    }
}
