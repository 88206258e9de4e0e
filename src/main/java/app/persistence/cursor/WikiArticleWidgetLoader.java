/*
 * Runs a prepared Room query for wiki article widget rows and maps them to WikiArticleWidget
 * objects, as a Callable whose result depends on kind. Kind 0 returns the widget built from the
 * first row, or null when the result is empty. Any other kind returns an ArrayList with one widget
 * per row. Both paths take the database and ModelJson converters from the owner and resolve the
 * nine column indexes by name. They keep SQL NULL as Java null and run the articleTarget and
 * senderTarget text through parseArticleTarget, then close the cursor and release the query.
 */
package app.persistence.cursor;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import app.json.ModelJson;
import androidx.room.util.DBUtil;
import com.quaranix.messenger.android.io.persistence.data.ArticleTarget;
import com.quaranix.messenger.android.io.persistence.data.WikiArticleWidget;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Holds only its three final fields; each call opens and closes its own cursor.
 */
public final class WikiArticleWidgetLoader implements Callable {
    /**
     * 0 for a single widget or null; any other value for a list of every row.
     */
    public final int kind;
    /**
     * Released in the finally block of whichever branch runs, after the cursor is closed.
     */
    public final RoomSQLiteQuery query;
    /**
     * Supplies the database and converters, read again on every call.
     */
    public final WikiWidgetAdapterOwner owner;

    public WikiArticleWidgetLoader(WikiWidgetAdapterOwner owner, RoomSQLiteQuery query, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.query = query;
    }

