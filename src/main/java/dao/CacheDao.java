package dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * The DAO of CoyoDatabase's `file_upload` table, the files queued for upload (its Room
 * implementation is CacheDao_Impl). Deleting an upload also drops its `attachment_upload` link,
 * which cascades from it.
 */
public abstract class CacheDao extends BaseEntityDao {
    public final RoomDatabase database;
    /** Removes the upload whose id is its one argument. */
    public final SharedSQLiteStatement preparedStmtOfDeleteById;

    protected CacheDao(RoomDatabase database) {
        this.database = database;
        this.preparedStmtOfDeleteById = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM file_upload WHERE id = ?";
            }
        };
    }
}
