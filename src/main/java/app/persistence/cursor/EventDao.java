package app.persistence.cursor;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.json.ModelJson;

import com.quaranix.messenger.android.io.persistence.CoyoMemoryDatabase;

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
}