    @Override
    public final Object call() {
        // Unlike AttachmentLoader, only kind 0 takes the single-row path here; kind 1 already
        // yields a list.
        switch (this.kind) {
            case 0: {
                RoomDatabase db = this.owner.database;
                ModelJson converters = this.owner.converters;
                RoomSQLiteQuery sqlQuery = this.query;
                Cursor cursor = DBUtil.query(db, sqlQuery, false);
                try {
                    // Null unless the cursor has a first row, and returned as is for an empty
                    // result.
                    WikiArticleWidget wikiArticleWidget = null;
                    // Throws if any of the nine named columns is absent, before a row is read.
                    int _cursorIndexOfArticleId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "articleId");
                    int _cursorIndexOfWidgetId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "widgetId");
                    int _cursorIndexOfTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "title");
                    int _cursorIndexOfSenderName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "senderName");
                    int _cursorIndexOfCreated = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "created");
                    int _cursorIndexOfModified = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "modified");
                    int _cursorIndexOfUpdated = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "updated");
                    int _cursorIndexOfArticleTarget = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "articleTarget");
                    int _cursorIndexOfSenderTarget = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "senderTarget");
                    // Only the first row is read, so two matching rows still give one widget.
                    if (cursor.moveToFirst()) {
                        String articleId = cursor.isNull(_cursorIndexOfArticleId) ? null : cursor.getString(_cursorIndexOfArticleId);
                        String widgetId = cursor.isNull(_cursorIndexOfWidgetId) ? null : cursor.getString(_cursorIndexOfWidgetId);
                        String title = cursor.isNull(_cursorIndexOfTitle) ? null : cursor.getString(_cursorIndexOfTitle);
                        String senderName = cursor.isNull(_cursorIndexOfSenderName) ? null : cursor.getString(_cursorIndexOfSenderName);
                        // created, modified and updated are boxed, so a NULL timestamp column
                        // stays null rather than becoming a number.
                        Long created = cursor.isNull(_cursorIndexOfCreated) ? null : Long.valueOf(cursor.getLong(_cursorIndexOfCreated));
                        Long modified = cursor.isNull(_cursorIndexOfModified) ? null : Long.valueOf(cursor.getLong(_cursorIndexOfModified));
                        Long updated = cursor.isNull(_cursorIndexOfUpdated) ? null : Long.valueOf(cursor.getLong(_cursorIndexOfUpdated));
                        String _tmp = cursor.isNull(_cursorIndexOfArticleTarget) ? null : cursor.getString(_cursorIndexOfArticleTarget);
                        // Called on the owner's converters instance, so a null converters field
                        // throws here. The raw text, or null for a NULL column, is passed in as
                        // is.
                        ArticleTarget articleTarget = converters.parseArticleTarget(_tmp);
                        String _tmp2 = cursor.isNull(_cursorIndexOfSenderTarget) ? null : cursor.getString(_cursorIndexOfSenderTarget);
                        // senderTarget is parsed inline with the same converter as articleTarget,
                        // and after it; both become ArticleTarget values.
                        wikiArticleWidget = new WikiArticleWidget(articleId, widgetId, title, senderName, created, modified, updated, articleTarget, converters.parseArticleTarget(_tmp2));
                    }
                    // Returned from within try; the finally block runs before the caller gets the
                    // value.
                    return wikiArticleWidget;
                } finally {
                    cursor.close();
                    sqlQuery.release();
                }
            }
            // Taken by every kind other than 0, including 1 and negative values.
            default: {
                RoomDatabase db = this.owner.database;
                ModelJson converters = this.owner.converters;
                RoomSQLiteQuery sqlQuery = this.query;
                // The cursor is opened before try, so only failures after this line reach the
                // finally block.
                Cursor cursor = DBUtil.query(db, sqlQuery, false);
                try {
                    int _cursorIndexOfArticleId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "articleId");
                    int _cursorIndexOfWidgetId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "widgetId");
                    int _cursorIndexOfTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "title");
                    int _cursorIndexOfSenderName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "senderName");
                    int _cursorIndexOfCreated = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "created");
                    int _cursorIndexOfModified = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "modified");
                    int _cursorIndexOfUpdated = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "updated");
                    int _cursorIndexOfArticleTarget = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "articleTarget");
                    int _cursorIndexOfSenderTarget = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "senderTarget");
                    // Presized to the row count. An empty result returns an empty list, not null.
                    ArrayList<WikiArticleWidget> result = new ArrayList<>(cursor.getCount());
                    // Starting before the first row, moveToNext visits every row once; three rows
                    // yield a list of three widgets in cursor order.
                    while (cursor.moveToNext()) {
                        String articleId = cursor.isNull(_cursorIndexOfArticleId) ? null : cursor.getString(_cursorIndexOfArticleId);
                        String widgetId = cursor.isNull(_cursorIndexOfWidgetId) ? null : cursor.getString(_cursorIndexOfWidgetId);
                        String title = cursor.isNull(_cursorIndexOfTitle) ? null : cursor.getString(_cursorIndexOfTitle);
                        String senderName = cursor.isNull(_cursorIndexOfSenderName) ? null : cursor.getString(_cursorIndexOfSenderName);
                        Long created = cursor.isNull(_cursorIndexOfCreated) ? null : Long.valueOf(cursor.getLong(_cursorIndexOfCreated));
                        Long modified = cursor.isNull(_cursorIndexOfModified) ? null : Long.valueOf(cursor.getLong(_cursorIndexOfModified));
                        Long updated = cursor.isNull(_cursorIndexOfUpdated) ? null : Long.valueOf(cursor.getLong(_cursorIndexOfUpdated));
                        // Both target columns are parsed per row. An exception from
                        // parseArticleTarget abandons the whole list, and the finally block still
                        // closes the cursor.
                        ArticleTarget articleTarget = converters.parseArticleTarget(cursor.isNull(_cursorIndexOfArticleTarget) ? null : cursor.getString(_cursorIndexOfArticleTarget));
                        ArticleTarget senderTarget = converters.parseArticleTarget(cursor.isNull(_cursorIndexOfSenderTarget) ? null : cursor.getString(_cursorIndexOfSenderTarget));
                        result.add(new WikiArticleWidget(articleId, widgetId, title, senderName, created, modified, updated, articleTarget, senderTarget));
                    }
                    // Typed as Object by call; callers cast it to ArrayList<WikiArticleWidget>.
                    return result;
                } finally {
                    // Closed before the query is released, the same order as the single-row
                    // branch.
                    cursor.close();
                    sqlQuery.release();
                }
            }
        }
    }
}
