/*
 * Executes one update or delete statement of the time tracking table inside a database
 * transaction, and returns Unit so Kotlin callers can run it as a Callable.
 */
package app.callable;

import androidx.sqlite.db.SupportSQLiteStatement;
import app.persistence.cursor.DocumentDao;
import app.persistence.cursor.TimeTrackingStatement;
import java.util.concurrent.Callable;
import kotlin.Unit;

/**
 * Runs one of the time_tracking statements (TimeTrackingStatement's variant) in a transaction:
 * variant 1 prunes the entries once the server has them.
 */
public final class TimeTrackingCallable implements Callable<Unit> {
    public final DocumentDao dao;
    public final int variant;

    public TimeTrackingCallable(DocumentDao dao, int variant) {
        this.dao = dao;
        this.variant = variant;
    }

    @Override
    public Unit call() {
        // A new holder is built on each call, so the statement it hands out is released back to
        // that same holder.
        TimeTrackingStatement holder = new TimeTrackingStatement(dao.database, variant);
        SupportSQLiteStatement statement = holder.acquire();
        dao.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            // This line marks the transaction successful only after the statement has run; if the
            // statement throws, endTransaction rolls the transaction back.
            dao.database.setTransactionSuccessful();
        } finally {
            dao.database.endTransaction();
            holder.release(statement);
        }
        return Unit.INSTANCE;
    }
}
