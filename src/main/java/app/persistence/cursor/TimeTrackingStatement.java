/*
 * Two Room shared statements on time_tracking, chosen by variant: 0 updates the newest row's end
 * time, and any other value deletes rows.
 */
package app.persistence.cursor;

import com.quaranix.messenger.android.io.persistence.CoyoDatabase;

import androidx.room.SharedSQLiteStatement;

public final class TimeTrackingStatement extends SharedSQLiteStatement {
    public final int variant;

    public TimeTrackingStatement(CoyoDatabase coyoDatabase, int i) {
        super(coyoDatabase);
        this.variant = i;
    }

    @Override
    public final String createQuery() {
        switch (this.variant) {
            case 0:
                // endTime is the one parameter. Only the highest-id row can change, and only while
                // its endTime is 0, so an empty table or a newest row with a nonzero endTime
                // updates nothing.
                return "UPDATE time_tracking SET endTime = ? WHERE id = (SELECT MAX(id) from time_tracking) and endTime = 0";
            default:
                // Any row with endTime above 0 is deleted. The length test matters only for the
                // other rows: endTime 0 and startTime 1000 give -1000, below 3000, so that row is
                // deleted too.
                return "DELETE FROM time_tracking WHERE endTime > 0 OR ((endTime - startTime) < 3000)";
        }
    }
}
