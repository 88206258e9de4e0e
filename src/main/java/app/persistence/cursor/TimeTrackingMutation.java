/*
 * Room adapter for time_tracking rows on the database passed in. Kind 0 deletes a row by id, and
 * any other kind rewrites id, startTime and endTime of the row with that id. bind casts the entity
 * to TimeTracking and fills the statement's placeholders in the order the chosen SQL expects.
 */
package app.persistence.cursor;

import com.quaranix.messenger.android.io.persistence.CoyoDatabase;

import androidx.room.EntityDeletionOrUpdateAdapter;
import app.util.kotlin.TimeTracking;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class TimeTrackingMutation extends EntityDeletionOrUpdateAdapter {
    public final int kind;

    public TimeTrackingMutation(CoyoDatabase coyoDatabase, int i) {
        super(coyoDatabase);
        this.kind = i;
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                return "DELETE FROM `time_tracking` WHERE `id` = ?";
            default:
                return "UPDATE OR ABORT `time_tracking` SET `id` = ?,`startTime` = ?,`endTime` = ? WHERE `id` = ?";
        }
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        switch (this.kind) {
            case 0:
                // Any entity that is not a TimeTracking fails here with ClassCastException.
                bindEntity(statement, (TimeTracking) obj);
                return;
            default:
                bindEntity(statement, (TimeTracking) obj);
                return;
        }
    }

    public final void bindEntity(SupportSQLiteStatement statement, TimeTracking timeTrackingEntry) {
        switch (this.kind) {
            case 0:
                statement.bindLong(1, timeTrackingEntry.id);
                return;
            default:
                statement.bindLong(1, timeTrackingEntry.id);
                statement.bindLong(2, timeTrackingEntry.startTime);
                statement.bindLong(3, timeTrackingEntry.endTime);
                // Position 4 is the WHERE id and gets the same id as position 1, so the row keeps
                // its key: an entry with id 5 binds 5 at both.
                statement.bindLong(4, timeTrackingEntry.id);
                return;
        }
    }
}
