/*
 * Callable that runs one NewsDao update: kind 0 uses the DAO's firstNewsStatement, and any other
 * kind uses its secondNewsStatement, binding the same three values into each. It acquires the
 * shared statement, binds enabled, id and flag, executes the statement inside a transaction on the
 * DAO's database, releases it, and then returns Unit.
 */
package app.persistence.cursor;

import androidx.room.RoomDatabase;

import kotlin.Unit;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.SharedSQLiteStatement;

import java.util.concurrent.Callable;

public final class SettingUpdate implements Callable {
    public final int kind;
    public final NewsDao database;
    /**
     * Bound at position 1 as 1 for true and 0 for false.
     */
    public final boolean enabled;
    public final String id;
    /**
     * Bound at position 3, encoded the same way as enabled.
     */
    public final boolean flag;

    public SettingUpdate(NewsDao newsDao, boolean enabled, String id, boolean flag, int kind) {
        this.kind = kind;
        this.database = newsDao;
        this.enabled = enabled;
        this.id = id;
        this.flag = flag;
    }

    public final Unit executeUpdate() {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                NewsDao newsDao = this.database;
                SharedSQLiteStatement sharedStatement = newsDao.firstNewsStatement;
                SupportSQLiteStatement statement = sharedStatement.acquire();
                // SQLite has no boolean type, so true binds 1 and false binds 0; enabled=false and
                // flag=true bind 0 and 1 at positions 1 and 3.
                statement.bindLong(1, this.enabled ? 1 : 0);
                String str = this.id;
                // A null id binds SQL NULL at position 2 instead of a string.
                if (str == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, str);
                }
                statement.bindLong(3, this.flag ? 1 : 0);
                RoomDatabase cacheDatabase = newsDao.database;
                cacheDatabase.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    cacheDatabase.setTransactionSuccessful();
                } finally {
                    cacheDatabase.endTransaction();
                    // Released after endTransaction, in finally, so the shared statement goes back
                    // even if the update throws.
                    sharedStatement.release(statement);
                }
                return unit;
            }
            // Identical to kind 0 except that it uses the DAO's second shared statement.
            default: {
                NewsDao newsDao = this.database;
                SharedSQLiteStatement sharedStatement = newsDao.secondNewsStatement;
                SupportSQLiteStatement statement = sharedStatement.acquire();
                statement.bindLong(1, this.enabled ? 1 : 0);
                String str = this.id;
                if (str == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, str);
                }
                statement.bindLong(3, this.flag ? 1 : 0);
                RoomDatabase cacheDatabase = newsDao.database;
                cacheDatabase.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    cacheDatabase.setTransactionSuccessful();
                } finally {
                    cacheDatabase.endTransaction();
                    sharedStatement.release(statement);
                }
                return unit;
            }
        }
    }

    @Override
    public final Object call() {
        // Both kinds return Unit.INSTANCE; the value from executeUpdate is dropped, since it is
        // that same instance.
        switch (this.kind) {
            case 0:
                executeUpdate();
                return Unit.INSTANCE;
            default:
                executeUpdate();
                return Unit.INSTANCE;
        }
    }
}
