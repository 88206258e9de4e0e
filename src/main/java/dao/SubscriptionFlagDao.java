/*
 * Shared base for DAOs whose table has `id` and `subscribedForNotifications` columns; the subclass
 * passes its table name, which is pasted into the SQL text rather than bound. The constructor
 * prepares a reusable single-row flag update. run is the common path that binds a value and an id
 * into such a reusable statement and executes it in a transaction, and subclasses call it for
 * their own two-parameter updates. The list update compiles a fresh statement sized to its ids.
 */
package dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.persistence.SqlUtils;

import java.util.List;

/**
 * A DAO of a table whose rows carry a `subscribedForNotifications` flag (news, wiki articles). Each
 * write runs in its own transaction.
 */
public abstract class SubscriptionFlagDao extends BaseEntityDao implements app.persistence.cursor.SubscribableDao {
    public final RoomDatabase database;
    public final SharedSQLiteStatement setSubscribedStatement;
    private final String table;

    protected SubscriptionFlagDao(RoomDatabase database, String table) {
        this.database = database;
        this.table = table;
        this.setSubscribedStatement = statement(database, "UPDATE " + table + " SET subscribedForNotifications = ? WHERE id = ?");
    }

    protected static SharedSQLiteStatement statement(RoomDatabase database, String sql) {
        return new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return sql;
            }
        };
    }

    /**
     * Binds value at parameter 1 and id at parameter 2, so the statement must have exactly those
     * two placeholders in that order; a null id binds NULL, and `id = NULL` matches no row in SQL.
     */
    protected final void run(SharedSQLiteStatement shared, long value, String id) {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = shared.acquire();
        statement.bindLong(1, value);
        if (id == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, id);
        }
        this.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            // Released in finally, after the transaction ends, so the shared statement can be
            // acquired again even when the update throws.
            shared.release(statement);
        }
    }

    /** Stores whether the user is subscribed to the notifications of the row with the given id. */
    public final void setSubscribed(String id, boolean subscribed) {
        run(this.setSubscribedStatement, subscribed ? 1L : 0L, id);
    }

    /** Marks every listed row as subscribed to notifications, in one statement. */
    public final void setSubscribedForNotifications(List<String> ids) {
        this.database.assertNotSuspendingTransaction();
        StringBuilder sql = new StringBuilder("UPDATE " + this.table + " SET subscribedForNotifications = ? WHERE id IN (");
        SqlUtils.appendPlaceholders(ids.size(), sql);
        sql.append(")");
        // Compiled per call rather than shared, because the SQL text changes with the list length.
        SupportSQLiteStatement statement = this.database.compileStatement(sql.toString());
        statement.bindLong(1, 1L);
        // Parameter 1 holds the flag, so the ids start at 2: three ids take parameters 2, 3 and 4,
        // matching the placeholders appended for ids.size().
        int index = 2;
        for (String id : ids) {
            if (id == null) {
                statement.bindNull(index);
            } else {
                statement.bindString(index, id);
            }
            index++;
        }
        this.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            try {
                statement.close();
            } catch (java.io.IOException ignored) {
            }
        }
    }
}
