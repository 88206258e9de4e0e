/*
 * Reads rows of the upload table through a prepared Room query and maps each row to an
 * Attachment2, returning them as an ArrayList. Every kind runs the same column mapping and differs
 * only in when the RoomSQLiteQuery is released: kind 2 releases it in queryUploads, while kinds 0,
 * 1 and 3 release it in finalize. call passes every kind straight to queryUploads. The cursor is
 * closed on both the normal and the failing path.
 */
package app.persistence.cursor;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

import androidx.room.util.DBUtil;
import app.json.ModelJson;
import app.chat.Attachment2;
import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class UploadListQuery implements Callable {

    /**
     * Selects the release timing for sqlQuery; it changes neither the SQL nor the mapping.
     */
    public final int kind;

    /**
     * Source of the database to query and of the converters that parse upload states.
     */
    public final RecordWriter uploadDatabase;

    /**
     * This class binds nothing into the query, so any arguments must be bound before it is passed
     * in.
     */
    public final RoomSQLiteQuery sqlQuery;

    public UploadListQuery(RecordWriter uploadDatabase, RoomSQLiteQuery sqlQuery, int kind) {
        this.kind = kind;
        this.uploadDatabase = uploadDatabase;
        this.sqlQuery = sqlQuery;
    }

    /**
     * Column indexes are looked up once before the loop and reused for each row; kinds 1, 3 and
     * any value other than 0 and 2 share the default branch.
     */
    public final ArrayList queryUploads() {
        int kind = this.kind;
        RoomSQLiteQuery sqlQuery = this.sqlQuery;
        RecordWriter uploadDatabase = this.uploadDatabase;
        switch (kind) {
            case 0: {
                Cursor cursor = DBUtil.query(uploadDatabase.database, sqlQuery, false);
                try {
                    // Throws if the result lacks any of these ten columns, so the query must
                    // select all of them under these names.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int serverUidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "serverUid");
                    int localUriIndex = CursorUtil.getColumnIndexOrThrow(cursor, "localUri");
                    int filenameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "filename");
                    int contentTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "contentType");
                    int lengthIndex = CursorUtil.getColumnIndexOrThrow(cursor, "length");
                    int createdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "created");
                    int uploadedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "uploaded");
                    int uploadStateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "uploadState");
                    int sendOriginalFileIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sendOriginalFile");
                    // Sized to the row count so adding rows does not grow the list; an empty
                    // result returns an empty list, never null.
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // Every text column and the length and uploaded columns are nullable: a
                        // NULL cell becomes null rather than a default value.
                        String id = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
                        String serverUid = cursor.isNull(serverUidIndex) ? null : cursor.getString(serverUidIndex);
                        String localUri = cursor.isNull(localUriIndex) ? null : cursor.getString(localUriIndex);
                        String filename = cursor.isNull(filenameIndex) ? null : cursor.getString(filenameIndex);
                        String contentType = cursor.isNull(contentTypeIndex) ? null : cursor.getString(contentTypeIndex);
                        Long length = cursor.isNull(lengthIndex) ? null : Long.valueOf(cursor.getLong(lengthIndex));
                        // created is read as a primitive long and has no null check.
                        long created = cursor.getLong(createdIndex);
                        Long uploaded = cursor.isNull(uploadedIndex) ? null : Long.valueOf(cursor.getLong(uploadedIndex));
                        String uploadStateName = cursor.isNull(uploadStateIndex) ? null : cursor.getString(uploadStateIndex);
                        // Fails here if the DAO's converters are null, before any parsing.
                        uploadDatabase.converters.getClass();
                        // The stored state name is parsed back into a state by the converters, and
                        // sendOriginalFile is an integer flag where any non-zero value means true,
                        // e.g. 1 gives true and 0 gives false.
                        arrayList.add(new Attachment2(id, serverUid, localUri, filename, contentType, length, created, uploaded, uploadDatabase.converters.parseUploadState(uploadStateName), cursor.getInt(sendOriginalFileIndex) != 0));
                    }
                    // Closing before return frees the cursor on success; the catch closes it on
                    // any failure and rethrows the original throwable.
                    cursor.close();
                    return arrayList;
                } catch (Throwable th) {
                    cursor.close();
                    throw th;
                }
            }
            case 1:
            default: {
                // Same mapping as kind 0; sqlQuery is left unreleased here and is freed in
                // finalize for kinds 1 and 3.
                Cursor cursor = DBUtil.query(uploadDatabase.database, sqlQuery, false);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int serverUidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "serverUid");
                    int localUriIndex = CursorUtil.getColumnIndexOrThrow(cursor, "localUri");
                    int filenameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "filename");
                    int contentTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "contentType");
                    int lengthIndex = CursorUtil.getColumnIndexOrThrow(cursor, "length");
                    int createdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "created");
                    int uploadedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "uploaded");
                    int uploadStateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "uploadState");
                    int sendOriginalFileIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sendOriginalFile");
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String id = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
                        String serverUid = cursor.isNull(serverUidIndex) ? null : cursor.getString(serverUidIndex);
                        String localUri = cursor.isNull(localUriIndex) ? null : cursor.getString(localUriIndex);
                        String filename = cursor.isNull(filenameIndex) ? null : cursor.getString(filenameIndex);
                        String contentType = cursor.isNull(contentTypeIndex) ? null : cursor.getString(contentTypeIndex);
                        Long length = cursor.isNull(lengthIndex) ? null : Long.valueOf(cursor.getLong(lengthIndex));
                        long created = cursor.getLong(createdIndex);
                        Long uploaded = cursor.isNull(uploadedIndex) ? null : Long.valueOf(cursor.getLong(uploadedIndex));
                        String uploadStateName = cursor.isNull(uploadStateIndex) ? null : cursor.getString(uploadStateIndex);
                        uploadDatabase.converters.getClass();
                        arrayList.add(new Attachment2(id, serverUid, localUri, filename, contentType, length, created, uploaded, uploadDatabase.converters.parseUploadState(uploadStateName), cursor.getInt(sendOriginalFileIndex) != 0));
                    }
                    cursor.close();
                    return arrayList;
                } catch (Throwable th) {
                    cursor.close();
                    throw th;
                }
            }
            case 2: {
                // Identical mapping to the branches above; only the release of sqlQuery differs.
                Cursor cursor = DBUtil.query(uploadDatabase.database, sqlQuery, false);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int serverUidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "serverUid");
                    int localUriIndex = CursorUtil.getColumnIndexOrThrow(cursor, "localUri");
                    int filenameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "filename");
                    int contentTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "contentType");
                    int lengthIndex = CursorUtil.getColumnIndexOrThrow(cursor, "length");
                    int createdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "created");
                    int uploadedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "uploaded");
                    int uploadStateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "uploadState");
                    int sendOriginalFileIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sendOriginalFile");
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String id = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
                        String serverUid = cursor.isNull(serverUidIndex) ? null : cursor.getString(serverUidIndex);
                        String localUri = cursor.isNull(localUriIndex) ? null : cursor.getString(localUriIndex);
                        String filename = cursor.isNull(filenameIndex) ? null : cursor.getString(filenameIndex);
                        String contentType = cursor.isNull(contentTypeIndex) ? null : cursor.getString(contentTypeIndex);
                        Long length = cursor.isNull(lengthIndex) ? null : Long.valueOf(cursor.getLong(lengthIndex));
                        long created = cursor.getLong(createdIndex);
                        Long uploaded = cursor.isNull(uploadedIndex) ? null : Long.valueOf(cursor.getLong(uploadedIndex));
                        String uploadStateName = cursor.isNull(uploadStateIndex) ? null : cursor.getString(uploadStateIndex);
                        uploadDatabase.converters.getClass();
                        arrayList.add(new Attachment2(id, serverUid, localUri, filename, contentType, length, created, uploaded, uploadDatabase.converters.parseUploadState(uploadStateName), cursor.getInt(sendOriginalFileIndex) != 0));
                    }
                    cursor.close();
                    // This kind releases its query right after reading instead of in finalize().
                    sqlQuery.release();
                    return arrayList;
                } catch (Throwable th) {
                    cursor.close();
                    // On failure the query is still released before the throwable is rethrown.
                    sqlQuery.release();
                    throw th;
                }
            }
        }
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.kind) {
            case 0:
            case 1:
            case 2:
            case 3:
                return queryUploads();
            default:
                return queryUploads();
        }
    }

    @Override
    public final void finalize() throws Throwable {
        int kind = this.kind;
        RoomSQLiteQuery sqlQuery = this.sqlQuery;
        switch (kind) {
            case 0:
            case 1:
            case 3:
                sqlQuery.release();
                break;
            default:
                super.finalize();
                break;
        }
    }
}
