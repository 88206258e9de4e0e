/*
 * Runs a prepared Room query for attachment rows and maps each row to an Attachment, as a Callable
 * whose result depends on kind. Kinds 0 and 1 go through loadAttachment, which reads only the
 * first row and returns an Attachment or null. Any other kind returns an ArrayList holding every
 * row. Each path takes the database and type converters from the owner DAO and resolves all
 * nineteen column indexes by name. It keeps SQL NULL as Java null, parses the contentType and
 * storage text through ModelJson, and closes the cursor and releases the query when done.
 */
package app.persistence.cursor;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import app.json.ModelJson;
import androidx.room.util.DBUtil;
import com.quaranix.messenger.android.io.model.AttachmentType;
import com.quaranix.messenger.android.io.model.receive.AttachmentStorage;
import com.quaranix.messenger.android.io.persistence.data.Attachment;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Holds one query and one mode. The owner supplies the database and converters each time the
 * loader runs, not at construction.
 */
public final class AttachmentLoader implements Callable {
    /**
     * Selects the result shape: 0 and 1 give a single Attachment or null, and every other value
     * gives a list of all rows.
     */
    public final int kind;
    /**
     * The query to execute. Every path releases it in a finally block once the cursor is open, so
     * it must not be reused after a run.
     */
    public final RoomSQLiteQuery query;
    /**
     * Source of the RoomDatabase and ModelJson instances, read again on every execution; the
     * loader keeps no copies of them.
     */
    public final AttachmentDao2 owner;

    /**
     * Only stores the arguments; no query runs until call or loadAttachment.
     */
    public AttachmentLoader(AttachmentDao2 owner, RoomSQLiteQuery query, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.query = query;
    }

