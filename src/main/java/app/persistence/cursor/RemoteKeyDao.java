package app.persistence.cursor;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.chat.RemoteKey;

import java.util.List;

/**
 * Reads and writes the memory database's `RemoteKey` table: the paging keys of each list that is
 * loaded page by page, one row a list label.
 */
public final class RemoteKeyDao {
    public final RoomDatabase database;
    public final androidx.room.EntityInsertionAdapter<RemoteKey> insertAdapter;

    public RemoteKeyDao(RoomDatabase database) {
        this.database = database;
        // A key written again for the same label replaces the one stored before.
        this.insertAdapter = new androidx.room.EntityInsertionAdapter<RemoteKey>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `RemoteKey` (`label`,`prevKey`,`nextKey`) VALUES (?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, RemoteKey key) {
                statement.bindString(1, key.label);
                if (key.prevKey == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, key.prevKey);
                }
                if (key.nextKey == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, key.nextKey);
                }
            }
        };
    }

    public final void insertAll(List<RemoteKey> keys) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertAdapter.insert(keys);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /** The key stored for the list [label], or null. */
    public final RemoteKey findRemoteKey(String label) {
        Cursor cursor = database.query("SELECT `label`, `prevKey`, `nextKey` FROM `RemoteKey` WHERE `label` = ?", new Object[] { label });
        try {
            if (!cursor.moveToFirst()) {
                return null;
            }
            return new RemoteKey(cursor.getString(0), cursor.isNull(1) ? null : cursor.getInt(1),
                    cursor.isNull(2) ? null : cursor.getInt(2));
        } finally {
            cursor.close();
        }
    }
}
