/*
 * Performs a single parameterized update on a DAO's shared statement inside a transaction and
 * yields the changed row count, so the work can be handed to an executor as a Callable. The
 * constructor fixes owner, argument and key; call checks kind and delegates to runStatement, which
 * casts owner and argument to the types its kind expects. Placeholder order differs by kind: kinds
 * 0 and 1 bind key first and the string argument second, while the timeline kind binds serialized
 * TimelineData first and key second.
 */
package app.persistence.cursor;

import com.quaranix.messenger.android.io.persistence.data.TimelineData;

import kotlin.jvm.internal.Intrinsics;
import dao.BaseEntityDao;
import app.json.ModelJson;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.SharedSQLiteStatement;

import java.util.concurrent.Callable;

/**
 * One Callable per database write, picked by kind: 0 and 1 update via a comment or attachment
 * owner, 2 via a timeline owner, and any other kind always fails.
 */
public final class IntegerStatementCall implements Callable {

    /**
     * Picks both the owner type and the binding order; only 0, 1 and 2 get past call.
     */
    public final int kind;

    /**
     * Held as Object so one class serves several DAOs; its type is checked only by the cast in
     * runStatement.
     */
    public final Object owner;

    /**
     * A String for kinds 0 and 1, and a TimelineData for kind 2.
     */
    public final Object argument;

    /**
     * Bound at placeholder 1 for kinds 0 and 1 and at placeholder 2 for the timeline kind; null
     * binds SQL NULL.
     */
    public final String key;

    public IntegerStatementCall(Object owner, Object argument, String key, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
        this.key = key;
    }

    // Runs the owner's shared update statement inside a transaction and returns the affected row count.
    public final Integer runStatement() {
        int kind = this.kind;
        Object argument = this.argument;
        String key = this.key;
        Object owner = this.owner;
        // Kind 0 must hold a ChatDao, kind 1 an AttachmentDatabase and every other kind a
        // BookmarkItemDao (the timeline items' DAO), or the cast throws ClassCastException.
        switch (kind) {
            case 0: {
                ChatDao commentDatabase = (ChatDao) owner;
                SharedSQLiteStatement updateStatement = commentDatabase.updateTranslatedMessageStatement;
                SupportSQLiteStatement sqlStatement = updateStatement.acquire();
                // The key goes to placeholder 1 and the value to 2; this order has to match the
                // placeholders of updateTranslatedMessageStatement.
                if (key == null) {
                    sqlStatement.bindNull(1);
                } else {
                    sqlStatement.bindString(1, key);
                }
                String value = (String) argument;
                if (value == null) {
                    sqlStatement.bindNull(2);
                } else {
                    sqlStatement.bindString(2, value);
                }
                RoomDatabase database = commentDatabase.database;
                database.beginTransaction();
                Integer result;
                // Commit is marked only after the update returns; on an exception endTransaction
                // rolls back, and finally always returns the statement to its pool.
                try {
                    result = sqlStatement.executeUpdateDelete();
                    commentDatabase.database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                    updateStatement.release(sqlStatement);
                }
                return result;
            }
            case 1: {
                AttachmentDatabase attachmentDatabase = (AttachmentDatabase) owner;
                SharedSQLiteStatement updateStatement = attachmentDatabase.updateStatement;
                SupportSQLiteStatement sqlStatement = updateStatement.acquire();
                if (key == null) {
                    sqlStatement.bindNull(1);
                } else {
                    sqlStatement.bindString(1, key);
                }
                String value = (String) argument;
                if (value == null) {
                    sqlStatement.bindNull(2);
                } else {
                    sqlStatement.bindString(2, value);
                }
                RoomDatabase database = attachmentDatabase.database;
                database.beginTransaction();
                Integer result;
                try {
                    result = sqlStatement.executeUpdateDelete();
                    attachmentDatabase.database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                    updateStatement.release(sqlStatement);
                }
                return result;
            }
            default: {
                BookmarkItemDao timelineDatabase = (BookmarkItemDao) owner;
                SharedSQLiteStatement updateStatement = timelineDatabase.updateStatement;
                SupportSQLiteStatement sqlStatement = updateStatement.acquire();
                TimelineData data = (TimelineData) argument;
                ModelJson converters = timelineDatabase.modelJson;
                // A null TimelineData throws before anything is bound; non-null data is turned
                // into JSON by the ModelJson adapter and bound as text to placeholder 1.
                Intrinsics.checkNotNullParameter(data, "timelineData");
                sqlStatement.bindString(1, converters.timelineDataAdapter.toJson(data));
                // Here the key is the second placeholder, unlike kinds 0 and 1.
                if (key == null) {
                    sqlStatement.bindNull(2);
                } else {
                    sqlStatement.bindString(2, key);
                }
                RoomDatabase database = timelineDatabase.database;
                database.beginTransaction();
                Integer result;
                try {
                    result = sqlStatement.executeUpdateDelete();
                    timelineDatabase.database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                    updateStatement.release(sqlStatement);
                }
                return result;
            }
        }
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.kind) {
            case 0:
                return runStatement();
            case 1:
                return runStatement();
            case 2:
                return runStatement();
            default:
                // No kind above 2 is built; such a call is refused.
                throw new IllegalStateException("Unexpected call on client side");
        }
    }

    /**
     * Builds a call whose owner is a BaseEntityDao with a String argument; the parameter order
     * differs from the other constructor, with key before argument.
     */
    public IntegerStatementCall(BaseEntityDao baseEntityDao, String key, String argument, int kind) {
        this.kind = kind;
        this.owner = baseEntityDao;
        this.key = key;
        this.argument = argument;
    }
}
