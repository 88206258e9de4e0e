package dao;

import androidx.room.RoomDatabase;

import app.chat.ChannelPinned;

/**
 * The DAO of CoyoDatabase's `channel_pin` table, which channels the user pinned to the top of the
 * channel list (its Room implementation is ChannelDao3_Impl).
 */
public abstract class ChannelDao3 extends BaseEntityDao {
    public final RoomDatabase database;

    protected ChannelDao3(RoomDatabase database) {
        this.database = database;
    }

    /** Pins the channel, or replaces its stored pin. */
    public abstract void insertPinned(ChannelPinned pinned);

    /** Unpins the channel with the given id. */
    public abstract void deletePinned(String channelId);
}
