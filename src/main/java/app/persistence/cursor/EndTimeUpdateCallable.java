/*
 * Runs one write on a DocumentDao as a Callable that returns Kotlin Unit. For variant 0 the
 * timestamp is bound as parameter 1 of the DAO's shared statement, which then executes inside a
 * database transaction.
 */
package app.persistence.cursor;


import kotlin.Unit;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

/**
 * Variant 0 writes an end time through the DAO's shared statement; any other variant is refused.
 */
public final class EndTimeUpdateCallable implements Callable {
    public final int variant;
    public final Object target;
    public final long timestamp;

    /**
     * Argument order is target, timestamp, variant; for variant 0 the target must be a
     * DocumentDao, or call fails with ClassCastException.
     */
    public EndTimeUpdateCallable(Object obj, long j, int i) {
        this.variant = i;
        this.target = obj;
        this.timestamp = j;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        int i = this.variant;
        long j = this.timestamp;
        Object obj = this.target;
        switch (i) {
            case 0:
                DocumentDao documentDao = (DocumentDao) obj;
                SharedSQLiteStatement sharedSQLiteStatement = documentDao.sharedStatement;
                // Acquired before the transaction and released in finally, so the shared statement
                // is handed back even if the update throws.
                SupportSQLiteStatement acquire = sharedSQLiteStatement.acquire();
                acquire.bindLong(1, j);
                RoomDatabase cacheDatabase = documentDao.database;
                cacheDatabase.beginTransaction();
                try {
                    acquire.executeUpdateDelete();
                    ((DocumentDao) obj).database.setTransactionSuccessful();
                } finally {
                    // If setTransactionSuccessful has not run because the update threw,
                    // endTransaction rolls the update back.
                    cacheDatabase.endTransaction();
                    sharedSQLiteStatement.release(acquire);
                }
                return Unit.INSTANCE;
            default:
                // Only variant 0 is built; no other update exists.
                throw new IllegalStateException("No end-time update of variant " + i);
        }
    }
}
