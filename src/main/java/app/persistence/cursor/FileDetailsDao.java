/*
 * Stores file and folder details in the file_details table through Room and serves the like-count,
 * subscription and listing calls of the interfaces it implements. Writes use adapters and shared
 * statements built once in the constructor. Each write opens its own transaction and commits only
 * when no exception escapes, and shared statements are released in finally blocks so the next
 * caller can reuse them. Listings come back as a paging factory, with a matching count over the
 * same sender and parent filter.
 */
package app.persistence.cursor;

import com.quaranix.messenger.android.io.model.receive.LikeCountResponse;
import com.quaranix.messenger.android.io.persistence.CoyoMemoryDatabase;
import com.quaranix.messenger.android.io.persistence.data.FileDetails;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import android.database.Cursor;
import androidx.paging.DataSource;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import app.persistence.notifications.QueryDataSourceFactory;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import dao.BaseEntityDao;
import app.persistence.cursor.EntityInsertionAdapter;
import app.json.ModelJson;
import app.sync2.LikeCountCalculator;
import app.persistence.SqlUtils;
import kotlin.jvm.internal.Intrinsics;

public final class FileDetailsDao extends BaseEntityDao implements LikeCountCalculator, TimelinePermissions, SubscribableDao {
    public final RoomDatabase database;
    public final ModelJson converter = new ModelJson();
    public final EntityInsertionAdapter insertAdapter;
    public final FileDetailsDeleteOrUpdateAdapter updateAdapter;
    public final FileDetailsStatement setSubscribedStatement;
    public final FileDetailsStatement updateLikesStatement;
    public final FileDetailsStatement reserveStatement;
    public final FileDetailsStatement releaseStatement;

    public FileDetailsDao(CoyoMemoryDatabase database) {
        this.database = database;
        // The insert adapter takes kind 21, the value paired here with FileDetails rows, and it
        // serves both insert methods.
        this.insertAdapter = new EntityInsertionAdapter(this, database, 21);
        new FileDetailsDeleteOrUpdateAdapter(this, database, 0);
        this.updateAdapter = new FileDetailsDeleteOrUpdateAdapter(this, database, 1);
        // The shared statements are told apart only by kind: kind 0 sets the subscription flag and
        // kind 1 writes the like count. Each must be acquired and released around a single
        // execution.
        this.setSubscribedStatement = new FileDetailsStatement(database, 0);
        this.updateLikesStatement = new FileDetailsStatement(database, 1);
        this.reserveStatement = new FileDetailsStatement(database, 2);
        this.releaseStatement = new FileDetailsStatement(database, 3);
    }

