/*
 * Runs one Room query per instance against the database held by target and turns the cursor into
 * model objects: analytics events, pending uploads, channel drafts, homepage entries,
 * time-tracking rows, a plugin, a thumbnail, a files/app pair, an integer or a boolean. call() is
 * the entry point and dispatches on kind. List-producing kinds go to queryList, kind 10 goes to
 * queryInteger, and single-row kinds are read inline. Each branch casts target to a different DAO
 * or database type and argument to RoomSQLiteQuery, so kind, target and argument must agree.
 * Cursors are closed in finally blocks, so a failure while mapping still frees the cursor.
 */
package app.tasks;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.quaranix.messenger.android.io.model.UploadState;
import com.quaranix.messenger.android.io.model.receive.AppResponse;
import com.quaranix.messenger.android.io.model.receive.ManifestResponse;
import com.quaranix.messenger.android.io.model.send.AnalyticsContextType;
import com.quaranix.messenger.android.io.model.send.AnalyticsEventType;

import app.json.ModelJson;
import timber.log.Timber;

import app.persistence.cursor.UnreadMessageCountDao;
import app.persistence.cursor.CommentDao;
import app.persistence.cursor.DocumentDao;
import app.persistence.cursor.EntityWriter;
import app.persistence.cursor.EventDao;
import app.persistence.cursor.FileDao;
import app.persistence.cursor.HomepageDao;
import app.persistence.cursor.ItemDao;
import dao.MessageDao_Impl;
import app.persistence.cursor.NewsDatabase;
import dao.LikesDao;

import app.chat.AnalyticsEvent;
import entity.ChannelDraft;
import app.chat.FilesResponseContent;
import app.chat.HomepageEntry;
import app.chat.PendingUpload;
import app.chat.PluginEntity;
import entity.ThumbnailEntry;
import app.util.kotlin.TimeTracking;
import app.chat.Attachment2;
import app.chat.UploadEntry;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Callable that runs one of several background jobs, chosen by {@code kind},
 * on {@code target} with the optional {@code argument}.
 */
public final class BackgroundTask implements Callable {
    /**
     * Selects the branch in call(), queryList(), queryInteger() and finalize(), and with it the
     * class target is cast to. A mismatched target fails with ClassCastException when the branch
     * runs.
     */
    public final int kind;
    /**
     * Holds a DAO or database wrapper whose database field is queried, and for some kinds whose
     * converters field parses columns.
     */
    public final Object target;
    /**
     * Read as a RoomSQLiteQuery by every branch shown. It is not final, unlike kind and target.
     */
    public Object argument;

