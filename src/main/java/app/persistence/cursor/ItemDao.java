/*
 * Performs insert, upsert and delete writes for ChannelDraft rows, each wrapped in its own
 * transaction on the database it was built with. Inserts go through the insertion adapter and
 * deletes through the deletion adapter, both made in the constructor; upsert hands the work to the
 * base class. A thrown exception skips marking the transaction successful, so ending it in finally
 * rolls the write back.
 */
package app.persistence.cursor;

import dao.BaseEntityDao;
import app.persistence.cursor.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import entity.ChannelDraft;

import java.util.ArrayList;
import java.util.List;

public final class ItemDao extends BaseEntityDao {
    public final RoomDatabase database;

    public final EntityInsertionAdapter __insertionAdapterOfItem;

    public final ItemDeletionAdapter __deletionAdapterOfItem;

    /**
     * The insertion adapter receives this DAO as well as the database, while the deletion adapter
     * receives only the database.
     */
    public ItemDao(RoomDatabase database) {
        this.database = database;
        this.__insertionAdapterOfItem = new EntityInsertionAdapter(this, database, 15);
        new ItemDeletionAdapter(database, 0);
        this.__deletionAdapterOfItem = new ItemDeletionAdapter(database, 1);
    }

    @Override
    public final List insertAndReturnIds(List items) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            List _result = __insertionAdapterOfItem.insertAndReturnIds(items);
            database.setTransactionSuccessful();
            return _result;
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public final long insertAndReturnId(Object o) {
        // A non-ChannelDraft argument fails this cast before the transaction opens.
        ChannelDraft item = (ChannelDraft) o;
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            long _result = __insertionAdapterOfItem.insertAndReturnId(item);
            database.setTransactionSuccessful();
            return _result;
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public final Object upsert(Object o) {
        // Unlike inserts and deletes, upsert does not check for a suspending transaction, and it
        // returns the argument itself.
        ChannelDraft item = (ChannelDraft) o;
        database.beginTransaction();
        try {
            super.upsert(item);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        return item;
    }

    @Override
    public final void delete(Object o) {
        ChannelDraft item = (ChannelDraft) o;
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            __deletionAdapterOfItem.handle(item);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public final void deleteAll(ArrayList items) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // Every item in the list is deleted in this one transaction, so a failure part way
            // through undoes the earlier deletions.
            __deletionAdapterOfItem.handleMultiple(items);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
