/*
 * Writes plugin entities to the database through Room insert and delete adapters, wrapping each
 * single or batch operation in its own transaction so that a failure partway through undoes all of
 * that call's rows. Each method begins a transaction, runs the adapter or the inherited save,
 * marks success only if that step returns, and ends the transaction in finally.
 */
package app.persistence.cursor;

import app.chat.PluginEntity;
import androidx.room.RoomDatabase;
import app.json.ModelJson;
import com.quaranix.messenger.android.io.persistence.CoyoMemoryDatabase;
import dao.BaseEntityDao;

import java.util.ArrayList;
import java.util.List;

public final class EntityWriter extends BaseEntityDao {
    public final ModelJson converters = new ModelJson();
    public final InsertAdapter insertAdapter;
    public final RoomDatabase database;
    public final DeleteAdapter deleteAdapter;

    public EntityWriter(CoyoMemoryDatabase database) {
        this.database = database;
        this.insertAdapter = new InsertAdapter(this, database, 6);
        new DeleteAdapter(this, database, 0);
        // Only this delete adapter is kept; both delete and deleteAll go through it.
        this.deleteAdapter = new DeleteAdapter(this, database, 1);
    }

    @Override
    public final long insertAndGetId(Object obj) {
        PluginEntity pluginEntity = (PluginEntity) obj;
        // The check runs before beginTransaction, so a call made while Room reports a suspending
        // transaction fails without opening a new one.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            long rowId = this.insertAdapter.insertAndReturnId(pluginEntity);
            // Reached only when the insert returns. If the insert throws, endTransaction in
            // finally rolls it back and the exception propagates. On success the adapter's row id
            // is returned.
            this.database.setTransactionSuccessful();
            return rowId;
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public final List insertAll(List list) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // Returns the adapter's list of row ids. Because one transaction covers the whole
            // list, a failure on any element undoes the earlier inserts.
            List<Long> insertAll = this.insertAdapter.insertAll(list);
            this.database.setTransactionSuccessful();
            return insertAll;
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public final void delete(Object obj) {
        PluginEntity pluginEntity = (PluginEntity) obj;
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.deleteAdapter.handle(pluginEntity);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public final void deleteAll(ArrayList arrayList) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // The batch delete follows the same all-or-nothing rule: a failure on one entity
            // undoes the others.
            this.deleteAdapter.handleMultiple(arrayList);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public final Object save(Object obj) {
        PluginEntity pluginEntity = (PluginEntity) obj;
        this.database.beginTransaction();
        try {
            // Any writes the inherited save performs join this transaction, and the same entity
            // object passed in is returned.
            super.save(pluginEntity);
            this.database.setTransactionSuccessful();
            return pluginEntity;
        } finally {
            this.database.endTransaction();
        }
    }
}
