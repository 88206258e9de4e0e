package dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.persistence.SqlUtils;

import java.util.List;

/**
 * The DAO of CoyoMemoryDatabase's `wiki_articles` table, the cached wiki articles. Each write runs in its own transaction.
 */
public class UploadDao extends BaseEntityDao {
    public final RoomDatabase database;
    public final SharedSQLiteStatement setSubscribedStatement;
    public final SharedSQLiteStatement updateCommentCountStatement;

    public UploadDao(RoomDatabase database) {
        this.database = database;
        this.setSubscribedStatement = statement(database, "UPDATE wiki_articles SET subscribedForNotifications = ? WHERE id = ?");
        this.updateCommentCountStatement = statement(database, "UPDATE wiki_articles SET commentCount = ? WHERE id = ?");
    }

    private static SharedSQLiteStatement statement(RoomDatabase database, String sql) {
        return new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return sql;
            }
        };
    }

    private void run(SharedSQLiteStatement shared, long value, String id) {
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
        StringBuilder sql = new StringBuilder("UPDATE wiki_articles SET subscribedForNotifications = ? WHERE id IN (");
        SqlUtils.appendPlaceholders(ids.size(), sql);
        sql.append(")");
        SupportSQLiteStatement statement = this.database.compileStatement(sql.toString());
        statement.bindLong(1, 1L);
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
        }
    }

    /** Stores the comment count of the row with the given id. */
    public final void updateCommentCount(int count, String id) {
        run(this.updateCommentCountStatement, (long) count, id);
    }
}
