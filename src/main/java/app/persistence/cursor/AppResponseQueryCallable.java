/*
 * Runs a prepared Room query against the owning DAO's database and turns each cursor row into an
 * AppResponse, reading fifteen named columns and decoding the permissions and settings columns
 * from JSON through the DAO's converter. The kind field picks the path. call() with kind 1 reads
 * only the first row and returns it or null. call() with any other kind delegates to readRows(),
 * which builds a list of every row. readRows() releases the statement only in its default branch;
 * kinds 0 and 1 leave that to finalize(). Any failure is rethrown unchanged through sneakyThrow.
 */
package app.persistence.cursor;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import app.json.ModelJson;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;
import com.quaranix.messenger.android.io.model.receive.AppPermissionResponse;
import com.quaranix.messenger.android.io.model.receive.AppResponse;
import com.quaranix.messenger.android.io.model.receive.AppSettingsResponse;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * The Callable is raw, so call() returns Object: an AppResponse or null for kind 1, and an
 * ArrayList of AppResponse for every other kind, so callers must cast according to the kind they
 * built.
 */
public final class AppResponseQueryCallable implements Callable {
    // Selects which query shape this callable runs: kind 1 reads a single row, any other reads all rows.
    public final int kind;
    /**
     * Supplies both the database the statement runs on and the converter whose adapters decode the
     * two JSON columns; it is read fresh on each run.
     */
    public final AppDao owner;
    /**
     * The bound query executed by every path. When it is released depends on kind, as finalize()
     * and readRows() show.
     */
    public final RoomSQLiteQuery statement;

    /**
     * Only stores the three values; no query runs until call() or readRows() is invoked.
     */
    public AppResponseQueryCallable(AppDao appDao, RoomSQLiteQuery sqlQuery, int kind) {
        this.kind = kind;
        this.owner = appDao;
        this.statement = sqlQuery;
    }

