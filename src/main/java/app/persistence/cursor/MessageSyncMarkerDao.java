package app.persistence.cursor;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.quaranix.messenger.android.io.persistence.CoyoDatabase;

/**
 * The DAO of CoyoDatabase's `messages_syncmarker` table, which records per channel how far its
 * messages have been synced; its callers hold it as their sync-marker DAO.
 */
public final class MessageSyncMarkerDao {
    public final CoyoDatabase database;
    public final SharedSQLiteStatement deleteAllStatement;

    public MessageSyncMarkerDao(CoyoDatabase database) {
        this.database = database;
        this.deleteAllStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM messages_syncmarker";
            }
        };
    }

    /** Forgets every sync marker, so that the next sync loads the messages from the start. */
    public final void deleteAll() {
        RoomDatabase database = this.database;
        database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = this.deleteAllStatement.acquire();
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            this.deleteAllStatement.release(statement);
        }
    }
}
