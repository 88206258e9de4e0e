/*
 * Handles SavedBookMarkItem rows in the bookmarkItems table. Insert, delete and upsert each run
 * inside their own database transaction, and getItems exposes a paging factory over the table. The
 * write adapters are built once in the constructor and shared by every call. Each write marks the
 * transaction successful only after its adapter returns, so an exception ends the transaction
 * without committing and the work is rolled back.
 */
package app.persistence.cursor;

import com.quaranix.messenger.android.io.persistence.CoyoMemoryDatabase;
import com.quaranix.messenger.android.io.persistence.data.SavedBookMarkItem;

import dao.BaseEntityDao;
import app.persistence.cursor.EntityInsertionAdapter;
import androidx.paging.DataSource;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import app.persistence.notifications.QueryDataSourceFactory;
import app.json.ModelJson;

import java.util.ArrayList;
import java.util.List;

public final class SavedBookMarkDao extends BaseEntityDao {
    /**
     * Built with variant 1; delete and deleteList send their work through it.
     */
    public final SavedBookMarkDeleter deleteAdapter;
    public final RoomDatabase database;
    /**
     * Used by both single and list inserts so they report the ids of the new rows.
     */
    public final EntityInsertionAdapter insertAdapter;
    public final SavedBookMarkWriter updateAdapter;
    public final SavedBookMarkWriter upsertAdapter;
    /**
     * Created per DAO instance and not shared with other DAOs.
     */
    public final ModelJson converters = new ModelJson();

    public SavedBookMarkDao(CoyoMemoryDatabase coyoMemoryDatabase) {
        this.database = coyoMemoryDatabase;
        this.insertAdapter = new EntityInsertionAdapter(this, coyoMemoryDatabase, 12);
        new SavedBookMarkDeleter(this, coyoMemoryDatabase, 0);
        this.deleteAdapter = new SavedBookMarkDeleter(this, coyoMemoryDatabase, 1);
        new SavedBookMarkWriter(coyoMemoryDatabase, 0);
        this.updateAdapter = new SavedBookMarkWriter(coyoMemoryDatabase, 1);
        this.upsertAdapter = new SavedBookMarkWriter(coyoMemoryDatabase, 2);
    }

    @Override // dao.BaseEntityDao
    public final long insertAndReturnId(Object obj) {
        SavedBookMarkItem savedBookMarkItem = (SavedBookMarkItem) obj;
        RoomDatabase cacheDatabase = this.database;
        // Room's check that this blocking call is not made from inside a suspending transaction on
        // the current thread.
        cacheDatabase.assertNotSuspendingTransaction();
        cacheDatabase.beginTransaction();
        try {
            // The id comes from the adapter. The transaction is marked successful only after it
            // returns, then ended so the insert commits.
            long insertAndReturnId = this.insertAdapter.insertAndReturnId(savedBookMarkItem);
            cacheDatabase.setTransactionSuccessful();
            cacheDatabase.endTransaction();
            return insertAndReturnId;
        } catch (Throwable th) {
            // Ends the transaction without marking it successful, so the insert is rolled back
            // before the exception is rethrown.
            cacheDatabase.endTransaction();
            throw th;
        }
    }

    @Override // dao.BaseEntityDao
    public final List insertAndReturnIdList(List list) {
        RoomDatabase cacheDatabase = this.database;
        cacheDatabase.assertNotSuspendingTransaction();
        cacheDatabase.beginTransaction();
        try {
            // The whole list is inserted in one transaction, so either every row commits or, if
            // one insert throws, none do.
            List insertAndReturnIdsList = this.insertAdapter.insertAndReturnIdsList(list);
            cacheDatabase.setTransactionSuccessful();
            cacheDatabase.endTransaction();
            return insertAndReturnIdsList;
        } catch (Throwable th) {
            cacheDatabase.endTransaction();
            throw th;
        }
    }

    @Override // dao.BaseEntityDao
    public final void delete(Object obj) {
        SavedBookMarkItem savedBookMarkItem = (SavedBookMarkItem) obj;
        RoomDatabase cacheDatabase = this.database;
        cacheDatabase.assertNotSuspendingTransaction();
        cacheDatabase.beginTransaction();
        try {
            // A single delete is still wrapped in a transaction. The finally block ends it whether
            // or not the delete succeeded.
            this.deleteAdapter.delete(savedBookMarkItem);
            cacheDatabase.setTransactionSuccessful();
        } finally {
            cacheDatabase.endTransaction();
        }
    }

    @Override // dao.BaseEntityDao
    public final void deleteList(ArrayList arrayList) {
        RoomDatabase cacheDatabase = this.database;
        cacheDatabase.assertNotSuspendingTransaction();
        cacheDatabase.beginTransaction();
        try {
            // All deletions in the list share one transaction and commit together.
            this.deleteAdapter.deleteList(arrayList);
            cacheDatabase.setTransactionSuccessful();
        } finally {
            cacheDatabase.endTransaction();
        }
    }

    @Override // dao.BaseEntityDao
    public final void upsert(List list) {
        RoomDatabase cacheDatabase = this.database;
        cacheDatabase.beginTransaction();
        try {
            // The base class's upsert runs inside this transaction, so all items in the list are
            // written together or, if one fails, not at all.
            super.upsert(list);
            cacheDatabase.setTransactionSuccessful();
        } finally {
            cacheDatabase.endTransaction();
        }
    }

    /**
     * The stored bookmarks, newest first as the server pages them, paged and reloaded when the
     * bookmarkItems table changes.
     */
    @SuppressWarnings("unchecked")
    public final DataSource.Factory<Integer, SavedBookMarkItem> getItems() {
        // The bind-argument count is 0 because the SQL has no placeholders.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM bookmarkItems ORDER BY created DESC", 0);
        // The factory gets this DAO, the database, the query and the table name to watch. The raw
        // factory is cast to the typed one without a runtime check.
        return (DataSource.Factory<Integer, SavedBookMarkItem>) (DataSource.Factory) new QueryDataSourceFactory(
                this, this.database, query, new String[]{"bookmarkItems"}, 0);
    }
}
