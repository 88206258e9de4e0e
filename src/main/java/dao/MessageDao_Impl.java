package dao;

import androidx.room.RoomDatabase;

/** The Room implementation of MessageDao, over CoyoDatabase's `message` table. */
public final class MessageDao_Impl extends MessageDao {
    public MessageDao_Impl(RoomDatabase database) {
        super(database);
    }
}
