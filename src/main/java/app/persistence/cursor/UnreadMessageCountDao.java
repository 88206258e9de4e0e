/*
 * Stores one unread counter per channel and contact: the insert adapter adds a row and, through
 * INSERT OR IGNORE, leaves a conflicting stored row untouched, while the update adapter rewrites
 * only the count of the row matched by channel and contact. Each public write opens its own
 * transaction and marks it successful only after its statement returns, so a throw makes
 * endTransaction roll the write back.
 */
package app.persistence.cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.chat.UnreadCount;

import com.quaranix.messenger.android.io.persistence.CoyoDatabase;

import dao.BaseEntityDao;

/**
 * The DAO of the `unread_message_count` table of CoyoDatabase: per channel and contact, how many
 * messages the contact hasn't read. A counter that the server reports again overwrites the stored
 * one through upsert.
 */
public final class UnreadMessageCountDao extends BaseEntityDao {
    public final CoyoDatabase database;
    /**
     * Both adapters are typed on Object and cast to UnreadCount inside bind, so passing any other
     * type fails with ClassCastException when it is bound.
     */
    public final androidx.room.EntityInsertionAdapter<Object> insertAdapter;
    public final EntityDeletionOrUpdateAdapter<Object> updateAdapter;

    public UnreadMessageCountDao(CoyoDatabase database) {
        this.database = database;
        this.insertAdapter = new androidx.room.EntityInsertionAdapter<Object>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR IGNORE INTO `unread_message_count` (`channelId`,`contactId`,`count`) VALUES (?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Object entity) {
                UnreadCount unread = (UnreadCount) entity;
                bindKey(statement, 1, unread);
                statement.bindLong(3, unread.count);
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<Object>(database) {
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `unread_message_count` SET `count` = ? WHERE `channelId` = ? AND `contactId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Object entity) {
                UnreadCount unread = (UnreadCount) entity;
                statement.bindLong(1, unread.count);
                bindKey(statement, 2, unread);
            }
        };
    }

    /**
     * Binds channelId at index and contactId at index + 1: the insert passes 1, so the key fills
     * columns 1 and 2 before count at 3, and the update passes 2, so the key fills the WHERE after
     * count at 1. A null id is bound as NULL, which `= ?` never matches, so an update of such a
     * counter changes no row.
     */
    static void bindKey(SupportSQLiteStatement statement, int index, UnreadCount unread) {
        if (unread.channelId == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, unread.channelId);
        }
        if (unread.contactId == null) {
            statement.bindNull(index + 1);
        } else {
            statement.bindString(index + 1, unread.contactId);
        }
    }

    @Override
    public final long insertAndReturnId(Object entity) {
        RoomDatabase database = this.database;
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            long id = this.insertAdapter.insertAndReturnId(entity);
            database.setTransactionSuccessful();
            return id;
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public final void update(Object entity) {
        RoomDatabase database = this.database;
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // The count of changed rows that handle returns is dropped; an OR ABORT conflict
            // throws and the transaction is rolled back.
            this.updateAdapter.handle(entity);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /** Inserts the counter, or overwrites the stored one of its channel and contact, in one transaction. */
    @Override
    public final Object upsert(Object entity) {
        RoomDatabase database = this.database;
        database.beginTransaction();
        try {
            // Whatever rows super.upsert writes commit together, and a throw from it skips
            // setTransactionSuccessful so all of them roll back; the same object passed in is
            // returned.
            super.upsert(entity);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        return entity;
    }
}
