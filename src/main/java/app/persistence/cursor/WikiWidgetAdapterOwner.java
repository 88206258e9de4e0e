/*
 * Keeps the widget articles of the `wiki_article_widget` table: save inserts one row and
 * replaceAll swaps the whole table for a list, both through the same insert adapter, whose bind
 * delegates to bindWidget. A row that conflicts with a stored one replaces it, and the two JSON
 * target columns are written through this instance's own ModelJson.
 */
package app.persistence.cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.json.ModelJson;

import com.quaranix.messenger.android.io.persistence.data.WikiArticleWidget;

import java.util.List;

/**
 * The articles that wiki-article widgets show, in the `wiki_article_widget` table keyed by article
 * and widget; the article targets are stored as JSON through [converters].
 */
public final class WikiWidgetAdapterOwner {
    public final RoomDatabase database;
    public final ModelJson converters = new ModelJson();
    public final EntityInsertionAdapter<WikiArticleWidget> insertAdapter;
    public final SharedSQLiteStatement deleteAllStatement;

    public WikiWidgetAdapterOwner(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertionAdapter<WikiArticleWidget>(database) {
            @Override
            protected String createQuery() {
                return "INSERT OR REPLACE INTO `wiki_article_widget` (`articleId`,`widgetId`,`title`,`senderName`,`created`,`modified`,`updated`,`articleTarget`,`senderTarget`) VALUES (?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, WikiArticleWidget widget) {
                bindWidget(statement, widget);
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(database) {
            @Override
            protected String createQuery() {
                return "DELETE FROM wiki_article_widget";
            }
        };
    }

    /**
     * Fills the nine placeholders in the column order of the insert query; articleId and widgetId
     * are bound with no null branch, unlike the seven other columns, so both must be set.
     */
    final void bindWidget(SupportSQLiteStatement statement, WikiArticleWidget widget) {
        statement.bindString(1, widget.getArticleId());
        statement.bindString(2, widget.getWidgetId());
        bindText(statement, 3, widget.getTitle());
        bindText(statement, 4, widget.getSenderName());
        bindNumber(statement, 5, widget.getCreated());
        bindNumber(statement, 6, widget.getModified());
        bindNumber(statement, 7, widget.getUpdated());
        // Both the article and the sender target are written with serializeArticleTarget; a null
        // target is stored as NULL without calling the converter.
        bindText(statement, 8, widget.getArticleTarget() == null ? null : this.converters.serializeArticleTarget(widget.getArticleTarget()));
        bindText(statement, 9, widget.getSenderTarget() == null ? null : this.converters.serializeArticleTarget(widget.getSenderTarget()));
    }

    private static void bindText(SupportSQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }

    /**
     * The timestamps are boxed Longs, so a missing one becomes NULL rather than 0.
     */
    private static void bindNumber(SupportSQLiteStatement statement, int index, Long value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindLong(index, value);
        }
    }

    /** Stores the widget's article, replacing the row of the same article and widget. */
    public final void save(WikiArticleWidget widget) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertAdapter.insert(widget);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /** Replaces every stored widget article with the given ones, in one transaction. */
    public final void replaceAll(List<WikiArticleWidget> widgets) {
        this.database.assertNotSuspendingTransaction();
        // The shared delete statement is acquired before the transaction and released in the
        // finally after endTransaction, so it is handed back even when the delete or the insert
        // throws; a throw also rolls back the delete, leaving the earlier rows in place. An empty
        // list leaves the table empty.
        SupportSQLiteStatement statement = this.deleteAllStatement.acquire();
        this.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.insertAdapter.insert(widgets);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteAllStatement.release(statement);
        }
    }
}
