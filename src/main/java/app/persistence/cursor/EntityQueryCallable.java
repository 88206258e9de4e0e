/*
 * Runs a prepared Room query on the owning DAO's database and maps cursor rows into WidgetItem
 * objects from nine named columns. The type column is parsed through ContentTypeParser and the
 * settings column through the DAO's converters. call() returns a list of every row for kind 0 or
 * 1, and the first row or null for any other kind. readRows() always returns a list, with kind 0
 * and all other kinds taking identical paths. Every branch closes the cursor and then releases the
 * statement in its finally block. No exception is caught here, so failures from the cursor or the
 * parsers propagate to the caller.
 */
package app.persistence.cursor;

import android.database.Cursor;
import app.chat.ContentType;
import app.chat.WidgetItem;
import com.quaranix.messenger.android.io.persistence.data.WidgetSettings;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import app.json.ModelJson;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;
import app.widget.ContentTypeParser;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * The Callable is raw: call() yields an ArrayList of WidgetItem, a single WidgetItem, or null
 * depending on kind, so the caller must know the kind to cast the result.
 */
public final class EntityQueryCallable implements Callable {
    // Selects which query shape this callable runs: kinds 0 and 1 read all rows, any other reads a single row.
    public final int kind;
    /**
     * Provides the database the statement runs on and the converters used for the settings column.
     */
    public final AppEntityDao owner;
    /**
     * The bound query run by every branch; it is released in the finally of whichever branch runs.
     */
    public final RoomSQLiteQuery statement;

    /**
     * Only stores the arguments; querying waits for call() or readRows().
     */
    public EntityQueryCallable(AppEntityDao entityDao, RoomSQLiteQuery sqlQuery, int kind) {
        this.kind = kind;
        this.owner = entityDao;
        this.statement = sqlQuery;
    }

