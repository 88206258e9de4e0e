/*
 * Provides the attachment table's reads and writes over one RoomDatabase. Writes hand the entity
 * to an adapter, or bind a shared statement, inside a transaction that commits only if that call
 * returns normally. Reads acquire a pooled RoomSQLiteQuery, bind the one argument and map cursor
 * columns to Attachment constructor arguments; the query is released in a finally block. The
 * single-row lookups and the local-URI listing pass the query to AttachmentLoader with different
 * kind numbers. Adapters and statement holders are built once in the constructor and reused by
 * every call.
 */
package app.persistence.cursor;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.RoomSQLiteQuery;
import app.json.ModelJson;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;
import com.quaranix.messenger.android.io.model.AttachmentType;
import com.quaranix.messenger.android.io.model.receive.AttachmentStorage;
import com.quaranix.messenger.android.io.persistence.data.Attachment;
import androidx.room.RoomSQLiteQuery;
import app.persistence.cursor.EntityInsertionAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

/**
 * Each instance serves one RoomDatabase; every field is final and set during construction.
 */
public final class AttachmentDao2 extends AttachmentDao {
    /**
     * getAttachmentsForMessage touches this instance before it calls the static ModelJson parsers.
     * Field initialisers run before the constructor body, so this field is already set when `this`
     * is handed to the adapters.
     */
    public final ModelJson converters = new ModelJson();
    public final RoomDatabase database;
    public final EntityInsertionAdapter insertAdapter;
    public final MarkAsReadHeaderCallback deleteAdapter;
    public final MarkAsReadHeaderCallback updateAdapter;
    /**
     * Each statement holder is tied to the kind number passed in the constructor, not to its field
     * name; clearLocalUri relies on kind 2.
     */
    public final AttachmentStatement attachmentsByIdQuery;
    public final AttachmentStatement attachmentsByChannelQuery;
    public final AttachmentStatement deleteByIdQuery;
    public final AttachmentStatement deleteAllQuery;
    public final AttachmentStatement clearQuery;
    public final AttachmentStatement localUriQuery;

    public AttachmentDao2(RoomDatabase database) {
        this.database = database;
        // The adapters get `this` as well as the database, so they can reach DAO fields such as
        // converters while binding.
        this.insertAdapter = new EntityInsertionAdapter(this, database, 9);
        this.deleteAdapter = new MarkAsReadHeaderCallback(this, database, 0);
        this.updateAdapter = new MarkAsReadHeaderCallback(this, database, 1);
        this.attachmentsByIdQuery = new AttachmentStatement(database, 0);
        this.attachmentsByChannelQuery = new AttachmentStatement(database, 1);
        // clearLocalUri binds parameter 1 to NULL and parameter 2 to the attachment id, so the SQL
        // of kind 2 must take its parameters in that order.
        this.localUriQuery = new AttachmentStatement(database, 2);
        this.deleteByIdQuery = new AttachmentStatement(database, 3);
        this.deleteAllQuery = new AttachmentStatement(database, 4);
        this.clearQuery = new AttachmentStatement(database, 5);
    }

