/*
 * Routes entity writes through Room adapters on the given database: inserts go through an
 * EntityInsertionAdapter built with code 10, and deletes through an AttachmentDownloadMutation of
 * variant 1. Every method runs Room's suspending-transaction check and calls its adapter inside
 * its own transaction, rolling back if the call throws. The single-entity insert and delete pass
 * their argument to FragmentUtils.assertNullObject and then give null, not the argument, to the
 * adapter. The list methods forward their lists unchanged.
 */
package app.persistence.cursor;

import java.util.ArrayList;
import java.util.List;

import androidx.room.RoomDatabase;
import unnamed.FragmentUtils;
import dao.BaseEntityDao;
import app.persistence.cursor.EntityInsertionAdapter;
import app.persistence.cursor.EntityUpdateAdapter;

public final class SimpleEntityDao extends BaseEntityDao {
    public final RoomDatabase database;
    public final AttachmentDownloadMutation deleteAdapter;
    public final EntityInsertionAdapter insertAdapter;

    public SimpleEntityDao(RoomDatabase cacheDatabase) {
        this.database = cacheDatabase;
        this.insertAdapter = new EntityInsertionAdapter(this, cacheDatabase, 10);
        new AttachmentDownloadMutation(cacheDatabase, 0);
        this.deleteAdapter = new AttachmentDownloadMutation(cacheDatabase, 1);
        new EntityUpdateAdapter(this, cacheDatabase, 2);
    }

    @Override // dao.BaseEntityDao
    public final long insertAndReturnId(Object obj) {
        FragmentUtils.assertNullObject(obj);
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotSuspendingTransaction();
        roomDatabase.beginTransaction();
        try {
            // The id returned is whatever the insert adapter yields for a null entity; the
            // argument itself never reaches the adapter.
            long insertAndReturnId = this.insertAdapter.insertAndReturnId(null);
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
            // Ids are returned in the order of the list.
            List insertAndReturnIdsList = this.insertAdapter.insertAndReturnIdsList(list);
            roomDatabase.setTransactionSuccessful();
            return insertAndReturnIdsList;
        } finally {
            roomDatabase.endTransaction();
        }
    }

    @Override // dao.BaseEntityDao
    public final void delete(Object obj) {
        FragmentUtils.assertNullObject(obj);
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotSuspendingTransaction();
        roomDatabase.beginTransaction();
        try {
            // As in insertAndReturnId, null rather than obj reaches the delete adapter.
            this.deleteAdapter.handle(null);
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
            // All entries are handled with one compiled statement in one transaction, so a failure
            // on any entry undoes the earlier ones.
            this.deleteAdapter.handleMultiple(arrayList);
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
        }
    }
}
