package dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import app.persistence.cursor.ChatDao;

import java.util.concurrent.Callable;

/**
 * Runs a prepared query of the `comment` table for Room's coroutine executor. Kind 1 reads the
 * stored like count (the first column of the first row) of one comment: null when there is no
 * such comment or no count stored. The query is released once it has run.
 */
public final class QueryCallable implements Callable<Object> {
    public final ChatDao dao;
    public final RoomSQLiteQuery query;
    public final int kind;

    public QueryCallable(ChatDao dao, RoomSQLiteQuery query, int kind) {
        this.dao = dao;
        this.query = query;
        this.kind = kind;
    }

    @Override
    public Object call() {
        if (this.kind != 1) {
            throw new IllegalStateException("No comment query of kind " + this.kind);
        }
        Cursor cursor = DBUtil.query(this.dao.database, this.query, false, null);
        try {
            if (!cursor.moveToFirst() || cursor.isNull(0)) {
                return null;
            }
            return this.dao.converters.parseLikeCount(cursor.getString(0));
        } finally {
            cursor.close();
            this.query.release();
        }
    }
}
