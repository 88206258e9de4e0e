/*
 * Writes ChannelMember rows of `channel_contact`, where a row is identified by channelId and
 * contactId together. The constructor builds two Room adapters: an insert that leaves an existing
 * conflicting row untouched, and an update that rewrites the active and deleted flags of the row
 * with the member's two ids. Each public method wraps one adapter call in its own transaction and
 * casts its Object argument to ChannelMember, so any other type throws ClassCastException.
 */
package dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import entity.ChannelMember;

/**
 * The Room implementation of TimelineDao: inserts and updates rows of the `channel_contact` table,
 * each in its own transaction.
 */
public final class TimelineDao_Impl extends TimelineDao {
    public final EntityInsertionAdapter<ChannelMember> insertAdapter;
    public final EntityDeletionOrUpdateAdapter<ChannelMember> updateAdapter;

    public TimelineDao_Impl(RoomDatabase database) {
        super(database);
        this.insertAdapter = new EntityInsertionAdapter<ChannelMember>(database) {
            @Override
            public String createQuery() {
                // With OR IGNORE a conflicting row is kept as it is and nothing is inserted;
                // SQLite then reports -1 as the row id, which insertAndReturnId passes back.
                return "INSERT OR IGNORE INTO `channel_contact` (`channelId`,`contactId`,`active`,`deleted`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, ChannelMember member) {
                statement.bindString(1, member.channelId);
                statement.bindString(2, member.contactId);
                flag(statement, 3, member.active);
                flag(statement, 4, member.deleted);
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<ChannelMember>(database) {
            @Override
            public String createQuery() {
                // The SET values come first and the key last, so bind fills parameters 1 and 2
                // with the flags and 3 and 4 with the ids, the reverse of the insert's order.
                return "UPDATE OR ABORT `channel_contact` SET `active` = ?,`deleted` = ? WHERE `channelId` = ? AND `contactId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, ChannelMember member) {
                flag(statement, 1, member.active);
                flag(statement, 2, member.deleted);
                statement.bindString(3, member.channelId);
                statement.bindString(4, member.contactId);
            }
        };
    }

    /**
     * null binds SQL NULL, true 1 and false 0, so an unknown flag stays distinct from false.
     */
    private static void flag(SupportSQLiteStatement statement, int index, Boolean value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindLong(index, value ? 1L : 0L);
        }
    }

    @Override
    public final long insertAndReturnId(Object member) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            long id = this.insertAdapter.insertAndReturnId((ChannelMember) member);
            this.database.setTransactionSuccessful();
            // Returning inside try still runs the finally block, which commits because success was
            // marked just before.
            return id;
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public final void update(Object member) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // handle binds the member and runs the UPDATE; a member with no stored row changes
            // nothing.
            this.updateAdapter.handle((ChannelMember) member);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }
}
