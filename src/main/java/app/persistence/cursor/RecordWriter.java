/*
 * DAO for Attachment2 rows that wraps each insert, delete, update and upsert in a Room
 * transaction. Writes go through insertAdapter and the two SendSuccessAction instances, while
 * upsert delegates to BaseEntityDao inside a transaction. getUploadsInProgress builds an
 * Observable over the file_upload table. It emits the unfinished uploads once on subscription and
 * again whenever Room's invalidation tracker reports a change to that table.
 */
package app.persistence.cursor;

import app.chat.Attachment2;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import app.json.ModelJson;
import dao.BaseEntityDao;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class RecordWriter extends BaseEntityDao {
    public final RoomDatabase database;
    public final EntityInsertionAdapter insertAdapter;
    public final ModelJson converters = new ModelJson();
    /**
     * Kind 0 action; update and updateRow pass entities to it.
     */
    public final SendSuccessAction updateStatement;
    /**
     * Kind 1 action; delete and deleteList pass entities to it.
     */
    public final SendSuccessAction deleteStatement;

    public RecordWriter(RoomDatabase __db) {
        this.database = __db;
        this.insertAdapter = new EntityInsertionAdapter(this, __db, 22);
        this.updateStatement = new SendSuccessAction(this, __db, 0);
        this.deleteStatement = new SendSuccessAction(this, __db, 1);
    }

    @Override
    public final long insertAndReturnId(Object entity) {
        // A wrong type throws ClassCastException here, before the transaction begins.
        Attachment2 attachment = (Attachment2) entity;
        RoomDatabase __db = this.database;
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            long id = this.insertAdapter.insertAndReturnId(attachment);
            __db.setTransactionSuccessful();
            return id;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public final List insertAndReturnIdsList(List entities) {
        RoomDatabase __db = this.database;
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            List ids = this.insertAdapter.insertAndReturnIdsList(entities);
            __db.setTransactionSuccessful();
            return ids;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public final void delete(Object entity) {
        Attachment2 attachment = (Attachment2) entity;
        RoomDatabase __db = this.database;
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            this.deleteStatement.handle(attachment);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public final void deleteList(ArrayList entities) {
        RoomDatabase __db = this.database;
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The whole list is deleted in one transaction, so either every delete commits or none
            // does.
            this.deleteStatement.handleMultiple(entities);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public final Object upsert(Object entity) {
        // The method returns this same instance, not a row reloaded from the database.
        Attachment2 attachment = (Attachment2) entity;
        RoomDatabase __db = this.database;
        __db.beginTransaction();
        try {
            // Runs inside this transaction, so whatever BaseEntityDao.upsert does commits or rolls
            // back as one unit. No suspending-transaction assertion runs first.
            super.upsert(attachment);
            __db.setTransactionSuccessful();
            return attachment;
        } finally {
            __db.endTransaction();
        }
    }

    /** The update that upsert falls back to when the upload is stored already. */
    @Override
    public final void update(Object entity) {
        // Discards the affected-row count that updateRow returns.
        updateRow(entity);
    }

    public final int updateRow(Object entity) {
        Attachment2 attachment = (Attachment2) entity;
        RoomDatabase __db = this.database;
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The adapter's count of updated rows: 1 when the row exists and 0 when no row
            // matched. A count of 0 still commits.
            int rows = 0 + this.updateStatement.handle(attachment);
            __db.setTransactionSuccessful();
            return rows;
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * The uploads that are not uploaded yet: on subscribe, and again after every change of the
     * file_upload table.
     */
    public final io.reactivex.Observable<List> getUploadsInProgress() {
        // A row counts as in progress when any test holds. The explicit uploadState IS NULL is
        // needed because != 'UPLOADED' is not true for NULL in SQL. A row with uploaded set and
        // uploadState NULL is selected; one with uploaded set and uploadState 'UPLOADED' is not.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM file_upload WHERE uploaded IS NULL OR uploadState IS NULL OR uploadState != 'UPLOADED'", 0);
        // Kind 0 keeps the query for every run and releases it once the reader is collected.
        UploadListQuery reader = new UploadListQuery(this, query, 0);
        RoomDatabase database = this.database;
        // Each subscription registers its own tracker observer, but the one reader and query are
        // shared by every subscription to this Observable.
        return io.reactivex.Observable.create(emitter -> {
            InvalidationTracker.Observer observer = new InvalidationTracker.Observer(new String[]{"file_upload"}) {
                @Override
                public void onInvalidated(Set<String> tables) {
                    // Skips the query when the subscriber has disposed but the observer has not
                    // yet been removed.
                    if (!emitter.isDisposed()) {
                        emitter.onNext(reader.queryUploads());
                    }
                }
            };
            // The observer is added before the first emission, so a change to file_upload during
            // the initial query still triggers a later emission.
            database.getInvalidationTracker().addObserver(observer);
            // Disposing the subscription unregisters the observer; without this, the observer
            // would stay registered with the tracker after disposal.
            emitter.setCancellable(() -> database.getInvalidationTracker().removeObserver(observer));
            // First emission, made on the subscribing thread as soon as the subscription starts.
            emitter.onNext(reader.queryUploads());
        });
    }
}