    @Override
    public final Object call() {
        try {
            // Kind 0 and unknown kinds both end in readRows(), so they share the list shape; only
            // kind 1 has its own single-row reader here.
            switch (this.kind) {
                case 0:
                    return readRows();
                case 1: {
                    AppDao appDao = this.owner;
                    Cursor query = DBUtil.query(appDao.database, this.statement, false);
                    try {
                        // Column indexes are resolved by name once, before any row is read.
                        // getColumnIndexOrThrow throws when a column is absent from the result, so
                        // a changed projection fails here instead of yielding misplaced values.
                        int idIndex = CursorUtil.getColumnIndexOrThrow(query, "id");
                        int keyIndex = CursorUtil.getColumnIndexOrThrow(query, "key");
                        int displayNameIndex = CursorUtil.getColumnIndexOrThrow(query, "displayName");
                        int slugIndex = CursorUtil.getColumnIndexOrThrow(query, "slug");
                        int typeNameIndex = CursorUtil.getColumnIndexOrThrow(query, "typeName");
                        int activeIndex = CursorUtil.getColumnIndexOrThrow(query, "active");
                        int senderIdIndex = CursorUtil.getColumnIndexOrThrow(query, "senderId");
                        int senderSlugIndex = CursorUtil.getColumnIndexOrThrow(query, "senderSlug");
                        int senderTypeIndex = CursorUtil.getColumnIndexOrThrow(query, "senderType");
                        int senderNameIndex = CursorUtil.getColumnIndexOrThrow(query, "senderName");
                        int rootFolderIdIndex = CursorUtil.getColumnIndexOrThrow(query, "rootFolderId");
                        int permissionsIndex = CursorUtil.getColumnIndexOrThrow(query, "_permissions");
                        int groupIndex = CursorUtil.getColumnIndexOrThrow(query, "group");
                        int settingsIndex = CursorUtil.getColumnIndexOrThrow(query, "settings");
                        int defaultLanguageIndex = CursorUtil.getColumnIndexOrThrow(query, "defaultLanguage");
                        // moveToFirst is false on an empty result, so a query matching no rows
                        // returns null rather than throwing. When several rows match, only the
                        // first is mapped and the rest are ignored.
                        if (!query.moveToFirst()) {
                            return null;
                        }
                        // Each text column is checked with isNull first so that SQL NULL becomes
                        // Java null.
                        String id = query.isNull(idIndex) ? null : query.getString(idIndex);
                        String key = query.isNull(keyIndex) ? null : query.getString(keyIndex);
                        String displayName = query.isNull(displayNameIndex) ? null : query.getString(displayNameIndex);
                        String slug = query.isNull(slugIndex) ? null : query.getString(slugIndex);
                        String typeName = query.isNull(typeNameIndex) ? null : query.getString(typeNameIndex);
                        // The flag is stored as an integer: any nonzero value maps to true, so 1
                        // or 2 give true and 0 gives false. Unlike the text columns, it is read
                        // without an isNull check.
                        boolean active = query.getInt(activeIndex) != 0;
                        String senderId = query.isNull(senderIdIndex) ? null : query.getString(senderIdIndex);
                        String senderSlug = query.isNull(senderSlugIndex) ? null : query.getString(senderSlugIndex);
                        String senderType = query.isNull(senderTypeIndex) ? null : query.getString(senderTypeIndex);
                        String senderName = query.isNull(senderNameIndex) ? null : query.getString(senderNameIndex);
                        String rootFolderId = query.isNull(rootFolderIdIndex) ? null : query.getString(rootFolderIdIndex);
                        String permissionsJson = query.isNull(permissionsIndex) ? null : query.getString(permissionsIndex);
                        // The converter comes from the DAO, so both JSON columns are decoded by
                        // that instance's adapters.
                        ModelJson modelJson = appDao.converter;
                        // A NULL permissions column skips the adapter and gives null. Otherwise
                        // the stored JSON text is parsed and cast to AppPermissionResponse, and a
                        // parse failure propagates to the catch in call().
                        AppPermissionResponse appPermissionResponse = permissionsJson != null ? (AppPermissionResponse) modelJson.appPermissionResponseAdapter.fromJson(permissionsJson) : null;
                        String group = query.isNull(groupIndex) ? null : query.getString(groupIndex);
                        String settingsJson = query.isNull(settingsIndex) ? null : query.getString(settingsIndex);
                        // The whole argument list, including the settings JSON parse and the
                        // defaultLanguage read, is evaluated before the finally block closes the
                        // cursor, so the returned object is complete before the cursor goes away.
                        return new AppResponse(id, key, displayName, slug, typeName, active, senderId, senderSlug, senderType, senderName, rootFolderId, appPermissionResponse, group, settingsJson != null ? (AppSettingsResponse) modelJson.appSettingsResponseAdapter.fromJson(settingsJson) : null, query.isNull(defaultLanguageIndex) ? null : query.getString(defaultLanguageIndex));
                    } finally {
                        // Closing in finally frees the cursor on the empty, success and exception
                        // paths alike; this path leaves the statement unreleased.
                        query.close();
                    }
                }
                // Any kind other than 0 and 1 also produces the full list via readRows().
                default:
                    return readRows();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Kinds 0 and 1 keep the statement open after querying, so it is released here.
    @Override
    public final void finalize() throws Throwable {
        // For kinds 0 and 1, statement cleanup is tied to garbage collection. Other kinds skip it
        // and fall back to Object's finalize; for them, readRows' default branch releases the
        // statement after reading.
        switch (this.kind) {
            case 0:
                this.statement.release();
                return;
            case 1:
                this.statement.release();
                return;
            default:
                super.finalize();
                return;
        }
    }

    /**
     * This public list reader is also used by call() for every kind except 1. Both branches map
     * rows identically and differ only in cleanup: the default branch also releases the statement.
     */
    public final ArrayList readRows() {
        try {
            switch (this.kind) {
                case 0: {
                    AppDao appDao = this.owner;
                    Cursor query = DBUtil.query(appDao.database, this.statement, false);
                    try {
                        int idIndex = CursorUtil.getColumnIndexOrThrow(query, "id");
                        int keyIndex = CursorUtil.getColumnIndexOrThrow(query, "key");
                        int displayNameIndex = CursorUtil.getColumnIndexOrThrow(query, "displayName");
                        int slugIndex = CursorUtil.getColumnIndexOrThrow(query, "slug");
                        int typeNameIndex = CursorUtil.getColumnIndexOrThrow(query, "typeName");
                        int activeIndex = CursorUtil.getColumnIndexOrThrow(query, "active");
                        int senderIdIndex = CursorUtil.getColumnIndexOrThrow(query, "senderId");
                        int senderSlugIndex = CursorUtil.getColumnIndexOrThrow(query, "senderSlug");
                        int senderTypeIndex = CursorUtil.getColumnIndexOrThrow(query, "senderType");
                        int senderNameIndex = CursorUtil.getColumnIndexOrThrow(query, "senderName");
                        int rootFolderIdIndex = CursorUtil.getColumnIndexOrThrow(query, "rootFolderId");
                        int permissionsIndex = CursorUtil.getColumnIndexOrThrow(query, "_permissions");
                        int groupIndex = CursorUtil.getColumnIndexOrThrow(query, "group");
                        int settingsIndex = CursorUtil.getColumnIndexOrThrow(query, "settings");
                        int defaultLanguageIndex = CursorUtil.getColumnIndexOrThrow(query, "defaultLanguage");
                        // Pre-sizes the list to the row count; a cursor with no rows gives an
                        // empty list, never null.
                        ArrayList apps = new ArrayList(query.getCount());
                        // The cursor starts before the first row, so moveToNext visits every row
                        // in order. For example, three matching rows give a list of three
                        // AppResponse objects in cursor order.
                        while (query.moveToNext()) {
                            String id = query.isNull(idIndex) ? null : query.getString(idIndex);
                            String key = query.isNull(keyIndex) ? null : query.getString(keyIndex);
                            String displayName = query.isNull(displayNameIndex) ? null : query.getString(displayNameIndex);
                            String slug = query.isNull(slugIndex) ? null : query.getString(slugIndex);
                            String typeName = query.isNull(typeNameIndex) ? null : query.getString(typeNameIndex);
                            boolean active = query.getInt(activeIndex) != 0;
                            String senderId = query.isNull(senderIdIndex) ? null : query.getString(senderIdIndex);
                            String senderSlug = query.isNull(senderSlugIndex) ? null : query.getString(senderSlugIndex);
                            String senderType = query.isNull(senderTypeIndex) ? null : query.getString(senderTypeIndex);
                            String senderName = query.isNull(senderNameIndex) ? null : query.getString(senderNameIndex);
                            String rootFolderId = query.isNull(rootFolderIdIndex) ? null : query.getString(rootFolderIdIndex);
                            String permissionsJson = query.isNull(permissionsIndex) ? null : query.getString(permissionsIndex);
                            ModelJson modelJson = appDao.converter;
                            // Same rule as the single-row path: NULL permissions gives null,
                            // otherwise the JSON is parsed separately for each row.
                            AppPermissionResponse appPermissionResponse = permissionsJson != null ? (AppPermissionResponse) modelJson.appPermissionResponseAdapter.fromJson(permissionsJson) : null;
                            String group = query.isNull(groupIndex) ? null : query.getString(groupIndex);
                            String settingsJson = query.isNull(settingsIndex) ? null : query.getString(settingsIndex);
                            // The settings JSON follows the same rule; a NULL settings column
                            // yields a null settings object in that list element.
                            apps.add(new AppResponse(id, key, displayName, slug, typeName, active, senderId, senderSlug, senderType, senderName, rootFolderId, appPermissionResponse, group, settingsJson != null ? (AppSettingsResponse) modelJson.appSettingsResponseAdapter.fromJson(settingsJson) : null, query.isNull(defaultLanguageIndex) ? null : query.getString(defaultLanguageIndex)));
                        }
                        return apps;
                    } finally {
                        // The cursor is closed on every exit. In this kind 0 branch the statement
                        // stays alive, and its release is left to finalize().
                        query.close();
                    }
                }
                // Reached by call() for any kind other than 0 and 1, and also by a direct
                // readRows() call with kind 1.
                default: {
                    AppDao appDao = this.owner;
                    Cursor query = DBUtil.query(appDao.database, this.statement, false);
                    try {
                        int idIndex = CursorUtil.getColumnIndexOrThrow(query, "id");
                        int keyIndex = CursorUtil.getColumnIndexOrThrow(query, "key");
                        int displayNameIndex = CursorUtil.getColumnIndexOrThrow(query, "displayName");
                        int slugIndex = CursorUtil.getColumnIndexOrThrow(query, "slug");
                        int typeNameIndex = CursorUtil.getColumnIndexOrThrow(query, "typeName");
                        int activeIndex = CursorUtil.getColumnIndexOrThrow(query, "active");
                        int senderIdIndex = CursorUtil.getColumnIndexOrThrow(query, "senderId");
                        int senderSlugIndex = CursorUtil.getColumnIndexOrThrow(query, "senderSlug");
                        int senderTypeIndex = CursorUtil.getColumnIndexOrThrow(query, "senderType");
                        int senderNameIndex = CursorUtil.getColumnIndexOrThrow(query, "senderName");
                        int rootFolderIdIndex = CursorUtil.getColumnIndexOrThrow(query, "rootFolderId");
                        int permissionsIndex = CursorUtil.getColumnIndexOrThrow(query, "_permissions");
                        int groupIndex = CursorUtil.getColumnIndexOrThrow(query, "group");
                        int settingsIndex = CursorUtil.getColumnIndexOrThrow(query, "settings");
                        int defaultLanguageIndex = CursorUtil.getColumnIndexOrThrow(query, "defaultLanguage");
                        ArrayList apps = new ArrayList(query.getCount());
                        while (query.moveToNext()) {
                            String id = query.isNull(idIndex) ? null : query.getString(idIndex);
                            String key = query.isNull(keyIndex) ? null : query.getString(keyIndex);
                            String displayName = query.isNull(displayNameIndex) ? null : query.getString(displayNameIndex);
                            String slug = query.isNull(slugIndex) ? null : query.getString(slugIndex);
                            String typeName = query.isNull(typeNameIndex) ? null : query.getString(typeNameIndex);
                            boolean active = query.getInt(activeIndex) != 0;
                            String senderId = query.isNull(senderIdIndex) ? null : query.getString(senderIdIndex);
                            String senderSlug = query.isNull(senderSlugIndex) ? null : query.getString(senderSlugIndex);
                            String senderType = query.isNull(senderTypeIndex) ? null : query.getString(senderTypeIndex);
                            String senderName = query.isNull(senderNameIndex) ? null : query.getString(senderNameIndex);
                            String rootFolderId = query.isNull(rootFolderIdIndex) ? null : query.getString(rootFolderIdIndex);
                            String permissionsJson = query.isNull(permissionsIndex) ? null : query.getString(permissionsIndex);
                            ModelJson modelJson = appDao.converter;
                            AppPermissionResponse appPermissionResponse = permissionsJson != null ? (AppPermissionResponse) modelJson.appPermissionResponseAdapter.fromJson(permissionsJson) : null;
                            String group = query.isNull(groupIndex) ? null : query.getString(groupIndex);
                            String settingsJson = query.isNull(settingsIndex) ? null : query.getString(settingsIndex);
                            apps.add(new AppResponse(id, key, displayName, slug, typeName, active, senderId, senderSlug, senderType, senderName, rootFolderId, appPermissionResponse, group, settingsJson != null ? (AppSettingsResponse) modelJson.appSettingsResponseAdapter.fromJson(settingsJson) : null, query.isNull(defaultLanguageIndex) ? null : query.getString(defaultLanguageIndex)));
                        }
                        return apps;
                    } finally {
                        query.close();
                        // Release comes after close in the same finally, so the statement is
                        // returned even when mapping a row throws.
                        this.statement.release();
                    }
                }
            }
        } catch (Throwable thrown) {
            // Same unchecked rethrow as in call(), so cursor and JSON failures reach the caller as
            // their original type.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from the JSON adapters without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type parameter is unchecked and erased at runtime, so the original
        // Throwable is thrown as it is, without wrapping.
        throw (T) thrown;
    }
}
