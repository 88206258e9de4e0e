/*
 * Persists Sender entities through Room adapters on one database. Each insert or update runs in
 * its own transaction that commits only if the adapter call returns normally. upsertList wraps the
 * base class's upsertList in a single transaction, so a whole list commits or rolls back together.
 */
package app.persistence.cursor;

import app.chat.Sender;
import androidx.room.RoomDatabase;
import app.json.ModelJson;
import com.quaranix.messenger.android.io.persistence.CoyoMemoryDatabase;
import dao.BaseEntityDao;

import java.util.ArrayList;
import java.util.List;

public final class MessageAttachmentDao extends BaseEntityDao {
    public final ModelJson converters = new ModelJson();
    public final RoomDatabase database;
    public final InsertAdapter insertAdapter;
    public final MessageAttachmentUpdateAdapter updateAdapter;

    /**
     * The adapters receive `this`; converters is already set by its field initialiser when they
     * are built.
     */
    public MessageAttachmentDao(CoyoMemoryDatabase database) {
        this.database = database;
        // The adapter is built with kind 8, which selects its behaviour.
        this.insertAdapter = new InsertAdapter(this, database, 8);
        new MessageAttachmentUpdateAdapter(this, database, 0);
        this.updateAdapter = new MessageAttachmentUpdateAdapter(this, database, 1);
    }

    @Override
    public final long insertAndReturnId(Object obj) {
        // The cast throws ClassCastException if a caller passes anything other than a Sender.
        Sender sender = (Sender) obj;
        RoomDatabase database = this.database;
        // Room throws here if this blocking call runs inside a suspending transaction.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            long j = this.insertAdapter.insertAndReturnId(sender);
            database.setTransactionSuccessful();
            return j;
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public final List insertAndReturnIdsList(List list) {
        RoomDatabase database = this.database;
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // The result holds one row id per input element, in input order.
            List list2 = this.insertAdapter.insertAndReturnIdsList(list);
            database.setTransactionSuccessful();
            return list2;
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public final void update(Object obj) {
        Sender sender = (Sender) obj;
        RoomDatabase database = this.database;
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // The count of changed rows returned by handle is discarded.
            this.updateAdapter.handle(sender);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public final void updateList(ArrayList arrayList) {
        RoomDatabase database = this.database;
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // Every element is updated in the same transaction, so one failure undoes all of them.
            this.updateAdapter.handleMultiple(arrayList);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public final void upsertList(List list) {
        RoomDatabase database = this.database;
        database.beginTransaction();
        try {
            // Transactions the base method opens nest inside this one; if any inner transaction
            // ends without being marked successful, the outer one rolls back as a whole.
            super.upsertList(list);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
