package dao;

import androidx.room.RoomDatabase;

/** The Room implementation of MessageDao, over CoyoDatabase's `message` table. */
public final class LikeCallback extends MessageDao {
    public LikeCallback(RoomDatabase database) {
        super(database);
    }
}
