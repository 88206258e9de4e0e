/*
 * Writes and reads the blog articles of the home page widgets in the in-memory database. Writes go
 * through one INSERT OR REPLACE adapter inside a transaction, and replaceAll first clears each
 * affected widget's rows with a shared DELETE statement. Reads rebuild ArticleEntity objects by
 * column name. The article targets pass through the same ModelJson converter in both directions.
 */
package app.persistence.cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.chat.ArticleEntity;
import app.json.ModelJson;

import com.quaranix.messenger.android.io.persistence.CoyoMemoryDatabase;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * The DAO of the memory database's `latest_blog_article` table: the blog articles that the home
 * page's article widgets show, each stored with the id of its widget (conversationId).
 */
public final class LatestBlogArticleDao {
    public final CoyoMemoryDatabase database;
    public final ModelJson converters = new ModelJson();
    /**
     * OR REPLACE means that a new article clashing with a stored row on a unique key takes that
     * row's place.
     */
    public final EntityInsertionAdapter<ArticleEntity> insertAdapter;
    /** Removes the articles of the widget whose id is its one argument. */
    public final SharedSQLiteStatement deleteByWidgetStatement;

    public LatestBlogArticleDao(CoyoMemoryDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertionAdapter<ArticleEntity>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `latest_blog_article` (`articleId`,`conversationId`,`title`,`senderName`,`publishDate`,`published`,`created`,`modified`,`teaserImageWideFileId`,`teaserImageWideSenderId`,`appDisplayname`,`articleTarget`,`appTarget`,`senderTarget`,`teaserText`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, ArticleEntity article) {
                // Columns 1 to 4 and 12 to 14 use bindString directly, and Android's bindString
                // rejects null, so these values must be non-null. The other columns go through
                // text or number, which bind NULL.
                statement.bindString(1, article.articleId);
                statement.bindString(2, article.conversationId);
                statement.bindString(3, article.title);
                statement.bindString(4, article.senderName);
                number(statement, 5, article.publishDate);
                number(statement, 6, article.published);
                number(statement, 7, article.created);
                number(statement, 8, article.modified);
                text(statement, 9, article.teaserImageWideFileId);
                text(statement, 10, article.teaserImageWideSenderId);
                text(statement, 11, article.appDisplayname);
                // The target is stored as the converter's text. articlesOfWidget reads it back
                // with parseArticleTarget.
                statement.bindString(12, converters.serializeArticleTarget(article.articleTarget));
                statement.bindString(13, converters.serializeArticleTarget(article.appTarget));
                statement.bindString(14, converters.serializeArticleTarget(article.senderTarget));
                text(statement, 15, article.teaserText);
            }
        };
        // A SharedSQLiteStatement compiles once and is reused across acquire/release pairs, so
        // each use must release it.
        this.deleteByWidgetStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM latest_blog_article WHERE conversationId = ?";
            }
        };
    }

    private static void text(SupportSQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }

    /**
     * A boxed null becomes SQL NULL instead of unboxing into a NullPointerException.
     */
    private static void number(SupportSQLiteStatement statement, int index, Long value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindLong(index, value);
        }
    }

    /** Stores the article of a single-article widget, replacing its earlier copy. */
    public final void save(ArticleEntity article) {
        RoomDatabase database = this.database;
        // Room throws if this blocking call runs inside a coroutine transaction.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            this.insertAdapter.insert(article);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /** Replaces the stored articles of the widgets of the given articles by these articles. */
    public final void replaceAll(List<ArticleEntity> articles) {
        RoomDatabase database = this.database;
        database.assertNotSuspendingTransaction();
        // The set keeps each widget id once, in first-seen order. For example, articles of widgets
        // A, A, B give two deletes, A and then B.
        Set<String> widgetIds = new LinkedHashSet<>();
        for (ArticleEntity article : articles) {
            widgetIds.add(article.conversationId);
        }
        // The deletes and the insert commit together. If the insert throws,
        // setTransactionSuccessful is skipped and endTransaction rolls the deletes back.
        database.beginTransaction();
        try {
            for (String widgetId : widgetIds) {
                // The statement is released after each widget, so the next iteration can acquire
                // the same compiled statement again.
                SupportSQLiteStatement statement = this.deleteByWidgetStatement.acquire();
                try {
                    statement.bindString(1, widgetId);
                    statement.executeUpdateDelete();
                } finally {
                    this.deleteByWidgetStatement.release(statement);
                }
            }
            // Widgets that no article in the list names keep their stored rows. An empty list
            // deletes and inserts nothing.
            this.insertAdapter.insert(articles);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /** The stored articles of the widget [widgetId], newest first. */
    public final List<ArticleEntity> articlesOfWidget(String widgetId) {
        List<ArticleEntity> articles = new java.util.ArrayList<>();
        // In SQLite, NULL sorts below every value, so articles without a publishDate come last in
        // this descending order. The try block closes the cursor.
        try (android.database.Cursor c = this.database.query("SELECT * FROM latest_blog_article WHERE conversationId = ? ORDER BY publishDate DESC", new Object[]{widgetId})) {
            while (c.moveToNext()) {
                articles.add(new ArticleEntity(string(c, "articleId"), string(c, "conversationId"), string(c, "title"), string(c, "senderName"),
                        number(c, "publishDate"), number(c, "published"), number(c, "created"), number(c, "modified"),
                        string(c, "teaserImageWideFileId"), string(c, "teaserImageWideSenderId"), string(c, "appDisplayname"),
                        converters.parseArticleTarget(string(c, "articleTarget")), converters.parseArticleTarget(string(c, "appTarget")),
                        converters.parseArticleTarget(string(c, "senderTarget")), string(c, "teaserText")));
            }
        }
        // The list is empty when the widget has no stored rows.
        return articles;
    }

    private static String string(android.database.Cursor c, String column) {
        // Looking the column up by name throws IllegalArgumentException if it is missing. The
        // isNull check maps SQL NULL to null, where getString or getLong alone would not.
        int index = c.getColumnIndexOrThrow(column);
        return c.isNull(index) ? null : c.getString(index);
    }

    private static Long number(android.database.Cursor c, String column) {
        int index = c.getColumnIndexOrThrow(column);
        return c.isNull(index) ? null : c.getLong(index);
    }
}
