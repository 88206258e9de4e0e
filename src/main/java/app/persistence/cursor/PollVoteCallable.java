/*
 * Runs a prepared poll query on the DAO's database and maps the result according to the kind given
 * at construction. Kind 1 returns the first row as one PollAnswer or null. Kind 2 returns every
 * row as a list of PollAnswer. Kind 0, or any kind above 2, returns the first column of the first
 * row as an Integer. Every path closes the cursor and releases the query in a finally block, so
 * each instance runs its query once.
 */
package app.persistence.cursor;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import app.chat.PollAnswer;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class PollVoteCallable implements Callable {
    // Selects which query this callable runs.
    public final int kind;
    /**
     * Supplies the database the query runs on.
     */
    public final PollOptionDao dao;
    /**
     * Released after every run, whatever the kind.
     */
    public final RoomSQLiteQuery query;

    public PollVoteCallable(PollOptionDao dao, RoomSQLiteQuery query, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.query = query;
    }

    /**
     * Returns the first column of the first row as an Integer, or null when there is no row or the
     * cell is NULL. For example, a single row holding 3 gives 3. Both branches are identical, so
     * the kind does not change the result.
     */
    public final Integer loadCount() {
        final RoomDatabase __db = this.dao.__db;
        final RoomSQLiteQuery _statement = this.query;
        switch (this.kind) {
            case 0: {
                final Cursor _cursor = DBUtil.query(__db, _statement, false);
                try {
                    // The && short-circuits, so isNull is only checked after moveToFirst has found
                    // a row.
                    return _cursor.moveToFirst() && !_cursor.isNull(0) ? Integer.valueOf(_cursor.getInt(0)) : null;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
            default: {
                final Cursor _cursor = DBUtil.query(__db, _statement, false);
                try {
                    return _cursor.moveToFirst() && !_cursor.isNull(0) ? Integer.valueOf(_cursor.getInt(0)) : null;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }
    }

    @Override
    public final Object call() {
        final RoomDatabase __db = this.dao.__db;
        final RoomSQLiteQuery _statement = this.query;
        switch (this.kind) {
            case 0:
                return loadCount();
            case 1: {
                // Stays null when the query returns no rows.
                PollAnswer result = null;
                final Cursor _cursor = DBUtil.query(__db, _statement, false);
                try {
                    // Columns are located by name before any row is read, so a missing column
                    // throws and the column order in the query does not matter.
                    final int columnIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "optionId");
                    final int columnIndex2 = CursorUtil.getColumnIndexOrThrow(_cursor, "widgetId");
                    final int columnIndex3 = CursorUtil.getColumnIndexOrThrow(_cursor, "answer");
                    final int columnIndex4 = CursorUtil.getColumnIndexOrThrow(_cursor, "voteCount");
                    final int columnIndex5 = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
                    final int columnIndex6 = CursorUtil.getColumnIndexOrThrow(_cursor, "voteId");
                    if (_cursor.moveToFirst()) {
                        String optionId = _cursor.isNull(columnIndex) ? null : _cursor.getString(columnIndex);
                        String widgetId = _cursor.isNull(columnIndex2) ? null : _cursor.getString(columnIndex2);
                        String answer = _cursor.isNull(columnIndex3) ? null : _cursor.getString(columnIndex3);
                        Integer voteCount = _cursor.isNull(columnIndex4) ? null : Integer.valueOf(_cursor.getInt(columnIndex4));
                        Integer selectedValue;
                        if (_cursor.isNull(columnIndex5)) {
                            selectedValue = null;
                        } else {
                            selectedValue = _cursor.getInt(columnIndex5);
                        }
                        // Selected keeps three states: NULL gives null, 0 gives false, and any
                        // other value gives true.
                        Boolean selected = selectedValue == null ? null : Boolean.valueOf(selectedValue.intValue() != 0);
                        String voteId = null;
                        if (!_cursor.isNull(columnIndex6)) {
                            voteId = _cursor.getString(columnIndex6);
                        }
                        result = new PollAnswer(optionId, widgetId, answer, voteCount, selected, voteId);
                    }
                } finally {
                    _cursor.close();
                    _statement.release();
                }
                return result;
            }
            case 2: {
                final ArrayList arrayList;
                final Cursor _cursor = DBUtil.query(__db, _statement, false);
                try {
                    final int columnIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "optionId");
                    final int columnIndex2 = CursorUtil.getColumnIndexOrThrow(_cursor, "widgetId");
                    final int columnIndex3 = CursorUtil.getColumnIndexOrThrow(_cursor, "answer");
                    final int columnIndex4 = CursorUtil.getColumnIndexOrThrow(_cursor, "voteCount");
                    final int columnIndex5 = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
                    final int columnIndex6 = CursorUtil.getColumnIndexOrThrow(_cursor, "voteId");
                    // The list is sized to the row count, and moveToNext starts from before the
                    // first row, so every row is read. An empty result gives an empty list, not
                    // null.
                    arrayList = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        String optionId = _cursor.isNull(columnIndex) ? null : _cursor.getString(columnIndex);
                        String widgetId = _cursor.isNull(columnIndex2) ? null : _cursor.getString(columnIndex2);
                        String answer = _cursor.isNull(columnIndex3) ? null : _cursor.getString(columnIndex3);
                        Integer voteCount = _cursor.isNull(columnIndex4) ? null : Integer.valueOf(_cursor.getInt(columnIndex4));
                        Integer selectedValue;
                        if (_cursor.isNull(columnIndex5)) {
                            selectedValue = null;
                        } else {
                            selectedValue = _cursor.getInt(columnIndex5);
                        }
                        Boolean selected = selectedValue == null ? null : Boolean.valueOf(selectedValue.intValue() != 0);
                        String voteId = _cursor.isNull(columnIndex6) ? null : _cursor.getString(columnIndex6);
                        arrayList.add(new PollAnswer(optionId, widgetId, answer, voteCount, selected, voteId));
                    }
                } finally {
                    // Closing and releasing also happen when a column lookup throws, in which case
                    // nothing is returned.
                    _cursor.close();
                    _statement.release();
                }
                return arrayList;
            }
            default:
                // Kinds above 2 take the same count path as kind 0.
                return loadCount();
        }
    }
}
