/*
 * Performs the insert, delete and upsert writes for WidgetItem rows, each inside its own database
 * transaction. Inserts and deletes go through adapters that the constructor builds around this DAO
 * and the shared database. Upsert and upsertAll hand the work to the base class but still wrap it
 * in a transaction. Every write follows the same order: begin, run, mark successful, then end in a
 * finally block. A thrown exception therefore leaves the transaction unmarked, and ending it rolls
 * the work back.
 */
package app.persistence.cursor;

import com.quaranix.messenger.android.io.persistence.CoyoMemoryDatabase;

import dao.BaseEntityDao;
import app.persistence.cursor.EntityUpdateAdapter;
import app.json.ModelJson;
import androidx.room.RoomDatabase;
import app.chat.WidgetItem;

import java.util.ArrayList;
import java.util.List;

public final class AppEntityDao extends BaseEntityDao {
    public final RoomDatabase __db;

    public final InsertAdapter __insertionAdapterOfAppEntity;

    public final AppEntityDeletionAdapter __deletionAdapterOfAppEntity;

    public final EntityUpdateAdapter __updateAdapterOfAppEntity;

    /**
     * A single ModelJson instance per DAO; the adapters built with this DAO read it through the
     * DAO.
     */
    public final ModelJson __converters = new ModelJson();

    /**
     * The field initializer for __converters runs before this body, so the converter already
     * exists when the adapters receive this DAO.
     */
    public AppEntityDao(CoyoMemoryDatabase database) {
        this.__db = database;
        this.__insertionAdapterOfAppEntity = new InsertAdapter(this, database, 14);
        new AppEntityDeletionAdapter(this, database, 0);
        this.__deletionAdapterOfAppEntity = new AppEntityDeletionAdapter(this, database, 1);
        this.__updateAdapterOfAppEntity = new EntityUpdateAdapter(this, database, 9);
    }

    @Override
    public final List insertAndReturnIds(List items) {
        // Inserts and deletes make this check before opening a transaction; the upsert methods
        // below skip it.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            List _result = __insertionAdapterOfAppEntity.insertAndReturnIds(items);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public final long insertAndReturnId(Object o) {
        // A non-WidgetItem argument fails this cast before any transaction is opened.
        WidgetItem widgetItem = (WidgetItem) o;
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            long _result = __insertionAdapterOfAppEntity.insertAndReturnId(widgetItem);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public final Object upsert(Object o) {
        WidgetItem widgetItem = (WidgetItem) o;
        __db.beginTransaction();
        try {
            // Whatever the base class upsert writes is committed or rolled back together with this
            // transaction.
            super.upsert(widgetItem);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
        // Returns the argument itself rather than a row id.
        return widgetItem;
    }

    @Override
    public final void upsertAll(List items) {
        __db.beginTransaction();
        try {
            super.upsertAll(items);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public final void delete(Object o) {
        WidgetItem widgetItem = (WidgetItem) o;
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __deletionAdapterOfAppEntity.delete(widgetItem);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public final void deleteAll(ArrayList items) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __deletionAdapterOfAppEntity.deleteAll(items);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

}
