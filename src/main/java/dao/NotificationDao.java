/*
 * Caches notifications in a table and serves paged and counted reads of it. Author, message
 * arguments and target are nested objects, stored as JSON text through Moshi adapters from
 * modelJson. All other fields are stored as text or 0/1 and integer values. The insert and update
 * adapters share bindNotification, so both bind the same twelve columns in one order. Each write
 * opens its own transaction after asserting that no suspending transaction is active. The three
 * argument-free bulk statements share run().
 */
package dao;

import android.database.Cursor;

import androidx.paging.DataSource;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.chat.NotificationItem;
import app.json.ModelJson;
import app.persistence.notifications.QueryDataSourceFactory;

import com.quaranix.messenger.android.io.model.receive.NotificationAuthorResponse;
import com.quaranix.messenger.android.io.model.receive.NotificationMessageArgumentsResponse;
import com.quaranix.messenger.android.io.model.receive.NotificationTargetResponse;

import java.util.List;

/**
 * The DAO of CoyoMemoryDatabase's `notification` table, the cached notifications; modelJson
 * reads their stored author, message arguments and target.
 */
public class NotificationDao extends BaseEntityDao {
    /**
     * Each bind asks this instance's Moshi for the adapter again, once for each nested object that
     * is not null.
     */
    public final ModelJson modelJson = new ModelJson();
    public final RoomDatabase database;
    /** Stores a notification, replacing the row of the same id. */
    public final EntityInsertionAdapter<NotificationItem> insertAdapter;
    /** Rewrites the row of a notification with its id. */
    public final EntityDeletionOrUpdateAdapter<NotificationItem> updateAdapter;
    /** Empties the table, before a refreshed first page is stored. */
    public final SharedSQLiteStatement clearStatement;
    /** Marks every stored notification as clicked. */
    public final SharedSQLiteStatement markAllAsClickedStatement;
    /** Marks every stored notification as seen. */
    public final SharedSQLiteStatement markAllAsSeenStatement;

    public NotificationDao(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertionAdapter<NotificationItem>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `notification` (`id`,`author`,`messageKey`,`messageArguments`,`category`,`clicked`,`seen`,`created`,`excerpt`,`typeName`,`targetId`,`target`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, NotificationItem item) {
                bindNotification(statement, item);
            }
        };
        // OR ABORT makes a constraint conflict throw, so update's transaction ends without being
        // marked successful and is rolled back.
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<NotificationItem>(database) {
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `notification` SET `id` = ?,`author` = ?,`messageKey` = ?,`messageArguments` = ?,`category` = ?,`clicked` = ?,`seen` = ?,`created` = ?,`excerpt` = ?,`typeName` = ?,`targetId` = ?,`target` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, NotificationItem item) {
                bindNotification(statement, item);
                // Arguments 1 to 12 fill the SET list, including the id itself. Argument 13 is the
                // WHERE id, so the matched row keeps the same id.
                text(statement, 13, item.id);
            }
        };
        this.clearStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM notification";
            }
        };
        this.markAllAsClickedStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "UPDATE notification SET clicked = 1";
            }
        };
        this.markAllAsSeenStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "UPDATE notification SET seen = 1";
            }
        };
    }

    /** Binds the columns of a `notification` row, from 1 in the order of the insert. */
    final void bindNotification(SupportSQLiteStatement statement, NotificationItem item) {
        text(statement, 1, item.id);
        // A null nested object binds SQL NULL rather than JSON text, so an item with no author
        // stores NULL in column 2.
        text(statement, 2, item.author == null ? null
                : this.modelJson.getMoshi().adapter(NotificationAuthorResponse.class).toJson(item.author));
        text(statement, 3, item.messageKey);
        text(statement, 4, item.messageArguments == null ? null
                : this.modelJson.getMoshi().adapter(NotificationMessageArgumentsResponse.class).toJson(item.messageArguments));
        text(statement, 5, item.category);
        // Booleans are stored as 1 or 0, the same encoding that the mark-all statements write.
        statement.bindLong(6, item.clicked ? 1L : 0L);
        statement.bindLong(7, item.seen ? 1L : 0L);
        statement.bindLong(8, item.created);
        text(statement, 9, item.excerpt);
        text(statement, 10, item.typeName);
        text(statement, 11, item.targetId);
        text(statement, 12, item.target == null ? null
                : this.modelJson.getMoshi().adapter(NotificationTargetResponse.class).toJson(item.target));
    }

    private static void text(SupportSQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }

    /** Stores the notifications of a page in one transaction. */
    public final void insertNotifications(List<NotificationItem> notifications) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertAdapter.insert(notifications);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /** Stores the notification over the cached row with its id. */
    public final void update(NotificationItem notification) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // The count of changed rows is ignored, so updating an id that is not cached changes
            // nothing and raises no error.
            this.updateAdapter.handle(notification);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /** Removes every cached notification. */
    public final void clear() {
        run(this.clearStatement);
    }

    /** Marks every cached notification as clicked. */
    public final void markAllAsClicked() {
        run(this.markAllAsClickedStatement);
    }

    /** Marks every cached notification as seen. */
    public final void markAllAsSeen() {
        run(this.markAllAsSeenStatement);
    }

    /** How many notifications are cached. */
    public final int countNotifications() {
        this.database.assertNotSuspendingTransaction();
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM notification", 0);
        Cursor cursor = this.database.query(query, null);
        try {
            // COUNT(*) returns one row even for an empty table, giving 0. The fallback only covers
            // a cursor with no row.
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            // The cursor is closed before the query is returned to Room's pool, and both happen
            // even if reading throws.
            cursor.close();
            query.release();
        }
    }

    /** The cached notifications, newest first, paged and reloaded when the table changes. */
    @SuppressWarnings("unchecked")
    public final DataSource.Factory<Integer, NotificationItem> getNotifications() {
        // The query is handed to the factory and is not released in this method, unlike in
        // countNotifications.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM notification ORDER BY created DESC", 0);
        // The cast goes through the raw factory type to reach the item-typed factory. It is
        // unchecked, which is why the warning is suppressed.
        return (DataSource.Factory<Integer, NotificationItem>) (DataSource.Factory) new QueryDataSourceFactory(
                this, this.database, query, new String[]{"notification"}, 15);
    }

    /** Runs a statement without arguments in a transaction of its own. */
    private void run(SharedSQLiteStatement sharedStatement) {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = sharedStatement.acquire();
        // As in deletePinned-style writes, the shared statement is taken before the transaction
        // opens. Its count of affected rows is discarded.
        this.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            // The transaction ends first, committing only if it was marked successful, and the
            // statement is then released even when execution failed.
            this.database.endTransaction();
            sharedStatement.release(statement);
        }
    }
}
