/*
 * Runs one of two parameterless shared update or delete statements held by an AppComponent inside
 * a database transaction and returns the number of affected rows. Kind 0 uses countStatementPool,
 * and any other kind uses otherStatementPool.
 */
package app.persistence.cursor;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.SharedSQLiteStatement;

import java.util.concurrent.Callable;

public final class IntegerQuery implements Callable {

    public final int kind;

    public final AppComponent appComponent;

    public IntegerQuery(AppComponent appComponent, int kind) {
        this.kind = kind;
        this.appComponent = appComponent;
    }

    /**
     * No values are bound, so the pooled statement runs exactly as it was prepared.
     */
    public final Integer executeCount() {
        int kind = this.kind;
        AppComponent appComponent = this.appComponent;
        switch (kind) {
            case 0: {
                SharedSQLiteStatement sharedStatement = appComponent.countStatementPool;
                SupportSQLiteStatement sqlStatement = sharedStatement.acquire();
                RoomDatabase database = appComponent.database;
                database.beginTransaction();
                Integer result;
                // The transaction is marked successful only after the statement returns; if it
                // throws, endTransaction in finally rolls it back, and the statement is still
                // released to its pool for reuse.
                try {
                    result = sqlStatement.executeUpdateDelete();
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                    sharedStatement.release(sqlStatement);
                }
                return result;
            }
            default: {
                SharedSQLiteStatement sharedStatement = appComponent.otherStatementPool;
                SupportSQLiteStatement sqlStatement = sharedStatement.acquire();
                RoomDatabase database = appComponent.database;
                database.beginTransaction();
                Integer result;
                try {
                    result = sqlStatement.executeUpdateDelete();
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                    sharedStatement.release(sqlStatement);
                }
                return result;
            }
        }
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.kind) {
            case 0:
                return executeCount();
            default:
                return executeCount();
        }
    }
}