    @Override
    public final Object call() {
        // Kinds 0 and 1 map to identical list-building code; only the default branch reads a
        // single row.
        switch (this.kind) {
            case 0: {
                AppEntityDao widgetDao = this.owner;
                RoomDatabase cacheDatabase = widgetDao.__db;
                ModelJson converters = widgetDao.__converters;
                RoomSQLiteQuery sqlQuery = this.statement;
                // The false argument is passed through to DBUtil.query unchanged for every
                // kind.
                Cursor query = DBUtil.query(cacheDatabase, sqlQuery, false);
                try {
                    // Indexes are looked up by column name once per run. A missing column makes
                    // getColumnIndexOrThrow throw before any row is read, and the finally block
                    // still closes the cursor and releases the statement.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(query, "id");
                    int parentIdIndex = CursorUtil.getColumnIndexOrThrow(query, "parentId");
                    int parentTypeIndex = CursorUtil.getColumnIndexOrThrow(query, "parentType");
                    int typeIndex = CursorUtil.getColumnIndexOrThrow(query, "type");
                    int keyIndex = CursorUtil.getColumnIndexOrThrow(query, "key");
                    int slotIndex = CursorUtil.getColumnIndexOrThrow(query, "slot");
                    int priorityIndex = CursorUtil.getColumnIndexOrThrow(query, "priority");
                    int settingsIndex = CursorUtil.getColumnIndexOrThrow(query, "settings");
                    int revisionNumberIndex = CursorUtil.getColumnIndexOrThrow(query, "revisionNumber");
                    // Sized by the row count, so an empty result returns an empty list rather than
                    // null.
                    ArrayList items = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        String id = query.isNull(idIndex) ? null : query.getString(idIndex);
                        String parentId = query.isNull(parentIdIndex) ? null : query.getString(parentIdIndex);
                        String parentType = query.isNull(parentTypeIndex) ? null : query.getString(parentTypeIndex);
                        String typeName = query.isNull(typeIndex) ? null : query.getString(typeIndex);
                        // getClass() is called only for its side effect: it throws
                        // NullPointerException if the DAO's converters field is null. This happens
                        // once per row, before the type is parsed, so with zero rows the check
                        // never runs.
                        converters.getClass();
                        // A NULL type column stays null and the parser is skipped; any non-null
                        // text is passed to ContentTypeParser.parse.
                        ContentType type = typeName != null ? ContentTypeParser.parse(typeName) : null;
                        String key = query.isNull(keyIndex) ? null : query.getString(keyIndex);
                        String slot = query.isNull(slotIndex) ? null : query.getString(slotIndex);
                        // Priority is read as a plain int with no isNull check, unlike the text
                        // and revision columns.
                        int priority = query.getInt(priorityIndex);
                        // Unlike the type column, the settings text is passed to
                        // parseWidgetSettings even when the column is NULL, so the converter
                        // decides what a null input becomes.
                        WidgetSettings settings = converters.parseWidgetSettings(query.isNull(settingsIndex) ? null : query.getString(settingsIndex));
                        // revisionNumber keeps NULL distinct from zero: a NULL column gives a null
                        // Integer, while a stored 0 gives Integer.valueOf(0).
                        items.add(new WidgetItem(id, parentId, parentType, type, key, slot, priority, settings, query.isNull(revisionNumberIndex) ? null : Integer.valueOf(query.getInt(revisionNumberIndex))));
                    }
                    return items;
                } finally {
                    // Close and then release run in finally on success, on an empty result and on
                    // an exception alike.
                    query.close();
                    sqlQuery.release();
                }
            }
            // Identical to kind 0 in both mapping and cleanup.
            case 1: {
                AppEntityDao widgetDao = this.owner;
                RoomDatabase cacheDatabase = widgetDao.__db;
                ModelJson converters = widgetDao.__converters;
                RoomSQLiteQuery sqlQuery = this.statement;
                Cursor query = DBUtil.query(cacheDatabase, sqlQuery, false);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(query, "id");
                    int parentIdIndex = CursorUtil.getColumnIndexOrThrow(query, "parentId");
                    int parentTypeIndex = CursorUtil.getColumnIndexOrThrow(query, "parentType");
                    int typeIndex = CursorUtil.getColumnIndexOrThrow(query, "type");
                    int keyIndex = CursorUtil.getColumnIndexOrThrow(query, "key");
                    int slotIndex = CursorUtil.getColumnIndexOrThrow(query, "slot");
                    int priorityIndex = CursorUtil.getColumnIndexOrThrow(query, "priority");
                    int settingsIndex = CursorUtil.getColumnIndexOrThrow(query, "settings");
                    int revisionNumberIndex = CursorUtil.getColumnIndexOrThrow(query, "revisionNumber");
                    ArrayList items = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        String id = query.isNull(idIndex) ? null : query.getString(idIndex);
                        String parentId = query.isNull(parentIdIndex) ? null : query.getString(parentIdIndex);
                        String parentType = query.isNull(parentTypeIndex) ? null : query.getString(parentTypeIndex);
                        String typeName = query.isNull(typeIndex) ? null : query.getString(typeIndex);
                        converters.getClass();
                        ContentType type = typeName != null ? ContentTypeParser.parse(typeName) : null;
                        String key = query.isNull(keyIndex) ? null : query.getString(keyIndex);
                        String slot = query.isNull(slotIndex) ? null : query.getString(slotIndex);
                        int priority = query.getInt(priorityIndex);
                        WidgetSettings settings = converters.parseWidgetSettings(query.isNull(settingsIndex) ? null : query.getString(settingsIndex));
                        items.add(new WidgetItem(id, parentId, parentType, type, key, slot, priority, settings, query.isNull(revisionNumberIndex) ? null : Integer.valueOf(query.getInt(revisionNumberIndex))));
                    }
                    return items;
                } finally {
                    query.close();
                    sqlQuery.release();
                }
            }
            // Kinds other than 0 and 1 read at most one row.
            default: {
                AppEntityDao widgetDao = this.owner;
                RoomDatabase cacheDatabase = widgetDao.__db;
                ModelJson converters = widgetDao.__converters;
                RoomSQLiteQuery sqlQuery = this.statement;
                Cursor query = DBUtil.query(cacheDatabase, sqlQuery, false);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(query, "id");
                    int parentIdIndex = CursorUtil.getColumnIndexOrThrow(query, "parentId");
                    int parentTypeIndex = CursorUtil.getColumnIndexOrThrow(query, "parentType");
                    int typeIndex = CursorUtil.getColumnIndexOrThrow(query, "type");
                    int keyIndex = CursorUtil.getColumnIndexOrThrow(query, "key");
                    int slotIndex = CursorUtil.getColumnIndexOrThrow(query, "slot");
                    int priorityIndex = CursorUtil.getColumnIndexOrThrow(query, "priority");
                    int settingsIndex = CursorUtil.getColumnIndexOrThrow(query, "settings");
                    int revisionNumberIndex = CursorUtil.getColumnIndexOrThrow(query, "revisionNumber");
                    // moveToFirst is false for an empty result, which falls through to return
                    // null. If several rows match, only the first becomes a WidgetItem.
                    if (query.moveToFirst()) {
                        String id = query.isNull(idIndex) ? null : query.getString(idIndex);
                        String parentId = query.isNull(parentIdIndex) ? null : query.getString(parentIdIndex);
                        String parentType = query.isNull(parentTypeIndex) ? null : query.getString(parentTypeIndex);
                        String typeName = query.isNull(typeIndex) ? null : query.getString(typeIndex);
                        converters.getClass();
                        ContentType type = typeName != null ? ContentTypeParser.parse(typeName) : null;
                        String key = query.isNull(keyIndex) ? null : query.getString(keyIndex);
                        String slot = query.isNull(slotIndex) ? null : query.getString(slotIndex);
                        int priority = query.getInt(priorityIndex);
                        WidgetSettings settings = converters.parseWidgetSettings(query.isNull(settingsIndex) ? null : query.getString(settingsIndex));
                        // The WidgetItem is fully built before the finally block closes the cursor
                        // and releases the statement.
                        return new WidgetItem(id, parentId, parentType, type, key, slot, priority, settings, query.isNull(revisionNumberIndex) ? null : Integer.valueOf(query.getInt(revisionNumberIndex)));
                    }
                    return null;
                } finally {
                    query.close();
                    sqlQuery.release();
                }
            }
        }
    }

    /**
     * Always returns a list. Kind 0 and every other kind, including those that read a single row
     * in call(), run the same all-rows mapping. Calling this with such a kind therefore yields a
     * list of every match rather than just the first.
     */
    public final ArrayList readRows() {
        switch (this.kind) {
            case 0: {
                AppEntityDao widgetDao = this.owner;
                RoomDatabase cacheDatabase = widgetDao.__db;
                ModelJson converters = widgetDao.__converters;
                RoomSQLiteQuery sqlQuery = this.statement;
                Cursor query = DBUtil.query(cacheDatabase, sqlQuery, false);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(query, "id");
                    int parentIdIndex = CursorUtil.getColumnIndexOrThrow(query, "parentId");
                    int parentTypeIndex = CursorUtil.getColumnIndexOrThrow(query, "parentType");
                    int typeIndex = CursorUtil.getColumnIndexOrThrow(query, "type");
                    int keyIndex = CursorUtil.getColumnIndexOrThrow(query, "key");
                    int slotIndex = CursorUtil.getColumnIndexOrThrow(query, "slot");
                    int priorityIndex = CursorUtil.getColumnIndexOrThrow(query, "priority");
                    int settingsIndex = CursorUtil.getColumnIndexOrThrow(query, "settings");
                    int revisionNumberIndex = CursorUtil.getColumnIndexOrThrow(query, "revisionNumber");
                    ArrayList items = new ArrayList(query.getCount());
                    // moveToNext walks from before the first row to the end, so, for example, two
                    // matching rows give a two-element list in cursor order.
                    while (query.moveToNext()) {
                        String id = query.isNull(idIndex) ? null : query.getString(idIndex);
                        String parentId = query.isNull(parentIdIndex) ? null : query.getString(parentIdIndex);
                        String parentType = query.isNull(parentTypeIndex) ? null : query.getString(parentTypeIndex);
                        String typeName = query.isNull(typeIndex) ? null : query.getString(typeIndex);
                        converters.getClass();
                        ContentType type = typeName != null ? ContentTypeParser.parse(typeName) : null;
                        String key = query.isNull(keyIndex) ? null : query.getString(keyIndex);
                        String slot = query.isNull(slotIndex) ? null : query.getString(slotIndex);
                        int priority = query.getInt(priorityIndex);
                        WidgetSettings settings = converters.parseWidgetSettings(query.isNull(settingsIndex) ? null : query.getString(settingsIndex));
                        items.add(new WidgetItem(id, parentId, parentType, type, key, slot, priority, settings, query.isNull(revisionNumberIndex) ? null : Integer.valueOf(query.getInt(revisionNumberIndex))));
                    }
                    return items;
                } finally {
                    query.close();
                    // As in call(), each readRows branch releases the statement after closing the
                    // cursor.
                    sqlQuery.release();
                }
            }
            default: {
                AppEntityDao widgetDao = this.owner;
                RoomDatabase cacheDatabase = widgetDao.__db;
                ModelJson converters = widgetDao.__converters;
                RoomSQLiteQuery sqlQuery = this.statement;
                Cursor query = DBUtil.query(cacheDatabase, sqlQuery, false);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(query, "id");
                    int parentIdIndex = CursorUtil.getColumnIndexOrThrow(query, "parentId");
                    int parentTypeIndex = CursorUtil.getColumnIndexOrThrow(query, "parentType");
                    int typeIndex = CursorUtil.getColumnIndexOrThrow(query, "type");
                    int keyIndex = CursorUtil.getColumnIndexOrThrow(query, "key");
                    int slotIndex = CursorUtil.getColumnIndexOrThrow(query, "slot");
                    int priorityIndex = CursorUtil.getColumnIndexOrThrow(query, "priority");
                    int settingsIndex = CursorUtil.getColumnIndexOrThrow(query, "settings");
                    int revisionNumberIndex = CursorUtil.getColumnIndexOrThrow(query, "revisionNumber");
                    ArrayList items = new ArrayList(query.getCount());
                    // Same per-row mapping as kind 0: text columns keep NULL as null, type and
                    // settings are parsed, and the revision is nullable.
                    while (query.moveToNext()) {
                        String id = query.isNull(idIndex) ? null : query.getString(idIndex);
                        String parentId = query.isNull(parentIdIndex) ? null : query.getString(parentIdIndex);
                        String parentType = query.isNull(parentTypeIndex) ? null : query.getString(parentTypeIndex);
                        String typeName = query.isNull(typeIndex) ? null : query.getString(typeIndex);
                        converters.getClass();
                        ContentType type = typeName != null ? ContentTypeParser.parse(typeName) : null;
                        String key = query.isNull(keyIndex) ? null : query.getString(keyIndex);
                        String slot = query.isNull(slotIndex) ? null : query.getString(slotIndex);
                        int priority = query.getInt(priorityIndex);
                        WidgetSettings settings = converters.parseWidgetSettings(query.isNull(settingsIndex) ? null : query.getString(settingsIndex));
                        items.add(new WidgetItem(id, parentId, parentType, type, key, slot, priority, settings, query.isNull(revisionNumberIndex) ? null : Integer.valueOf(query.getInt(revisionNumberIndex))));
                    }
                    return items;
                } finally {
                    query.close();
                    sqlQuery.release();
                }
            }
        }
    }
}
