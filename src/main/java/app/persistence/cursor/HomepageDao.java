/*
 * Writes HomepageEntry rows of the in-memory database through three Room adapters: an insertion
 * adapter for inserts, adapter variant 0 for deletes by id and variant 1 for updates. Each insert
 * and delete method first runs Room's suspending-transaction check, then calls its adapter inside
 * its own transaction, so a failure rolls that whole call back. update opens no transaction of its
 * own, while upsertList wraps the base class's upsert in one.
 */
package app.persistence.cursor;

import com.quaranix.messenger.android.io.persistence.CoyoMemoryDatabase;

import app.chat.HomepageEntry;
import androidx.room.RoomDatabase;
import dao.BaseEntityDao;
import app.persistence.cursor.EntityInsertionAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * DAO for the in-memory homepage table: delete and deleteList remove rows; update and upsertAll
 * run the UPDATE statement, not DELETE.
 */
public final class HomepageDao extends BaseEntityDao {
    public final RoomDatabase database;
    public final HomepageDeleteUpdateAdapter deleteUpdateAdapter;
    public final HomepageDeleteUpdateAdapter updateAdapter;
    public final EntityInsertionAdapter insertAdapter;

    public HomepageDao(CoyoMemoryDatabase coyoMemoryDatabase) {
        this.database = coyoMemoryDatabase;
        // The number 24 is passed on to EntityInsertionAdapter as given, together with this DAO
        // and the database.
        this.insertAdapter = new EntityInsertionAdapter(this, coyoMemoryDatabase, 24);
        // Variant 0 binds only the id; variant 1 binds all six columns plus the id again for its
        // WHERE.
        this.deleteUpdateAdapter = new HomepageDeleteUpdateAdapter(coyoMemoryDatabase, 0);
        this.updateAdapter = new HomepageDeleteUpdateAdapter(coyoMemoryDatabase, 1);
    }

    @Override // dao.BaseEntityDao
    public final long insertAndReturnId(Object obj) {
        HomepageEntry homepageEntry = (HomepageEntry) obj;
        RoomDatabase roomDatabase = this.database;
        // Room check that throws if this blocking call is made from within a suspending
        // transaction; it runs before a new transaction is begun here.
        roomDatabase.assertNotSuspendingTransaction();
        roomDatabase.beginTransaction();
        try {
            // Returns the SQLite row id of the inserted entry; the transaction commits only if the
            // insert returns normally.
            long insertAndReturnId = this.insertAdapter.insertAndReturnId(homepageEntry);
            roomDatabase.setTransactionSuccessful();
            return insertAndReturnId;
        } finally {
            roomDatabase.endTransaction();
        }
    }

    @Override // dao.BaseEntityDao
    public final List insertAndReturnIdsList(List list) {
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotSuspendingTransaction();
        roomDatabase.beginTransaction();
        try {
            // Ids come back in the order of the input list; an empty list opens and commits a
            // transaction that writes nothing.
            List insertAndReturnIdsList = this.insertAdapter.insertAndReturnIdsList(list);
            roomDatabase.setTransactionSuccessful();
            return insertAndReturnIdsList;
        } finally {
            roomDatabase.endTransaction();
        }
    }

    /**
     * Goes through the delete adapter, so this removes the matching row by id instead of rewriting
     * it.
     */
    @Override // dao.BaseEntityDao
    public final void delete(Object obj) {
        HomepageEntry homepageEntry = (HomepageEntry) obj;
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotSuspendingTransaction();
        roomDatabase.beginTransaction();
        try {
            this.deleteUpdateAdapter.handle(homepageEntry);
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
        }
    }

    @Override // dao.BaseEntityDao
    public final void deleteList(ArrayList arrayList) {
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotSuspendingTransaction();
        roomDatabase.beginTransaction();
        try {
            // Deletes each entry by id with the same compiled statement; an entry whose id matches
            // no row changes nothing and raises no error.
            this.deleteUpdateAdapter.handleMultiple(arrayList);
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
        }
    }

    /** Rewrites the stored row by id through the update adapter: upsertAll's write of a landing page fetched again. */
    @Override // dao.BaseEntityDao
    public final void update(Object obj) {
        // Runs outside any transaction opened here and skips the suspending-transaction check, so
        // whether it commits together with other writes is up to the caller, as in upsertList.
        this.updateAdapter.handle(obj);
    }

    @Override // dao.BaseEntityDao
    public final void upsertList(List list) {
        RoomDatabase roomDatabase = this.database;
        roomDatabase.beginTransaction();
        try {
            // Whatever the base implementation writes for the list commits together, or rolls back
            // together if it throws.
            super.upsertList(list);
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
        }
    }
}
