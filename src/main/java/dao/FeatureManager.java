package dao;

import androidx.room.RoomDatabase;

/** The Room implementation of CacheDao, over CoyoDatabase's `file_upload` table. */
public final class FeatureManager extends CacheDao {
    public FeatureManager(RoomDatabase database) {
        super(database);
    }
}