    /**
     * Takes target first and kind second, the reverse of the field order.
     */
    public BackgroundTask(Object target, int kind, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Returns the first column of the first row as an Integer, or null when there is no row or
     * that value is SQL NULL. For example, a single row holding 7 gives 7, and an empty result
     * gives null. Only kind 10 is accepted; any other kind throws.
     */
    public final Integer queryInteger() {
        int kind = this.kind;
        Integer none = null;
        Object target = this.target;
        switch (kind) {
            case 10: {
                Cursor viewCursor = DBUtil.query(((LikesDao) target).database, (RoomSQLiteQuery) this.argument, false);
                try {
                    return viewCursor.moveToFirst() && !viewCursor.isNull(0) ? Integer.valueOf(viewCursor.getInt(0)) : none;
                } finally {
                    // The cursor is closed before the query is released, and both happen even if
                    // reading the row throws.
                    viewCursor.close();
                    ((RoomSQLiteQuery) this.argument).release();
                }
            }
            default:
                throw new IllegalArgumentException("Unknown kind: " + kind);
        }
    }

    @Override
    public final Object call() {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        Object target = this.target;
        // Stays null when a single-row query finds no row, so callers of those kinds must accept a
        // null result.
        Object result = null;
        switch (kind) {
            // Kinds 2, 5, 6, 8 and 15 are forwarded to queryList(), which switches on the same
            // kind. Kind 15 has no case there and so takes its default branch, returning
            // TimeTracking rows from a DocumentDao.
            case 2:
                return queryList();
            case 5:
                return queryList();
            case 6:
                return queryList();
            case 8:
                return queryList();
            case 9: {
                // Kind 9 reads one FilesResponseContent from a CommentDao.
                Cursor viewCursor = DBUtil.query(((CommentDao) target).database, (RoomSQLiteQuery) this.argument, false);
                try {
                    // Column positions are resolved by name before any row is read, so a result
                    // lacking any of these four columns fails here.
                    int appIdIndex = CursorUtil.getColumnIndexOrThrow(viewCursor, "appId");
                    int widgetIdIndex = CursorUtil.getColumnIndexOrThrow(viewCursor, "widgetId");
                    int filesIndex = CursorUtil.getColumnIndexOrThrow(viewCursor, "files");
                    int appIndex = CursorUtil.getColumnIndexOrThrow(viewCursor, "app");
                    // Only the first row is mapped; any further rows are ignored.
                    if (viewCursor.moveToFirst()) {
                        String appId = viewCursor.isNull(appIdIndex) ? null : viewCursor.getString(appIdIndex);
                        String widgetId = viewCursor.isNull(widgetIdIndex) ? null : viewCursor.getString(widgetIdIndex);
                        String filesString = viewCursor.isNull(filesIndex) ? null : viewCursor.getString(filesIndex);
                        // The raw files text, possibly null, is handed to the DAO's converter,
                        // which turns it into the list.
                        List files = ((CommentDao) target).converters.parseCommaList(filesString);
                        String appJson = null;
                        if (!viewCursor.isNull(appIndex)) {
                            appJson = viewCursor.getString(appIndex);
                        }
                        AppResponse app = ((CommentDao) target).converters.parseAppResponse(appJson);
                        result = new FilesResponseContent(appId, widgetId, files, app);
                    }
                } finally {
                    viewCursor.close();
                    ((RoomSQLiteQuery) this.argument).release();
                }
                return result;
            }
            case 10:
                return queryInteger();
            case 13: {
                // Kind 13 reads a boolean from the first column of the first row. Any non-zero
                // value gives true and 0 gives false; a NULL value or no row leaves the result
                // null. For example, a stored 5 yields true.
                Cursor viewCursor = DBUtil.query(((NewsDatabase) target).database, (RoomSQLiteQuery) this.argument, false);
                try {
                    if (viewCursor.moveToFirst()) {
                        Integer value;
                        if (viewCursor.isNull(0)) {
                            value = null;
                        } else {
                            value = viewCursor.getInt(0);
                        }
                        if (value != null) {
                            result = value.intValue() != 0;
                        }
                    }
                } finally {
                    // The cursor is closed here but the query is not released; finalize() does
                    // that for kind 13.
                    viewCursor.close();
                }
                return result;
            }
            case 14: {
                // Kind 14 reads one PluginEntity from an EntityWriter.
                Cursor viewCursor = DBUtil.query(((EntityWriter) target).database, (RoomSQLiteQuery) this.argument, false);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(viewCursor, "id");
                    int manifestIndex = CursorUtil.getColumnIndexOrThrow(viewCursor, "manifest");
                    int enabledIndex = CursorUtil.getColumnIndexOrThrow(viewCursor, "enabled");
                    int restrictedIndex = CursorUtil.getColumnIndexOrThrow(viewCursor, "restricted");
                    if (viewCursor.moveToFirst()) {
                        String id = viewCursor.isNull(idIndex) ? null : viewCursor.getString(idIndex);
                        String manifestJson;
                        if (viewCursor.isNull(manifestIndex)) {
                            manifestJson = null;
                        } else {
                            manifestJson = viewCursor.getString(manifestIndex);
                        }
                        ModelJson converters = ((EntityWriter) target).converters;
                        converters.getClass();
                        // A NULL manifest column makes this check throw a NullPointerException, so
                        // such a row yields an exception rather than a plugin without a manifest.
                        Intrinsics.checkNotNullParameter(manifestJson, "manifest");
                        ManifestResponse manifest = null;
                        try {
                            // Malformed manifest JSON is logged and leaves manifest null; the
                            // PluginEntity is still built with it.
                            manifest = converters.getMoshi().adapter(ManifestResponse.class).fromJson(manifestJson);
                        } catch (Exception exception) {
                            Timber.e(exception);
                        }
                        // Stored integers map to booleans by comparing with zero, so 1 or any
                        // other non-zero value means enabled or restricted.
                        boolean enabled = viewCursor.getInt(enabledIndex) != 0;
                        boolean restricted = viewCursor.getInt(restrictedIndex) != 0;
                        result = new PluginEntity(id, manifest, enabled, restricted);
                    }
                } finally {
                    viewCursor.close();
                    ((RoomSQLiteQuery) this.argument).release();
                }
                return result;
            }
            case 15:
                return queryList();
            case 17: {
                // Kind 17 reads one ThumbnailEntry from a FileDao. Both the id and the URL may be
                // null.
                Cursor viewCursor = DBUtil.query(((FileDao) target).database, (RoomSQLiteQuery) this.argument, false);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(viewCursor, "id");
                    int thumbnailUrlIndex = CursorUtil.getColumnIndexOrThrow(viewCursor, "thumbnailUrl");
                    if (viewCursor.moveToFirst()) {
                        String id = viewCursor.isNull(idIndex) ? null : viewCursor.getString(idIndex);
                        String thumbnailUrl = null;
                        if (!viewCursor.isNull(thumbnailUrlIndex)) {
                            thumbnailUrl = viewCursor.getString(thumbnailUrlIndex);
                        }
                        result = new ThumbnailEntry(id, thumbnailUrl);
                    }
                } finally {
                    viewCursor.close();
                    ((RoomSQLiteQuery) this.argument).release();
                }
                return result;
            }
            default:
                throw new IllegalArgumentException("Unknown kind: " + kind);
        }
    }

    /**
     * Maps every row of the result into one list, presized to the cursor's row count. An empty
     * result gives an empty list, not null. Any kind not named in the switch is treated as a
     * DocumentDao time-tracking query.
     */
    public final ArrayList queryList() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 2: {
                // Kind 2 reads AnalyticsEvent rows from an EventDao.
                Cursor viewCursor = DBUtil.query(((EventDao) target).database, (RoomSQLiteQuery) this.argument, false);
                ArrayList list;
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(viewCursor, "id");
                    int eventTimeIndex = CursorUtil.getColumnIndexOrThrow(viewCursor, "eventTime");
                    int fromIndex = CursorUtil.getColumnIndexOrThrow(viewCursor, "from");
                    int toIndex = CursorUtil.getColumnIndexOrThrow(viewCursor, "to");
                    int eventTypeIndex = CursorUtil.getColumnIndexOrThrow(viewCursor, "eventType");
                    int contextIndex = CursorUtil.getColumnIndexOrThrow(viewCursor, "context");
                    int sentToServerIndex = CursorUtil.getColumnIndexOrThrow(viewCursor, "sentToServer");
                    int sessionIndex = CursorUtil.getColumnIndexOrThrow(viewCursor, "session");
                    int sentToServerDateIndex = CursorUtil.getColumnIndexOrThrow(viewCursor, "sentToServerDate");
                    list = new ArrayList<>(viewCursor.getCount());
                    while (viewCursor.moveToNext()) {
                        String id = viewCursor.isNull(idIndex) ? null : viewCursor.getString(idIndex);
                        long eventTime = viewCursor.getLong(eventTimeIndex);
                        long from = viewCursor.getLong(fromIndex);
                        long to = viewCursor.getLong(toIndex);
                        String eventTypeValue;
                        if (viewCursor.isNull(eventTypeIndex)) {
                            eventTypeValue = null;
                        } else {
                            eventTypeValue = viewCursor.getString(eventTypeIndex);
                        }
                        ((EventDao) target).converters.getClass();
                        AnalyticsEventType eventType;
                        // An event type that is null or not a constant name falls back to
                        // TIMELINE_ITEM. For example, "FOO" makes valueOf throw, and the catch
                        // substitutes TIMELINE_ITEM.
                        if (eventTypeValue != null) {
                            try {
                                eventType = AnalyticsEventType.valueOf(eventTypeValue);
                            } catch (Exception exception) {
                                eventType = AnalyticsEventType.TIMELINE_ITEM;
                            }
                            if (eventType == null) {
                                eventType = AnalyticsEventType.TIMELINE_ITEM;
                            }
                        } else {
                            eventType = AnalyticsEventType.TIMELINE_ITEM;
                        }
                        EventDao eventDao = (EventDao) target;
                        // The context value is read without a null test. A null value maps to a
                        // null context, and the match below is case-sensitive.
                        String contextValue = viewCursor.getString(contextIndex);
                        eventDao.getClass();
                        AnalyticsContextType context;
                        if (contextValue == null) {
                            context = null;
                        } else if (!contextValue.equals("STREAM")) {
                            if (!contextValue.equals("STANDALONE")) {
                                // Any context text other than exactly STREAM or STANDALONE, such
                                // as "stream", throws. That aborts the whole list, not just the
                                // one row.
                                throw new IllegalArgumentException("Can't convert value to enum, unknown value: "
                                        .concat(contextValue));
                            }
                            context = AnalyticsContextType.STANDALONE;
                        } else {
                            context = AnalyticsContextType.STREAM;
                        }
                        // Non-zero means the event was sent; sentToServerDate is read as a plain
                        // long, with no null case.
                        boolean sentToServer = viewCursor.getInt(sentToServerIndex) != 0;
                        String session = viewCursor.isNull(sessionIndex) ? null : viewCursor.getString(sessionIndex);
                        long sentToServerDate = viewCursor.getLong(sentToServerDateIndex);
                        list.add(new AnalyticsEvent(id, eventTime, from, to, eventType, context, sentToServer, session, sentToServerDate));
                    }
                } finally {
                    viewCursor.close();
                    ((RoomSQLiteQuery) this.argument).release();
                }
                return list;
            }
            case 5: {
                // Kind 5 reads columns by fixed position 0 to 12, so the query's select list must
                // keep this order. Positions 0 to 2 build the UploadEntry, and positions 3 to 12
                // build the Attachment2.
                Cursor viewCursor = DBUtil.query(((MessageDao_Impl) target).database, (RoomSQLiteQuery) this.argument, false);
                ArrayList list;
                try {
                    list = new ArrayList<>(viewCursor.getCount());
                    while (viewCursor.moveToNext()) {
                        String entryId = viewCursor.isNull(0) ? null : viewCursor.getString(0);
                        String entryName = viewCursor.isNull(1) ? null : viewCursor.getString(1);
                        String entryType = viewCursor.isNull(2) ? null : viewCursor.getString(2);
                        UploadEntry uploadEntry = new UploadEntry(entryId, entryName, entryType);
                        String attachmentId = viewCursor.isNull(3) ? null : viewCursor.getString(3);
                        String entityName = viewCursor.isNull(4) ? null : viewCursor.getString(4);
                        String attachmentName = viewCursor.isNull(5) ? null : viewCursor.getString(5);
                        String entryColor = viewCursor.isNull(6) ? null : viewCursor.getString(6);
                        String entryIcon = viewCursor.isNull(7) ? null : viewCursor.getString(7);
                        // Size and uid stay null for SQL NULL, while modifiedDate is read as a
                        // primitive long.
                        Long size = viewCursor.isNull(8) ? null : Long.valueOf(viewCursor.getLong(8));
                        long modifiedDate = viewCursor.getLong(9);
                        Long uid = viewCursor.isNull(10) ? null : Long.valueOf(viewCursor.getLong(10));
                        String stateValue = viewCursor.isNull(11) ? null : viewCursor.getString(11);
                        ((MessageDao_Impl) target).converters.getClass();
                        // The stored state text, possibly null, is turned into an UploadState by
                        // the DAO's converter.
                        UploadState state = ((MessageDao_Impl) target).converters.parseUploadState(stateValue);
                        boolean keepTarget = viewCursor.getInt(12) != 0;
                        Attachment2 attachment = new Attachment2(attachmentId, entityName, attachmentName, entryColor, entryIcon, size, modifiedDate, uid, state, keepTarget);
                        list.add(new PendingUpload(uploadEntry, attachment));
                    }
                } finally {
                    // Only the cursor is closed here; the query for kind 5 is released in
                    // finalize().
                    viewCursor.close();
                }
                return list;
            }
            case 6: {
                // Kind 6 reads ChannelDraft rows from an ItemDao. The channel id and draft text
                // may each be null.
                Cursor viewCursor = DBUtil.query(((ItemDao) target).database, (RoomSQLiteQuery) this.argument, false);
                ArrayList list;
                try {
                    int channelIdIndex = CursorUtil.getColumnIndexOrThrow(viewCursor, "channelId");
                    int draftIndex = CursorUtil.getColumnIndexOrThrow(viewCursor, "draft");
                    list = new ArrayList<>(viewCursor.getCount());
                    while (viewCursor.moveToNext()) {
                        String channelId = viewCursor.isNull(channelIdIndex) ? null : viewCursor.getString(channelIdIndex);
                        String draft = viewCursor.isNull(draftIndex) ? null : viewCursor.getString(draftIndex);
                        list.add(new ChannelDraft(channelId, draft));
                    }
                } finally {
                    // Kind 6 likewise leaves the query release to finalize().
                    viewCursor.close();
                }
                return list;
            }
            case 8: {
                // Kind 8 reads HomepageEntry rows from a HomepageDao, with all six text columns
                // nullable.
                Cursor viewCursor = DBUtil.query(((HomepageDao) target).database, (RoomSQLiteQuery) this.argument, false);
                ArrayList list;
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(viewCursor, "id");
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(viewCursor, "name");
                    int slugIndex = CursorUtil.getColumnIndexOrThrow(viewCursor, "slug");
                    int typeNameIndex = CursorUtil.getColumnIndexOrThrow(viewCursor, "typeName");
                    int visibilityIndex = CursorUtil.getColumnIndexOrThrow(viewCursor, "visibility");
                    int displayNameIndex = CursorUtil.getColumnIndexOrThrow(viewCursor, "displayName");
                    list = new ArrayList<>(viewCursor.getCount());
                    while (viewCursor.moveToNext()) {
                        String id = viewCursor.isNull(idIndex) ? null : viewCursor.getString(idIndex);
                        String name = viewCursor.isNull(nameIndex) ? null : viewCursor.getString(nameIndex);
                        String slug = viewCursor.isNull(slugIndex) ? null : viewCursor.getString(slugIndex);
                        String typeName = viewCursor.isNull(typeNameIndex) ? null : viewCursor.getString(typeNameIndex);
                        String visibility = viewCursor.isNull(visibilityIndex) ? null : viewCursor.getString(visibilityIndex);
                        String displayName = viewCursor.isNull(displayNameIndex) ? null : viewCursor.getString(displayNameIndex);
                        list.add(new HomepageEntry(id, name, slug, typeName, visibility, displayName));
                    }
                } finally {
                    viewCursor.close();
                    ((RoomSQLiteQuery) this.argument).release();
                }
                return list;
            }
            default: {
                // Reached by kind 15 from call() and by any kind not handled above. Target must
                // then be a DocumentDao.
                Cursor viewCursor = DBUtil.query(((DocumentDao) target).database, (RoomSQLiteQuery) this.argument, false);
                ArrayList list;
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(viewCursor, "id");
                    int startTimeIndex = CursorUtil.getColumnIndexOrThrow(viewCursor, "startTime");
                    int endTimeIndex = CursorUtil.getColumnIndexOrThrow(viewCursor, "endTime");
                    list = new ArrayList<>(viewCursor.getCount());
                    while (viewCursor.moveToNext()) {
                        // The id is read as an int, and the times as longs, with no null handling.
                        int id = viewCursor.getInt(idIndex);
                        long startTime = viewCursor.getLong(startTimeIndex);
                        long endTime = viewCursor.getLong(endTimeIndex);
                        list.add(new TimeTracking(id, startTime, endTime));
                    }
                } finally {
                    viewCursor.close();
                    ((RoomSQLiteQuery) this.argument).release();
                }
                return list;
            }
        }
    }

    // Queries whose cursor is closed without releasing the query release it here.
    @Override
    public final void finalize() throws Throwable {
        // Kinds 5, 6, 11 and 13 release their query only when this object is finalized, so their
        // query stays held until garbage collection. Other kinds defer to the default finalize.
        switch (this.kind) {
            case 5:
                ((RoomSQLiteQuery) this.argument).release();
                return;
            case 6:
                ((RoomSQLiteQuery) this.argument).release();
                return;
            case 11:
                ((RoomSQLiteQuery) this.argument).release();
                return;
            case 13:
                ((RoomSQLiteQuery) this.argument).release();
                return;
            default:
                super.finalize();
                return;
        }
    }
}
