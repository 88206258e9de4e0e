package dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * The DAO of CoyoDatabase's `channel_contact` table, the members of each channel (its Room
 * implementation is TimelineDao_Impl). A membership that is stored already is updated
 * through upsert.
 */
public abstract class TimelineDao extends BaseEntityDao {
    public final RoomDatabase database;
    /** Removes the memberships of the channel whose id is its one argument. */
    public final SharedSQLiteStatement preparedStmtOfDeleteMembers;

    protected TimelineDao(RoomDatabase database) {
        this.database = database;
        this.preparedStmtOfDeleteMembers = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM channel_contact WHERE channelId = ?";
            }
        };
    }
}
