package app.persistence.cursor;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.json.ModelJson;

import com.quaranix.messenger.android.io.persistence.CoyoMemoryDatabase;

import app.chat.EventDetailResponse;
import com.quaranix.messenger.android.io.model.EventStatus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The DAO of the memory database's `event` table: the pages of events that the event list loads
 * from the server, stored for paging.
 */
public final class EventDao {
    public final CoyoMemoryDatabase database;
    public final ModelJson converters = new ModelJson();
    public final EventMutator deleteAdapter;
    public final EventMutator updateAdapter;
    public final androidx.room.EntityInsertionAdapter<Object> insertAdapter;

    public EventDao(CoyoMemoryDatabase database) {
        this.database = database;
        this.deleteAdapter = new EventMutator(this, database, 0);
        this.updateAdapter = new EventMutator(this, database, 1);
        // A page loaded again replaces the events stored from the earlier load; a row binds as the
        // update adapter binds it, without the id of its WHERE clause.
        this.insertAdapter = new androidx.room.EntityInsertionAdapter<Object>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `event` (`id`,`slug`,`typeName`,`created`,`modified`,`displayNameInitials`,`displayName`,`color`,`visibilityName`,`imageUrls`,`defaultLanguage`,`usedLanguage`,`deleted`,`name`,`place`,`description`,`startDate`,`endDate`,`timezone`,`fullDay`,`showParticipants`,`requestDefiniteAnswer`,`status`,`attendingCount`,`isPublic`,`limitedParticipants`,`participationPermission`,`host`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Object event) {
                updateAdapter.bind(new EntityInsertionAdapter.FirstColumns(statement, 28), event);
            }
        };
    }

    public final void insertAll(List events) {
        RoomDatabase database = this.database;
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            this.insertAdapter.insert(events);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /** The stored event with this id or slug, or null; columns in the order of the table. */
    public final EventDetailResponse load(String idOrSlug) {
        Cursor cursor = database.query("SELECT * FROM `event` WHERE `id` = ? OR `slug` = ? LIMIT 1", new Object[] { idOrSlug, idOrSlug });
        try {
            return cursor.moveToFirst() ? read(cursor) : null;
        } finally {
            cursor.close();
        }
    }

    /**
     * One page of the stored events ordered by start date: {@code limit} rows from row
     * {@code offset} on, only those whose participation status is {@code status} unless it is null.
     */
    public final List<EventDetailResponse> page(String status, int limit, int offset) {
        Cursor cursor = status == null
                ? database.query("SELECT * FROM `event` ORDER BY `startDate` LIMIT ? OFFSET ?", new Object[] { limit, offset })
                : database.query("SELECT * FROM `event` WHERE `status` = ? ORDER BY `startDate` LIMIT ? OFFSET ?",
                        new Object[] { status, limit, offset });
        try {
            List<EventDetailResponse> events = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                events.add(read(cursor));
            }
            return events;
        } finally {
            cursor.close();
        }
    }

    /** The event in the cursor's current row. */
    private EventDetailResponse read(Cursor cursor) {
        String status = cursor.getString(22);
        return new EventDetailResponse(cursor.getString(0), cursor.getString(1), cursor.getString(2), cursor.getLong(3),
                cursor.getLong(4), cursor.getString(5), cursor.getString(6), cursor.getString(7), cursor.getString(8),
                converters.parseImageUrls(cursor.getString(9)), cursor.getString(10), cursor.getString(11),
                cursor.getInt(12) != 0, cursor.getString(13), cursor.getString(14), cursor.getString(15),
                cursor.getString(16), cursor.getString(17), cursor.getString(18), cursor.getInt(19) != 0,
                cursor.getInt(20) != 0, cursor.getInt(21) != 0, status == null ? null : EventStatus.valueOf(status),
                cursor.getInt(23), cursor.getInt(24) != 0, converters.parseParticipantsLimit(cursor.getString(25)),
                converters.parseParticipationPermission(cursor.getString(26)), converters.parseSenderItem(cursor.getString(27)));
    }

    /** Stores the event, replacing the row of the same id. */
    public final void upsert(EventDetailResponse event) {
        insertAll(Collections.singletonList(event));
    }
}
