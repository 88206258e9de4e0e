package dao;

import androidx.room.RoomDatabase;

/** The Room implementation of CacheDao, over CoyoDatabase's `file_upload` table. */
public final class CacheDao_Impl extends CacheDao {
    public CacheDao_Impl(RoomDatabase database) {
        super(database);
    }
}
