package app.persistence.cursor;

import android.database.Cursor;

import app.feature.lambda.CacheDatabase;
import app.feature.lambda.SqlQuery;
import app.json.ModelJson;
import app.repository.CursorHelper;
import com.quaranix.messenger.android.io.persistence.data.ArticleTarget;
import com.quaranix.messenger.android.io.persistence.data.WikiArticleWidget;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Runs a query over wiki article widgets: kind 0 reads one row or null, and every other kind reads
 * all rows into a list. The query is released after a single run.
 */
public final class WikiArticleWidgetLoader implements Callable {
    public final int kind;
    public final SqlQuery query;
    public final WikiWidgetAdapterOwner owner;

    public WikiArticleWidgetLoader(WikiWidgetAdapterOwner owner, SqlQuery query, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.query = query;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0: {
                CacheDatabase db = this.owner.database;
                ModelJson converters = this.owner.converters;
                SqlQuery sqlQuery = this.query;
                // The cursor is closed and the query released in the finally block, even when
                // parseArticleTarget throws.
                Cursor cursor = CursorHelper.query(db, sqlQuery, false);
                try {
                    WikiArticleWidget wikiArticleWidget = null;
                    // The indexes are resolved by column name, so they must match the names the
                    // query selects.
                    int _cursorIndexOfArticleId = com.bumptech.glide.CursorUtil.getColumnIndexOrThrow(cursor, "articleId");
                    int _cursorIndexOfWidgetId = com.bumptech.glide.CursorUtil.getColumnIndexOrThrow(cursor, "widgetId");
                    int _cursorIndexOfTitle = com.bumptech.glide.CursorUtil.getColumnIndexOrThrow(cursor, "title");
                    int _cursorIndexOfSenderName = com.bumptech.glide.CursorUtil.getColumnIndexOrThrow(cursor, "senderName");
                    int _cursorIndexOfCreated = com.bumptech.glide.CursorUtil.getColumnIndexOrThrow(cursor, "created");
                    int _cursorIndexOfModified = com.bumptech.glide.CursorUtil.getColumnIndexOrThrow(cursor, "modified");
                    int _cursorIndexOfUpdated = com.bumptech.glide.CursorUtil.getColumnIndexOrThrow(cursor, "updated");
                    int _cursorIndexOfArticleTarget = com.bumptech.glide.CursorUtil.getColumnIndexOrThrow(cursor, "articleTarget");
                    int _cursorIndexOfSenderTarget = com.bumptech.glide.CursorUtil.getColumnIndexOrThrow(cursor, "senderTarget");
                    // Only the first row is read. An empty result returns null.
                    if (cursor.moveToFirst()) {
                        String articleId = cursor.isNull(_cursorIndexOfArticleId) ? null : cursor.getString(_cursorIndexOfArticleId);
                        String widgetId = cursor.isNull(_cursorIndexOfWidgetId) ? null : cursor.getString(_cursorIndexOfWidgetId);
                        String title = cursor.isNull(_cursorIndexOfTitle) ? null : cursor.getString(_cursorIndexOfTitle);
                        String senderName = cursor.isNull(_cursorIndexOfSenderName) ? null : cursor.getString(_cursorIndexOfSenderName);
                        Long created = cursor.isNull(_cursorIndexOfCreated) ? null : Long.valueOf(cursor.getLong(_cursorIndexOfCreated));
                        Long modified = cursor.isNull(_cursorIndexOfModified) ? null : Long.valueOf(cursor.getLong(_cursorIndexOfModified));
                        Long updated = cursor.isNull(_cursorIndexOfUpdated) ? null : Long.valueOf(cursor.getLong(_cursorIndexOfUpdated));
                        String _tmp = cursor.isNull(_cursorIndexOfArticleTarget) ? null : cursor.getString(_cursorIndexOfArticleTarget);
                        // articleTarget and senderTarget are both stored as strings and both go
                        // through the same parseArticleTarget converter. A null column is passed
                        // to it as null.
                        ArticleTarget articleTarget = converters.parseArticleTarget(_tmp);
                        String _tmp2 = cursor.isNull(_cursorIndexOfSenderTarget) ? null : cursor.getString(_cursorIndexOfSenderTarget);
                        // The constructor argument order must match WikiArticleWidget, where the
                        // two target parameters share a type and could be swapped unnoticed.
                        wikiArticleWidget = new WikiArticleWidget(articleId, widgetId, title, senderName, created, modified, updated, articleTarget, converters.parseArticleTarget(_tmp2));
                    }
                    return wikiArticleWidget;
                } finally {
                    cursor.close();
                    sqlQuery.release();
                }
            }
            default: {
                CacheDatabase db = this.owner.database;
                ModelJson converters = this.owner.converters;
                SqlQuery sqlQuery = this.query;
                Cursor cursor = CursorHelper.query(db, sqlQuery, false);
                try {
                    int _cursorIndexOfArticleId = com.bumptech.glide.CursorUtil.getColumnIndexOrThrow(cursor, "articleId");
                    int _cursorIndexOfWidgetId = com.bumptech.glide.CursorUtil.getColumnIndexOrThrow(cursor, "widgetId");
                    int _cursorIndexOfTitle = com.bumptech.glide.CursorUtil.getColumnIndexOrThrow(cursor, "title");
                    int _cursorIndexOfSenderName = com.bumptech.glide.CursorUtil.getColumnIndexOrThrow(cursor, "senderName");
                    int _cursorIndexOfCreated = com.bumptech.glide.CursorUtil.getColumnIndexOrThrow(cursor, "created");
                    int _cursorIndexOfModified = com.bumptech.glide.CursorUtil.getColumnIndexOrThrow(cursor, "modified");
                    int _cursorIndexOfUpdated = com.bumptech.glide.CursorUtil.getColumnIndexOrThrow(cursor, "updated");
                    int _cursorIndexOfArticleTarget = com.bumptech.glide.CursorUtil.getColumnIndexOrThrow(cursor, "articleTarget");
                    int _cursorIndexOfSenderTarget = com.bumptech.glide.CursorUtil.getColumnIndexOrThrow(cursor, "senderTarget");
                    // The row count only sets the list's starting capacity. An empty result
                    // returns an empty list, never null.
                    ArrayList<WikiArticleWidget> result = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String articleId = cursor.isNull(_cursorIndexOfArticleId) ? null : cursor.getString(_cursorIndexOfArticleId);
                        String widgetId = cursor.isNull(_cursorIndexOfWidgetId) ? null : cursor.getString(_cursorIndexOfWidgetId);
                        String title = cursor.isNull(_cursorIndexOfTitle) ? null : cursor.getString(_cursorIndexOfTitle);
                        String senderName = cursor.isNull(_cursorIndexOfSenderName) ? null : cursor.getString(_cursorIndexOfSenderName);
                        Long created = cursor.isNull(_cursorIndexOfCreated) ? null : Long.valueOf(cursor.getLong(_cursorIndexOfCreated));
                        Long modified = cursor.isNull(_cursorIndexOfModified) ? null : Long.valueOf(cursor.getLong(_cursorIndexOfModified));
                        Long updated = cursor.isNull(_cursorIndexOfUpdated) ? null : Long.valueOf(cursor.getLong(_cursorIndexOfUpdated));
                        // Unlike the single-row path, this parses the strings inline without
                        // temporaries; the result is the same.
                        ArticleTarget articleTarget = converters.parseArticleTarget(cursor.isNull(_cursorIndexOfArticleTarget) ? null : cursor.getString(_cursorIndexOfArticleTarget));
                        ArticleTarget senderTarget = converters.parseArticleTarget(cursor.isNull(_cursorIndexOfSenderTarget) ? null : cursor.getString(_cursorIndexOfSenderTarget));
                        result.add(new WikiArticleWidget(articleId, widgetId, title, senderName, created, modified, updated, articleTarget, senderTarget));
                    }
                    return result;
                } finally {
                    cursor.close();
                    sqlQuery.release();
                }
            }
        }
    }
}
