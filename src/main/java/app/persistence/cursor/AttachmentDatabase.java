/*
 * Writes attachment rows through Room, wrapping every operation in a transaction on the
 * RoomDatabase given to the constructor. insert and insertAll pass rows to the insertion adapter
 * and return the row ids it produces. delete and deleteAll go through the delete adapter. update
 * runs the BaseDao implementation inside one transaction, and updateDownloadUrl binds and runs a
 * single UPDATE by id. Each method marks its transaction successful only after its work returns,
 * so an exception from an adapter or statement leaves the transaction to roll back in the finally
 * block.
 */
package app.persistence.cursor;

import androidx.room.RoomDatabase;
import app.json.ModelJson;

import com.quaranix.messenger.android.io.persistence.data.Attachment;

import java.util.ArrayList;
import java.util.List;

import app.persistence.cursor.EntityInsertionAdapter;
import app.persistence.cursor.EntityUpdateAdapter;

public final class AttachmentDatabase extends BaseDao {
    public final ModelJson converters = new ModelJson();
    public final RoomDatabase database;
    public final EntityInsertionAdapter insertAdapter;
    public final AttachmentDeleteUpdateAdapter deleteAdapter;
    public final EntityUpdateAdapter updateAdapter;
    /** The attachment's download URL, then its id. */
    public final androidx.room.SharedSQLiteStatement updateStatement;

    public AttachmentDatabase(RoomDatabase cacheDatabase) {
        this.database = cacheDatabase;
        this.insertAdapter = new EntityInsertionAdapter(this, cacheDatabase, 23);
        new AttachmentDeleteUpdateAdapter(this, cacheDatabase, 0);
        this.deleteAdapter = new AttachmentDeleteUpdateAdapter(this, cacheDatabase, 1);
        this.updateAdapter = new EntityUpdateAdapter(this, cacheDatabase, 5);
        this.updateStatement = new androidx.room.SharedSQLiteStatement(cacheDatabase) {
            @Override
            public String createQuery() {
                return "UPDATE attachment SET downloadUrl = ? WHERE id = ?";
            }
        };
    }

    @Override
    public final long insert(Object obj) {
        Attachment attachment = (Attachment) obj;
        RoomDatabase cacheDatabase = this.database;
        // Room check that fails fast if this blocking call is made from inside a suspending
        // transaction, before any transaction is opened here.
        cacheDatabase.assertNotSuspendingTransaction();
        cacheDatabase.beginTransaction();
        try {
            long id = this.insertAdapter.insertAndReturnId(attachment);
            // Marked successful before returning; endTransaction in the finally then commits,
            // while an exception from the adapter skips this line and the transaction rolls back.
            cacheDatabase.setTransactionSuccessful();
            return id;
        } finally {
            cacheDatabase.endTransaction();
        }
    }

    @Override
    public final List insertAll(List list) {
        RoomDatabase cacheDatabase = this.database;
        cacheDatabase.assertNotSuspendingTransaction();
        cacheDatabase.beginTransaction();
        try {
            // One id per input row, in the same order as the list, all inserted under the single
            // transaction opened above.
            List ids = this.insertAdapter.insertAndReturnIds(list);
            cacheDatabase.setTransactionSuccessful();
            return ids;
        } finally {
            cacheDatabase.endTransaction();
        }
    }

    @Override
    public final void delete(Object obj) {
        Attachment attachment = (Attachment) obj;
        RoomDatabase cacheDatabase = this.database;
        cacheDatabase.assertNotSuspendingTransaction();
        cacheDatabase.beginTransaction();
        try {
            this.deleteAdapter.handle(attachment);
            cacheDatabase.setTransactionSuccessful();
        } finally {
            cacheDatabase.endTransaction();
        }
    }

    @Override
    public final void deleteAll(ArrayList arrayList) {
        RoomDatabase cacheDatabase = this.database;
        cacheDatabase.assertNotSuspendingTransaction();
        cacheDatabase.beginTransaction();
        try {
            // All rows in the list are deleted in one transaction, so a failure on any row rolls
            // back the rows already deleted.
            this.deleteAdapter.handleMultiple(arrayList);
            cacheDatabase.setTransactionSuccessful();
        } finally {
            cacheDatabase.endTransaction();
        }
    }

    @Override
    public final void update(List list) {
        RoomDatabase cacheDatabase = this.database;
        cacheDatabase.beginTransaction();
        try {
            // The BaseDao update runs inside this transaction, so its changes for the whole list
            // commit or roll back together.
            super.update(list);
            cacheDatabase.setTransactionSuccessful();
        } finally {
            cacheDatabase.endTransaction();
        }
    }

    @Override
    public final void updateDownloadUrl(String downloadUrl, String id) {
        RoomDatabase cacheDatabase = this.database;
        cacheDatabase.assertNotSuspendingTransaction();
        androidx.room.SharedSQLiteStatement update = new androidx.room.SharedSQLiteStatement(cacheDatabase) {
            @Override
            public String createQuery() {
                return "UPDATE attachment SET downloadUrl = ? WHERE id = ?";
            }
        };
        androidx.sqlite.db.SupportSQLiteStatement statement = update.acquire();
        // A null URL clears the column by binding SQL NULL rather than a string.
        if (downloadUrl == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, downloadUrl);
        }
        // id is bound without a null check, so callers must pass a non-null id.
        statement.bindString(2, id);
        cacheDatabase.beginTransaction();
        try {
            statement.executeUpdateDelete();
            cacheDatabase.setTransactionSuccessful();
        } finally {
            cacheDatabase.endTransaction();
            // The statement goes back to the shared statement's pool after the transaction ends,
            // even when executeUpdateDelete throws.
            update.release(statement);
        }
    }
}