    @Override
    public final void setSubscribed(String fileId, boolean isSubscribed) {
        RoomDatabase database = this.database;
        database.assertNotSuspendingTransaction();
        SharedSQLiteStatement optimizedStatement = this.setSubscribedStatement;
        SupportSQLiteStatement statement = optimizedStatement.acquire();

        // The flag is stored as 1 or 0. Parameter 1 is the new flag, and parameter 2 is the file
        // id that selects the row.
        int intValue = isSubscribed ? 1 : 0;
        statement.bindLong(1, intValue);
        if (fileId == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, fileId);
        }
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            optimizedStatement.release(statement);
        }
    }

    @Override
    public final int countLikes(String id, LikeCountResponse likes) {
        // Both arguments are required. Despite its name, this method writes the like count and
        // returns how many rows the update changed, which is 0 when the statement matched no row.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(likes, "likes");
        return this.updateLikeCount(id, likes);
    }

    @Override
    public final long insertAndReturnId(Object obj) {
        FileDetails entity = (FileDetails) obj;
        RoomDatabase database = this.database;
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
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
            List inserted = insertAdapter.insertAndReturnIdsList(entities);
            database.setTransactionSuccessful();
            return inserted;
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public final void update(Object entity) {
        FileDetails entity2 = (FileDetails) entity;
        RoomDatabase database = this.database;
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // handle runs the adapter's update for this one entity inside the transaction. A
            // failure leaves the transaction unmarked, so nothing is kept.
            updateAdapter.handle(entity2);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /** Writes the row of these details and hands them back, for a caller that goes on with them. */
    public final FileDetails update(FileDetails entity) {
        // The cast sends the call to the overriding update(Object). Without it, this overload
        // would call itself without end.
        update((Object) entity);
        return entity;
    }

    @Override
    public final void updateAll(ArrayList entities) {
        RoomDatabase database = this.database;
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // All entities of the list are updated in one transaction, so a failure on any of them
            // rolls back the whole batch.
            updateAdapter.handleMultiple(entities);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public final Object upsert(Object obj) {
        FileDetails entity = (FileDetails) obj;
        RoomDatabase database = this.database;
        database.beginTransaction();
        try {
            // super.upsert runs inside this transaction, so whatever writes it makes commit or
            // roll back together.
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
            super.upsertAll(entities);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /** Stores the like count of each file in the map, keyed by file id. */
    public final void updateLikeCounts(java.util.Map<String, LikeCountResponse> likeCounts) {
        // Each entry runs updateLikeCount in its own transaction. An exception stops the loop with
        // earlier entries already stored and later ones unwritten. An empty map writes nothing.
        for (java.util.Map.Entry<String, LikeCountResponse> entry : likeCounts.entrySet()) {
            updateLikeCount(entry.getKey(), entry.getValue());
        }
    }

    public final int updateLikeCount(String fileId, LikeCountResponse likeCount) {
        RoomDatabase database = this.database;
        database.assertNotSuspendingTransaction();
        SharedSQLiteStatement optimizedStatement = this.updateLikesStatement;
        SupportSQLiteStatement statement = optimizedStatement.acquire();

        // The like count is stored as text produced by the converter. A null result binds SQL
        // NULL.
        String serializedLikes = this.converter.serializeLikeCount(likeCount);
        if (serializedLikes == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, serializedLikes);
        }
        if (fileId == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, fileId);
        }
        database.beginTransaction();
        try {
            // The number of rows touched by the update is passed back to the caller, such as
            // countLikes.
            int affectedRows = statement.executeUpdateDelete();
            database.setTransactionSuccessful();
            return affectedRows;
        } finally {
            database.endTransaction();
            optimizedStatement.release(statement);
        }
    }

    public final void subscribeToNotifications(List fileIds) {
        RoomDatabase database = this.database;
        database.assertNotSuspendingTransaction();
        StringBuilder sql = new StringBuilder();
        // The SQL is built on each call because the IN list needs one placeholder per id.
        sql.append("UPDATE file_details SET subscribedForNotifications = ? WHERE id IN (");
        SqlUtils.appendPlaceholders(fileIds.size(), sql);
        sql.append(")");

        String statementSql = sql.toString();
        // The statement is compiled fresh rather than taken from a shared pool, so it is closed in
        // the finally block instead of released.
        SupportSQLiteStatement statement = database.compileStatement(statementSql);

        // Parameter 1 is always 1, so this method only turns subscriptions on. setSubscribed
        // handles both directions for a single file.
        int intValue = 1;
        statement.bindLong(1, intValue);

        // Ids start at parameter 2. With three ids the statement has four parameters: the flag at
        // 1 and the ids at 2, 3 and 4.
        int i = 2;
        Iterator iterator = fileIds.iterator();
        while (iterator.hasNext()) {
            String id = (String) iterator.next();
            if (id == null) {
                statement.bindNull(i);
            } else {
                statement.bindString(i, id);
            }
            i++;
        }
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            try {
                // close is declared to throw IOException. An exception from close is dropped,
                // which lets any exception thrown by the update itself propagate.
                statement.close();
            } catch (java.io.IOException ignored) {
            }
        }
    }

    /**
     * The stored files and folders of the folder [parentId] in the documents app of [senderId],
     * folders first, then by name; paged, and reloaded when file_details changes.
     */
    @SuppressWarnings("unchecked")
    public final DataSource.Factory<Integer, FileDetails> getFilesFromCommunity(String senderId, String parentId) {
        // folder DESC lists rows with a higher folder value first. COLLATE NOCASE compares names
        // without regard to case, so apple sorts before Banana.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(
                "SELECT * FROM file_details WHERE senderId = ? AND parentId = ? ORDER BY folder DESC, name COLLATE NOCASE ASC", 2);
        bindText(query, 1, senderId);
        bindText(query, 2, parentId);
        // The factory is built without type arguments and cast through the raw type to the generic
        // type that callers expect. The compiler cannot check this cast.
        return (DataSource.Factory<Integer, FileDetails>) (DataSource.Factory) new QueryDataSourceFactory(
                this, this.database, query, new String[]{"file_details"}, 9);
    }

    /** How many files and folders of the folder [parentId] of [senderId] are stored. */
    public final int countFilesFromCommunity(String senderId, String parentId) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(
                "SELECT COUNT(*) FROM file_details WHERE senderId = ? AND parentId = ?", 2);
        bindText(query, 1, senderId);
        bindText(query, 2, parentId);
        this.database.assertNotSuspendingTransaction();
        // Passing null means the query cannot be cancelled.
        Cursor cursor = this.database.query(query, null);
        try {
            // COUNT(*) yields one row even when nothing matches, so a folder with no entries reads
            // 0 from that row. The fallback 0 covers a cursor that has no row.
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            // The cursor is closed and the query returned to Room's pool even if reading throws.
            cursor.close();
            query.release();
        }
    }

    /**
     * A null value binds SQL NULL. In senderId = ? a NULL never matches, so a null argument gives
     * an empty listing and a count of 0.
     */
    private static void bindText(RoomSQLiteQuery query, int index, String value) {
        if (value == null) {
            query.bindNull(index);
        } else {
            query.bindString(index, value);
        }
    }
}
