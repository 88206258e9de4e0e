/*
 * Stores and reads the apps of pages and communities in the page_apps table through Room. Writes
 * go through adapters and statements that are built once in the constructor and shared by every
 * call. Each write method wraps its adapter or statement in its own transaction, which commits
 * only when no exception escapes. Reads return coroutine flows that rerun their query whenever
 * page_apps changes and skip any result equal to the previous one.
 */
package app.persistence.cursor;

import androidx.room.CoroutinesRoom;
import com.quaranix.messenger.android.io.model.receive.AppResponse;
import com.quaranix.messenger.android.io.persistence.CoyoMemoryDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import dao.BaseEntityDao;
import app.persistence.cursor.EntityInsertionAdapter;
import app.json.ModelJson;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class AppDao extends BaseEntityDao {
    /**
     * The Room database that every shared statement is compiled against and every transaction of
     * this DAO runs on.
     */
    public final RoomDatabase database;
    public final ModelJson converter = new ModelJson();
    public final EntityInsertionAdapter insertAdapter;
    public final PageAppDeletionOrUpdateAdapter updateAdapter;
    public final PageAppStatement deleteAdapter;
    /** Deletes the apps of one sender, a page or community. */
    public final PageAppStatement deleteBySenderStatement;

    /**
     * The kind-0 update adapter is constructed and then discarded; the kind-0 statement deletes
     * one sender's apps.
     */
    public AppDao(CoyoMemoryDatabase database) {
        this.database = database;
        // The insert adapter takes kind 8, the value paired here with AppResponse rows, and it
        // serves both insert methods.
        this.insertAdapter = new EntityInsertionAdapter(this, database, 8);
        new PageAppDeletionOrUpdateAdapter(this, database, 0);
        // The kind-1 adapter carries out the updates made by update and updateAll.
        this.updateAdapter = new PageAppDeletionOrUpdateAdapter(this, database, 1);
        this.deleteBySenderStatement = new PageAppStatement(database, 0);
        this.deleteAdapter = new PageAppStatement(database, 1);
    }

    /** Removes the stored apps of the community, when the user has left it. */
    public final void removeCommunityApps(String communityId) {
        // Room rejects this blocking call when it is made inside a suspending transaction, and the
        // check runs before a statement is taken.
        this.database.assertNotSuspendingTransaction();
        // The statement is shared, so acquire must be paired with the release in the finally
        // below. While the statement is held, later acquires get a freshly compiled statement
        // instead of the shared one.
        androidx.sqlite.db.SupportSQLiteStatement statement = this.deleteBySenderStatement.acquire();
        // A null id binds SQL NULL instead of throwing.
        if (communityId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, communityId);
        }
        // Binding happens before the transaction opens. The delete commits only if
        // executeUpdateDelete returns; otherwise endTransaction rolls it back.
        this.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            // The statement is released after the transaction ends, even on failure, so the next
            // caller can reuse the compiled statement.
            this.deleteBySenderStatement.release(statement);
        }
    }

    @Override
    public final long insertAndReturnId(Object obj) {
        AppResponse entity = (AppResponse) obj;
        RoomDatabase database = this.database;
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // The row id reported by the adapter is returned only after the transaction has been
            // marked successful.
            long inserted = insertAdapter.insertAndReturnId(entity);
            database.setTransactionSuccessful();
            return inserted;
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public final List insertAndReturnIds(List entities) {
        RoomDatabase database = this.database;
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // The whole list is inserted in one transaction, so an exception part way through
            // rolls back every row of the list.
            List inserted = insertAdapter.insertAndReturnIdsList(entities);
            database.setTransactionSuccessful();
            return inserted;
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public final void update(Object entity) {
        AppResponse entity2 = (AppResponse) entity;
        RoomDatabase database = this.database;
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // handle runs the adapter's update for this one entity. A failure leaves the
            // transaction unmarked, so nothing is kept.
            updateAdapter.handle(entity2);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public final void updateAll(ArrayList entities) {
        RoomDatabase database = this.database;
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            updateAdapter.handleMultiple(entities);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public final Object upsert(Object obj) {
        AppResponse entity = (AppResponse) obj;
        RoomDatabase database = this.database;
        // super.upsert runs inside this transaction, so whatever writes it makes commit or roll
        // back together. The same entity object is returned.
        database.beginTransaction();
        try {
            super.upsert(entity);
            database.setTransactionSuccessful();
            return entity;
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public final void upsertAll(List entities) {
        RoomDatabase database = this.database;
        database.beginTransaction();
        try {
            // Every entity in the list shares one transaction, so a failure on any entity rolls
            // back the writes made for the earlier ones.
            super.upsertAll(entities);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Observes the active apps of one sender that match appId.
     */
    public final Flow observeAppsBySenderAndId(String appId, String senderId) {
        Intrinsics.checkNotNullParameter(appId, "appId");
        Intrinsics.checkNotNullParameter(senderId, "senderId");

        TreeMap queryPool = RoomSQLiteQuery.queryPool;
        // The query has four placeholders but takes two values: senderId fills 1 and 2, and appId
        // fills 3 and 4. So senderId may be a sender id or a sender slug, and appId an app id or
        // an app slug. For example, senderId news and appId wiki match a row with senderSlug news
        // and slug wiki.
        RoomSQLiteQuery acquire =
                RoomSQLiteQuery.acquire("SELECT * FROM page_apps WHERE (senderId = ? OR senderSlug = ?) AND (id = ? OR slug == ?) AND active = 1", 4);

        if (senderId == null) acquire.bindNull(1);
        else acquire.bindString(1, senderId);

        if (senderId == null) acquire.bindNull(2);
        else acquire.bindString(2, senderId);

        if (appId == null) acquire.bindNull(3);
        else acquire.bindString(3, appId);

        if (appId == null) acquire.bindNull(4);
        else acquire.bindString(4, appId);

        // Only invalidations of page_apps rerun the query; changes to other tables do not.
        String[] tableNames = {"page_apps"};
        AppResponseQueryCallable fetchCallable = new AppResponseQueryCallable(this, acquire, 1);
        // false runs the callable outside a transaction. The flow emits once when it is collected
        // and again after each change to page_apps.
        Flow flow = CoroutinesRoom.createFlow(this.database, false, tableNames, fetchCallable);

        // Drops any emission equal to the previous one, so a write to another sender's app does
        // not re-emit an unchanged result.
        return FlowKt.distinctUntilChanged(flow);
    }

    public final Flow observeAppsBySender(String senderId) {
        Intrinsics.checkNotNullParameter(senderId, "senderId");

        TreeMap queryPool = RoomSQLiteQuery.queryPool;
        // Unlike the lookup above, only senderId is matched, not senderSlug, and there is no
        // filter on a single app.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM page_apps WHERE senderId = ? AND active = 1", 1);

        if (senderId == null) acquire.bindNull(1);
        else acquire.bindString(1, senderId);

        String[] tableNames = {"page_apps"};
        // Uses callable kind 0, while the id-or-slug lookup above uses kind 1.
        AppResponseQueryCallable fetchCallable = new AppResponseQueryCallable(this, acquire, 0);
        Flow flow = CoroutinesRoom.createFlow(this.database, false, tableNames, fetchCallable);

        return FlowKt.distinctUntilChanged(flow);
    }
}
