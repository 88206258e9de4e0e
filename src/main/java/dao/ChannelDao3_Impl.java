/*
 * Writes pin rows of the `channel_pin` table for ChannelDao3. insertPinned delegates to
 * insertAndReturnId, which wraps the insertion adapter, and deletePinned binds a channel id to a
 * shared delete statement. Both methods assert that no suspending transaction is active before
 * they begin their own.
 */
package dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.chat.ChannelPinned;

/**
 * The Room implementation of ChannelDao3: each write of the `channel_pin` table runs in its own
 * transaction.
 */
public final class ChannelDao3_Impl extends ChannelDao3 {
    public final EntityInsertionAdapter<ChannelPinned> insertAdapter;
    public final SharedSQLiteStatement preparedStmtOfDeletePinned;

    public ChannelDao3_Impl(RoomDatabase database) {
        super(database);
        // OR REPLACE makes SQLite delete a conflicting row and insert anew, so a conflict returns
        // a fresh row id rather than -1, and BaseEntityDao's upsert never goes on to an update
        // here.
        this.insertAdapter = new EntityInsertionAdapter<ChannelPinned>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `channel_pin` (`channelId`,`pinned`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, ChannelPinned pinned) {
                statement.bindString(1, pinned.channelId);
                statement.bindLong(2, pinned.pinned);
            }
        };
        this.preparedStmtOfDeletePinned = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM channel_pin WHERE channelId = ?";
            }
        };
    }

    @Override
    public final long insertAndReturnId(Object pinned) {
        // Room throws if this blocking write is called while the thread is inside a suspending
        // coroutine transaction.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            long id = this.insertAdapter.insertAndReturnId((ChannelPinned) pinned);
            // Without this mark, endTransaction rolls the insert back.
            this.database.setTransactionSuccessful();
            return id;
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public final void insertPinned(ChannelPinned pinned) {
        // The row id is dropped; callers only need the write.
        insertAndReturnId(pinned);
    }

    @Override
    public final void deletePinned(String channelId) {
        this.database.assertNotSuspendingTransaction();
        // The statement is acquired and bound outside the transaction, and it is released in the
        // finally block so it can be reused even when the delete throws.
        SupportSQLiteStatement statement = this.preparedStmtOfDeletePinned.acquire();
        statement.bindString(1, channelId);
        this.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.preparedStmtOfDeletePinned.release(statement);
        }
    }
}
