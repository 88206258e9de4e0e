/*
 * Writes one ItemExtras record as a row of the `permissions` table. The constructor builds a Room
 * insertion adapter whose nine-parameter INSERT OR REPLACE takes the item id and eight flags in
 * column order. insert runs that adapter in a transaction of its own, so a failed write leaves the
 * table as it was.
 */
package dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.chat.ItemExtras;

/**
 * The DAO of the memory database's `permissions` table: what the user may do with each cached
 * timeline item. The extras stored for an item are replaced when the item is loaded again.
 */
public final class PermissionsDao {
    public final RoomDatabase database;
    public final EntityInsertionAdapter<ItemExtras> insertAdapter;

    public PermissionsDao(RoomDatabase database) {
        this.database = database;
        // Room compiles the SQL from createQuery once and reuses it, calling bind for each record
        // before executing.
        this.insertAdapter = new EntityInsertionAdapter<ItemExtras>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `permissions` (`itemId`,`edit`,`like`,`share`,`comment`,`delete`,`actAsSender`,`accessOriginalAuthor`,`sticky`) VALUES (?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, ItemExtras extras) {
                statement.bindString(1, extras.itemId);
                // edit, like, share and comment become 1 or 0 with no null case, while the last
                // four go through flag so they can be stored as NULL.
                statement.bindLong(2, extras.edit ? 1L : 0L);
                statement.bindLong(3, extras.like ? 1L : 0L);
                statement.bindLong(4, extras.share ? 1L : 0L);
                statement.bindLong(5, extras.comment ? 1L : 0L);
                flag(statement, 6, extras.delete);
                flag(statement, 7, extras.actAsSender);
                flag(statement, 8, extras.accessOriginalAuthor);
                flag(statement, 9, extras.sticky);
            }
        };
    }

    /**
     * Keeps null apart from false: null binds SQL NULL, true binds 1 and false binds 0.
     */
    private static void flag(SupportSQLiteStatement statement, int index, Boolean value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindLong(index, value ? 1L : 0L);
        }
    }

    public final void insert(ItemExtras extras) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertAdapter.insert(extras);
            // Marking success before endTransaction commits the insert; if the adapter throws,
            // this is skipped and the finally block rolls the transaction back.
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }
}