    // Reads the first row of the query as a single attachment, or null when there is none.
    public final Attachment loadAttachment() {
        // Kind 0 takes case 0 and kind 1 takes the default branch. Both branches map the row the
        // same way, so a change to the mapping has to be made in both.
        switch (this.kind) {
            case 0: {
                RoomDatabase db = this.owner.database;
                ModelJson converters = this.owner.converters;
                RoomSQLiteQuery sqlQuery = this.query;
                // The final false argument is passed on to DBUtil.query. The cursor it
                // returns belongs to this method and is closed in the finally block below.
                Cursor cursor = DBUtil.query(db, sqlQuery, false);
                // Everything after the cursor opens sits inside try, so a missing column also
                // reaches the finally block.
                try {
                    // Stays null unless a first row exists; that null is what an empty result
                    // returns.
                    Attachment attachment = null;
                    // Indexes are resolved once, before any row is read. If the result lacks any
                    // of these nineteen names, the lookup throws, so a renamed column fails here
                    // rather than producing a half-filled Attachment.
                    int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int _cursorIndexOfServerId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "serverId");
                    int _cursorIndexOfChannelId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "channelId");
                    int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int _cursorIndexOfOriginalMimeType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "originalMimeType");
                    int _cursorIndexOfContentType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "contentType");
                    int _cursorIndexOfLength = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "length");
                    int _cursorIndexOfCreated = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "created");
                    int _cursorIndexOfModified = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "modified");
                    int _cursorIndexOfDownloadUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "downloadUrl");
                    int _cursorIndexOfLocalUri = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "localUri");
                    int _cursorIndexOfFileId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "fileId");
                    int _cursorIndexOfStorage = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "storage");
                    int _cursorIndexOfStorageAvailable = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "storageAvailable");
                    int _cursorIndexOfWebViewLink = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "webViewLink");
                    int _cursorIndexOfWidth = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "width");
                    int _cursorIndexOfHeight = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "height");
                    int _cursorIndexOfDisplayName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "displayName");
                    int _cursorIndexOfOrientation = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "orientation");
                    // Only the first row is mapped. A query matching three rows still returns one
                    // Attachment built from the row the cursor lists first, and zero rows leave
                    // attachment null.
                    if (cursor.moveToFirst()) {
                        // The isNull test before each read keeps SQL NULL as Java null for every
                        // field. For the numeric columns further down, this test is what separates
                        // NULL from a stored 0.
                        String id = cursor.isNull(_cursorIndexOfId) ? null : cursor.getString(_cursorIndexOfId);
                        String serverId = cursor.isNull(_cursorIndexOfServerId) ? null : cursor.getString(_cursorIndexOfServerId);
                        String channelId = cursor.isNull(_cursorIndexOfChannelId) ? null : cursor.getString(_cursorIndexOfChannelId);
                        String name = cursor.isNull(_cursorIndexOfName) ? null : cursor.getString(_cursorIndexOfName);
                        String originalMimeType = cursor.isNull(_cursorIndexOfOriginalMimeType) ? null : cursor.getString(_cursorIndexOfOriginalMimeType);
                        // contentType is read as raw text and handed to
                        // ModelJson.parseAttachmentType. When the column is NULL, null is passed
                        // to the parser as is.
                        String _tmp = cursor.isNull(_cursorIndexOfContentType) ? null : cursor.getString(_cursorIndexOfContentType);
                        // Throws NullPointerException when the owner's converters field is null,
                        // even though the parse call that follows is static and does not use that
                        // instance.
                        converters.getClass();
                        AttachmentType contentType = ModelJson.parseAttachmentType(_tmp);
                        // length, created and modified are boxed Longs, so a NULL column maps to
                        // null instead of a number.
                        Long length = cursor.isNull(_cursorIndexOfLength) ? null : Long.valueOf(cursor.getLong(_cursorIndexOfLength));
                        Long created = cursor.isNull(_cursorIndexOfCreated) ? null : Long.valueOf(cursor.getLong(_cursorIndexOfCreated));
                        Long modified = cursor.isNull(_cursorIndexOfModified) ? null : Long.valueOf(cursor.getLong(_cursorIndexOfModified));
                        String downloadUrl = cursor.isNull(_cursorIndexOfDownloadUrl) ? null : cursor.getString(_cursorIndexOfDownloadUrl);
                        String localUri = cursor.isNull(_cursorIndexOfLocalUri) ? null : cursor.getString(_cursorIndexOfLocalUri);
                        String fileId = cursor.isNull(_cursorIndexOfFileId) ? null : cursor.getString(_cursorIndexOfFileId);
                        String _tmp2 = cursor.isNull(_cursorIndexOfStorage) ? null : cursor.getString(_cursorIndexOfStorage);
                        converters.getClass();
                        // The storage text goes through ModelJson.parseAttachmentStorage the same
                        // way contentType does, after the same null check on converters.
                        AttachmentStorage storage = ModelJson.parseAttachmentStorage(_tmp2);
                        // storageAvailable is stored as an integer. NULL gives null, 0 gives false
                        // and any other value gives true, so 1 and 2 both map to Boolean.TRUE.
                        Integer _tmp3 = cursor.isNull(_cursorIndexOfStorageAvailable) ? null : Integer.valueOf(cursor.getInt(_cursorIndexOfStorageAvailable));
                        Boolean storageAvailable = _tmp3 == null ? null : Boolean.valueOf(_tmp3.intValue() != 0);
                        String webViewLink = cursor.isNull(_cursorIndexOfWebViewLink) ? null : cursor.getString(_cursorIndexOfWebViewLink);
                        Integer width = cursor.isNull(_cursorIndexOfWidth) ? null : Integer.valueOf(cursor.getInt(_cursorIndexOfWidth));
                        Integer height = cursor.isNull(_cursorIndexOfHeight) ? null : Integer.valueOf(cursor.getInt(_cursorIndexOfHeight));
                        String displayName = cursor.isNull(_cursorIndexOfDisplayName) ? null : cursor.getString(_cursorIndexOfDisplayName);
                        Integer orientation = cursor.isNull(_cursorIndexOfOrientation) ? null : Integer.valueOf(cursor.getInt(_cursorIndexOfOrientation));
                        // Constructor arguments follow the order of the columns resolved above.
                        // Adding or reordering a column means updating both the index list and
                        // this argument list.
                        attachment = new Attachment(id, serverId, channelId, name, originalMimeType, contentType, length, created, modified, downloadUrl, localUri, fileId, storage, storageAvailable, webViewLink, width, height, displayName, orientation);
                    }
                    // Returned from inside try, so the finally block still runs before the caller
                    // receives the value.
                    return attachment;
                } finally {
                    // The cursor is closed and the query released even when a parse call throws.
                    // Releasing here ties the RoomSQLiteQuery's lifetime to this single execution.
                    cursor.close();
                    sqlQuery.release();
                }
            }
            // Reached by kind 1 through call. It is also reached by any kind other than 0 when
            // loadAttachment is called directly.
            default: {
                RoomDatabase db = this.owner.database;
                ModelJson converters = this.owner.converters;
                RoomSQLiteQuery sqlQuery = this.query;
                // Each execution opens a fresh cursor. It is opened before try, so a failure while
                // opening it never reaches the finally block.
                Cursor cursor = DBUtil.query(db, sqlQuery, false);
                try {
                    Attachment attachment = null;
                    int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int _cursorIndexOfServerId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "serverId");
                    int _cursorIndexOfChannelId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "channelId");
                    int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int _cursorIndexOfOriginalMimeType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "originalMimeType");
                    int _cursorIndexOfContentType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "contentType");
                    int _cursorIndexOfLength = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "length");
                    int _cursorIndexOfCreated = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "created");
                    int _cursorIndexOfModified = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "modified");
                    int _cursorIndexOfDownloadUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "downloadUrl");
                    int _cursorIndexOfLocalUri = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "localUri");
                    int _cursorIndexOfFileId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "fileId");
                    int _cursorIndexOfStorage = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "storage");
                    int _cursorIndexOfStorageAvailable = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "storageAvailable");
                    int _cursorIndexOfWebViewLink = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "webViewLink");
                    int _cursorIndexOfWidth = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "width");
                    int _cursorIndexOfHeight = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "height");
                    int _cursorIndexOfDisplayName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "displayName");
                    int _cursorIndexOfOrientation = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "orientation");
                    // Same single-row rule as case 0: an empty result gives null and extra rows
                    // are ignored.
                    if (cursor.moveToFirst()) {
                        String id = cursor.isNull(_cursorIndexOfId) ? null : cursor.getString(_cursorIndexOfId);
                        String serverId = cursor.isNull(_cursorIndexOfServerId) ? null : cursor.getString(_cursorIndexOfServerId);
                        String channelId = cursor.isNull(_cursorIndexOfChannelId) ? null : cursor.getString(_cursorIndexOfChannelId);
                        String name = cursor.isNull(_cursorIndexOfName) ? null : cursor.getString(_cursorIndexOfName);
                        String originalMimeType = cursor.isNull(_cursorIndexOfOriginalMimeType) ? null : cursor.getString(_cursorIndexOfOriginalMimeType);
                        // Same text-then-parse path for contentType, including the converters null
                        // check on the next line.
                        String _tmp = cursor.isNull(_cursorIndexOfContentType) ? null : cursor.getString(_cursorIndexOfContentType);
                        converters.getClass();
                        AttachmentType contentType = ModelJson.parseAttachmentType(_tmp);
                        Long length = cursor.isNull(_cursorIndexOfLength) ? null : Long.valueOf(cursor.getLong(_cursorIndexOfLength));
                        Long created = cursor.isNull(_cursorIndexOfCreated) ? null : Long.valueOf(cursor.getLong(_cursorIndexOfCreated));
                        Long modified = cursor.isNull(_cursorIndexOfModified) ? null : Long.valueOf(cursor.getLong(_cursorIndexOfModified));
                        String downloadUrl = cursor.isNull(_cursorIndexOfDownloadUrl) ? null : cursor.getString(_cursorIndexOfDownloadUrl);
                        String localUri = cursor.isNull(_cursorIndexOfLocalUri) ? null : cursor.getString(_cursorIndexOfLocalUri);
                        String fileId = cursor.isNull(_cursorIndexOfFileId) ? null : cursor.getString(_cursorIndexOfFileId);
                        String _tmp2 = cursor.isNull(_cursorIndexOfStorage) ? null : cursor.getString(_cursorIndexOfStorage);
                        converters.getClass();
                        AttachmentStorage storage = ModelJson.parseAttachmentStorage(_tmp2);
                        Integer _tmp3 = cursor.isNull(_cursorIndexOfStorageAvailable) ? null : Integer.valueOf(cursor.getInt(_cursorIndexOfStorageAvailable));
                        // Same integer-to-Boolean rule: 0 is false, any non-zero value is true and
                        // NULL stays null.
                        Boolean storageAvailable = _tmp3 == null ? null : Boolean.valueOf(_tmp3.intValue() != 0);
                        String webViewLink = cursor.isNull(_cursorIndexOfWebViewLink) ? null : cursor.getString(_cursorIndexOfWebViewLink);
                        Integer width = cursor.isNull(_cursorIndexOfWidth) ? null : Integer.valueOf(cursor.getInt(_cursorIndexOfWidth));
                        Integer height = cursor.isNull(_cursorIndexOfHeight) ? null : Integer.valueOf(cursor.getInt(_cursorIndexOfHeight));
                        String displayName = cursor.isNull(_cursorIndexOfDisplayName) ? null : cursor.getString(_cursorIndexOfDisplayName);
                        Integer orientation = cursor.isNull(_cursorIndexOfOrientation) ? null : Integer.valueOf(cursor.getInt(_cursorIndexOfOrientation));
                        attachment = new Attachment(id, serverId, channelId, name, originalMimeType, contentType, length, created, modified, downloadUrl, localUri, fileId, storage, storageAvailable, webViewLink, width, height, displayName, orientation);
                    }
                    return attachment;
                } finally {
                    // The cursor is closed before the query is released, the same order as in case
                    // 0.
                    cursor.close();
                    sqlQuery.release();
                }
            }
        }
    }

    /**
     * Callers cast the Object result to Attachment or to ArrayList<Attachment>, according to the
     * kind the loader was built with.
     */
    @Override
    public final Object call() {
        // Kinds 0 and 1 delegate to loadAttachment and return its possibly null Attachment; all
        // other kinds run the list query below.
        switch (this.kind) {
            case 0:
                return loadAttachment();
            case 1:
                return loadAttachment();
            // List path: every row of the result becomes one Attachment, kept in cursor order.
            default: {
                RoomDatabase db = this.owner.database;
                ModelJson converters = this.owner.converters;
                RoomSQLiteQuery sqlQuery = this.query;
                Cursor cursor = DBUtil.query(db, sqlQuery, false);
                try {
                    // Resolved before iteration, so each lookup runs once per execution rather
                    // than once per row.
                    int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int _cursorIndexOfServerId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "serverId");
                    int _cursorIndexOfChannelId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "channelId");
                    int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int _cursorIndexOfOriginalMimeType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "originalMimeType");
                    int _cursorIndexOfContentType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "contentType");
                    int _cursorIndexOfLength = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "length");
                    int _cursorIndexOfCreated = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "created");
                    int _cursorIndexOfModified = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "modified");
                    int _cursorIndexOfDownloadUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "downloadUrl");
                    int _cursorIndexOfLocalUri = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "localUri");
                    int _cursorIndexOfFileId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "fileId");
                    int _cursorIndexOfStorage = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "storage");
                    int _cursorIndexOfStorageAvailable = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "storageAvailable");
                    int _cursorIndexOfWebViewLink = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "webViewLink");
                    int _cursorIndexOfWidth = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "width");
                    int _cursorIndexOfHeight = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "height");
                    int _cursorIndexOfDisplayName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "displayName");
                    int _cursorIndexOfOrientation = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "orientation");
                    // getCount sizes the list up front. An empty result creates a list with
                    // capacity 0 and returns it empty, never null.
                    ArrayList<Attachment> result = new ArrayList<>(cursor.getCount());
                    // The cursor starts before the first row, so moveToNext visits every row
                    // including the first; three rows give three iterations and a list of size
                    // three.
                    while (cursor.moveToNext()) {
                        String id = cursor.isNull(_cursorIndexOfId) ? null : cursor.getString(_cursorIndexOfId);
                        String serverId = cursor.isNull(_cursorIndexOfServerId) ? null : cursor.getString(_cursorIndexOfServerId);
                        String channelId = cursor.isNull(_cursorIndexOfChannelId) ? null : cursor.getString(_cursorIndexOfChannelId);
                        String name = cursor.isNull(_cursorIndexOfName) ? null : cursor.getString(_cursorIndexOfName);
                        String originalMimeType = cursor.isNull(_cursorIndexOfOriginalMimeType) ? null : cursor.getString(_cursorIndexOfOriginalMimeType);
                        String _tmp = cursor.isNull(_cursorIndexOfContentType) ? null : cursor.getString(_cursorIndexOfContentType);
                        converters.getClass();
                        AttachmentType contentType = ModelJson.parseAttachmentType(_tmp);
                        Long length = cursor.isNull(_cursorIndexOfLength) ? null : Long.valueOf(cursor.getLong(_cursorIndexOfLength));
                        Long created = cursor.isNull(_cursorIndexOfCreated) ? null : Long.valueOf(cursor.getLong(_cursorIndexOfCreated));
                        Long modified = cursor.isNull(_cursorIndexOfModified) ? null : Long.valueOf(cursor.getLong(_cursorIndexOfModified));
                        String downloadUrl = cursor.isNull(_cursorIndexOfDownloadUrl) ? null : cursor.getString(_cursorIndexOfDownloadUrl);
                        String localUri = cursor.isNull(_cursorIndexOfLocalUri) ? null : cursor.getString(_cursorIndexOfLocalUri);
                        String fileId = cursor.isNull(_cursorIndexOfFileId) ? null : cursor.getString(_cursorIndexOfFileId);
                        String _tmp2 = cursor.isNull(_cursorIndexOfStorage) ? null : cursor.getString(_cursorIndexOfStorage);
                        // Same static parse as in the single-row path. A throw here aborts the
                        // whole list, and the finally block still closes the cursor.
                        AttachmentStorage storage = ModelJson.parseAttachmentStorage(_tmp2);
                        Integer _tmp3 = cursor.isNull(_cursorIndexOfStorageAvailable) ? null : Integer.valueOf(cursor.getInt(_cursorIndexOfStorageAvailable));
                        // Same 0/non-zero/NULL mapping to false, true and null as the single-row
                        // branches.
                        Boolean storageAvailable = _tmp3 == null ? null : Boolean.valueOf(_tmp3.intValue() != 0);
                        String webViewLink = cursor.isNull(_cursorIndexOfWebViewLink) ? null : cursor.getString(_cursorIndexOfWebViewLink);
                        Integer width = cursor.isNull(_cursorIndexOfWidth) ? null : Integer.valueOf(cursor.getInt(_cursorIndexOfWidth));
                        Integer height = cursor.isNull(_cursorIndexOfHeight) ? null : Integer.valueOf(cursor.getInt(_cursorIndexOfHeight));
                        String displayName = cursor.isNull(_cursorIndexOfDisplayName) ? null : cursor.getString(_cursorIndexOfDisplayName);
                        Integer orientation = cursor.isNull(_cursorIndexOfOrientation) ? null : Integer.valueOf(cursor.getInt(_cursorIndexOfOrientation));
                        // Rows are appended in the order the query returns them; any sorting comes
                        // from the SQL.
                        result.add(new Attachment(id, serverId, channelId, name, originalMimeType, contentType, length, created, modified, downloadUrl, localUri, fileId, storage, storageAvailable, webViewLink, width, height, displayName, orientation));
                    }
                    // Returned as an ArrayList, typed Object by call.
                    return result;
                } finally {
                    // Closing here also covers an empty result and an exception on any row.
                    cursor.close();
                    sqlQuery.release();
                }
            }
        }
    }
}