    @Override
    public final long insertAndReturnId(Object obj) {
        Attachment attachment = (Attachment) obj;
        RoomDatabase database = this.database;
        // Room throws here if a blocking call is made on a thread that is inside a suspending
        // transaction.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            long j = this.insertAdapter.insertAndReturnId(attachment);
            // The id is computed before success is marked, so an insert that throws leaves the
            // transaction unmarked and endTransaction rolls it back.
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
            // The returned list holds one row id per input element, in input order.
            List list2 = this.insertAdapter.insertAndReturnIdsList(list);
            database.setTransactionSuccessful();
            return list2;
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public final void update(Object obj) {
        Attachment attachment = (Attachment) obj;
        RoomDatabase database = this.database;
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // The count of changed rows from handle is discarded.
            this.updateAdapter.handle(attachment);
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
            // The whole list is updated in one transaction, so a failure on any element rolls back
            // the earlier ones.
            this.updateAdapter.handleMultiple(arrayList);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public final Object upsert(Object obj) {
        Attachment attachment = (Attachment) obj;
        RoomDatabase database = this.database;
        database.beginTransaction();
        try {
            // The base upsert runs inside this transaction, and any transaction it opens nests in
            // this one. The method returns the same object it received, not a reloaded row.
            super.upsert(attachment);
            database.setTransactionSuccessful();
            return attachment;
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public final ArrayList getAttachmentsForMessage(String str) {
        ModelJson converters = this.converters;
        TreeMap queryPool = RoomSQLiteQuery.queryPool;
        // The pooled query is sized for one argument and must be released, which the finally block
        // does.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT attachment.*  FROM attachment  JOIN message_attachment ON (message_attachment.attachmentId = attachment.id AND message_attachment.messageId = ?)", 1);
        if (str == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, str);
        }
        RoomDatabase database = this.database;
        database.assertNotSuspendingTransaction();
        // Passing false uses the cursor directly instead of first copying it into memory.
        Cursor cursor = DBUtil.query(database, query, false);
        try {
            // Column positions are resolved once, before the loop. getColumnIndexOrThrow throws if
            // a column is missing from the result, so a schema mismatch fails here rather than
            // yielding shifted values.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int serverIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "serverId");
            int channelIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "channelId");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int originalMimeTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "originalMimeType");
            int contentTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "contentType");
            int lengthIndex = CursorUtil.getColumnIndexOrThrow(cursor, "length");
            int createdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "created");
            int modifiedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "modified");
            int downloadUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "downloadUrl");
            int localUriIndex = CursorUtil.getColumnIndexOrThrow(cursor, "localUri");
            int fileIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "fileId");
            int storageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "storage");
            int storageAvailableIndex = CursorUtil.getColumnIndexOrThrow(cursor, "storageAvailable");
            int webViewLinkIndex = CursorUtil.getColumnIndexOrThrow(cursor, "webViewLink");
            int widthIndex = CursorUtil.getColumnIndexOrThrow(cursor, "width");
            int heightIndex = CursorUtil.getColumnIndexOrThrow(cursor, "height");
            int displayNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "displayName");
            int orientationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "orientation");
            // The list is presized to the cursor's row count.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // Each column is checked with isNull first, so SQL NULL stays null instead of
                // becoming 0 or false through getLong or getInt.
                String id = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
                String serverId = cursor.isNull(serverIdIndex) ? null : cursor.getString(serverIdIndex);
                String channelId = cursor.isNull(channelIdIndex) ? null : cursor.getString(channelIdIndex);
                String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                String originalMimeType = cursor.isNull(originalMimeTypeIndex) ? null : cursor.getString(originalMimeTypeIndex);
                String contentType = cursor.isNull(contentTypeIndex) ? null : cursor.getString(contentTypeIndex);
                converters.getClass();
                // The stored text goes through parseAttachmentType; the update adapter writes the
                // enum's name() into this column.
                AttachmentType attachmentType = ModelJson.parseAttachmentType(contentType);
                Long length = cursor.isNull(lengthIndex) ? null : Long.valueOf(cursor.getLong(lengthIndex));
                Long created = cursor.isNull(createdIndex) ? null : Long.valueOf(cursor.getLong(createdIndex));
                Long modified = cursor.isNull(modifiedIndex) ? null : Long.valueOf(cursor.getLong(modifiedIndex));
                String downloadUrl = cursor.isNull(downloadUrlIndex) ? null : cursor.getString(downloadUrlIndex);
                String localUri = cursor.isNull(localUriIndex) ? null : cursor.getString(localUriIndex);
                String fileId = cursor.isNull(fileIdIndex) ? null : cursor.getString(fileIdIndex);
                AttachmentStorage attachmentStorage = ModelJson.parseAttachmentStorage(cursor.isNull(storageIndex) ? null : cursor.getString(storageIndex));
                // Any non-zero integer reads as true. A stored 1 gives true and 0 gives false,
                // matching the 1/0 the update adapter binds.
                Boolean storageAvailable = cursor.isNull(storageAvailableIndex) ? null : Boolean.valueOf(cursor.getInt(storageAvailableIndex) != 0);
                String webViewLink = cursor.isNull(webViewLinkIndex) ? null : cursor.getString(webViewLinkIndex);
                Integer width = cursor.isNull(widthIndex) ? null : Integer.valueOf(cursor.getInt(widthIndex));
                Integer height = cursor.isNull(heightIndex) ? null : Integer.valueOf(cursor.getInt(heightIndex));
                String displayName = cursor.isNull(displayNameIndex) ? null : cursor.getString(displayNameIndex);
                Integer orientation = cursor.isNull(orientationIndex) ? null : Integer.valueOf(cursor.getInt(orientationIndex));
                // The 19 arguments are positional and must follow the Attachment constructor's
                // parameter order exactly.
                arrayList.add(new Attachment(id, serverId, channelId, name, originalMimeType, attachmentType, length, created, modified, downloadUrl, localUri, fileId, attachmentStorage, storageAvailable, webViewLink, width, height, displayName, orientation));
            }
            return arrayList;
        } finally {
            // The cursor is closed before the query goes back to the pool, and both happen even if
            // mapping throws.
            cursor.close();
            query.release();
        }
    }

    @Override
    public final void delete(Object obj) {
        RoomDatabase database = this.database;
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            this.deleteAdapter.handle(obj);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public final Attachment retrieveById(String id) {
        // LIMIT 1 makes the lookup take only the first match if several rows share the id.
        return loadOne("SELECT * FROM attachment WHERE id = ? LIMIT 1", id);
    }

    @Override
    public final Attachment getAttachmentByServerId(String serverId) {
        return loadOne("SELECT * FROM attachment WHERE serverId = ? LIMIT 1", serverId);
    }

    @Override
    public final List<Attachment> getAllWithLocalUri() {
        // The query takes no arguments, so the pooled query is acquired with a count of 0.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM attachment WHERE localUri IS NOT NULL", 0);
        // Kind 2 of the loader reads every row into a list and releases the query.
        return (List<Attachment>) new AttachmentLoader(this, query, 2).call();
    }

    @Override
    public final void clearLocalUri(String id) {
        RoomDatabase database = this.database;
        database.assertNotSuspendingTransaction();
        // The shared statement is acquired and bound before the transaction begins, and is
        // returned to its holder in finally.
        SupportSQLiteStatement statement = this.localUriQuery.acquire();
        statement.bindNull(1);
        // A null id binds NULL, which matches no row, so no row is changed.
        if (id == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, id);
        }
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            // Release follows endTransaction, so the statement is returned even when
            // executeUpdateDelete throws.
            this.localUriQuery.release(statement);
        }
    }

    // Reads the first row that the one-argument query finds, through the row mapping of AttachmentLoader.
    private Attachment loadOne(String sql, String argument) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, 1);
        // A null argument binds NULL, and an equality test against NULL matches no row.
        if (argument == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, argument);
        }
        return new AttachmentLoader(this, query, 0).loadAttachment();
    }
}
