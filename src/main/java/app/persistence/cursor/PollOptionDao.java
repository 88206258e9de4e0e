package app.persistence.cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.chat.PollAnswer;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * The DAO of CoyoMemoryDatabase's `poll_answer` table: the options of a poll widget, with their
 * vote counts and whether the user selected them.
 */
public final class PollOptionDao {
    public final RoomDatabase __db;
    /** An option stored again (same widget and option) replaces the stored row. */
    public final EntityInsertionAdapter<PollAnswer> insertAdapter;
    /** Deletes the options of a widget: its id. */
    public final SharedSQLiteStatement deleteByWidgetStatement;

    public PollOptionDao(RoomDatabase database) {
        this.__db = database;
        this.insertAdapter = new EntityInsertionAdapter<PollAnswer>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `poll_answer` (`widgetId`,`optionId`,`answer`,`selected`,`voteCount`,`voteId`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, PollAnswer option) {
                bindText(statement, 1, option.widgetId);
                bindText(statement, 2, option.optionId);
                bindText(statement, 3, option.answer);
                if (option.selected == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, option.selected ? 1L : 0L);
                }
                if (option.voteCount == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, option.voteCount);
                }
                bindText(statement, 6, option.voteId);
            }
        };
        this.deleteByWidgetStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM poll_answer WHERE widgetId = ?";
            }
        };
    }

    private static void bindText(SupportSQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }

    /**
     * Replaces the stored options of the widgets in the list with the listed ones, in one
     * transaction: options the widget no longer has are gone afterwards.
     */
    public void replaceAll(List<PollAnswer> options) {
        this.__db.assertNotSuspendingTransaction();
        Set<String> widgetIds = new LinkedHashSet<>();
        for (PollAnswer option : options) {
            widgetIds.add(option.widgetId);
        }
        this.__db.beginTransaction();
        try {
            for (String widgetId : widgetIds) {
                SupportSQLiteStatement statement = this.deleteByWidgetStatement.acquire();
                try {
                    bindText(statement, 1, widgetId);
                    statement.executeUpdateDelete();
                } finally {
                    this.deleteByWidgetStatement.release(statement);
                }
            }
            this.insertAdapter.insert(options);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }
}
