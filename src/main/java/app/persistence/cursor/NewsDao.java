package app.persistence.cursor;

import android.database.Cursor;

import androidx.paging.DataSource;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import app.chat.NewsItem;

import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.json.ModelJson;
import dao.SubscriptionFlagDao;

import com.quaranix.messenger.android.io.model.receive.LikeCountResponse;

/**
 * The DAO of CoyoMemoryDatabase's `news` table, the cached news items of the feed.
 */
public class NewsDao extends SubscriptionFlagDao {
    /** The converters of the news rows' JSON-valued columns, for the queries over this DAO. */
    public final ModelJson converters = new ModelJson();
    /** A news item's notification subscription, then its id and whether it is a personal feed item. */
    public final SharedSQLiteStatement firstNewsStatement;
    /** Whether a news item shows its translation, then its id and whether it is a personal feed item. */
    public final SharedSQLiteStatement secondNewsStatement;
    /** A news item's translated title, then its id and whether it is a personal feed item. */
    public final SharedSQLiteStatement newsStatementQ;
    /** A news item's translated teaser, then its id and whether it is a personal feed item. */
    public final SharedSQLiteStatement newsStatementR;
    /** A news item's like counts, as JSON, then its id. */
    public final SharedSQLiteStatement likeCountStatement;
    /** A news item's comment count, then its id. */
    public final SharedSQLiteStatement commentCountStatement;
    /** Deletes the cached news of an app (not its personal feed copies): the app's id. */
    public final SharedSQLiteStatement clearAppNewsStatement;
    /** Deletes the cached news of the personal feed. */
    public final SharedSQLiteStatement clearFeedNewsStatement;

    public NewsDao(RoomDatabase database) {
        super(database, "news");
        this.firstNewsStatement = statement(database, "UPDATE news SET subscribedForNotifications = ? WHERE id = ? AND personalFeedItem = ?");
        this.secondNewsStatement = statement(database, "UPDATE news SET isTranslationDisplayed = ? WHERE id = ? AND personalFeedItem = ?");
        this.newsStatementQ = statement(database, "UPDATE news SET titleTranslation = ? WHERE id = ? AND personalFeedItem = ?");
        this.newsStatementR = statement(database, "UPDATE news SET teaserTranslation = ? WHERE id = ? AND personalFeedItem = ?");
        this.likeCountStatement = statement(database, "UPDATE news SET likeCountResponse = ? WHERE id = ?");
        this.commentCountStatement = statement(database, "UPDATE news SET commentCount = ? WHERE id = ?");
        this.clearAppNewsStatement = statement(database, "DELETE FROM news WHERE appId = ? AND personalFeedItem = 0");
        this.clearFeedNewsStatement = statement(database, "DELETE FROM news WHERE personalFeedItem = 1");
    }

    /** Stores the like counts of the news item with the id; returns the rows changed. */
    public final int updateLikeCount(String id, LikeCountResponse likes) {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = this.likeCountStatement.acquire();
        String json = this.converters.serializeLikeCount(likes);
        if (json == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, json);
        }
        if (id == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, id);
        }
        this.database.beginTransaction();
        try {
            int rows = statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
            return rows;
        } finally {
            this.database.endTransaction();
            this.likeCountStatement.release(statement);
        }
    }

    /** Stores the comment count of the news item with the id. */
    public final void updateIntById(int count, String id) {
        run(this.commentCountStatement, count, id);
    }

    /**
     * The cached news, newest first, paged and following the table: the app's published news when
     * loading per app, otherwise the personal feed.
     */
    @SuppressWarnings("unchecked")
    public final DataSource.Factory<Integer, NewsItem> getNews(boolean loadPerApp, String appId) {
        RoomSQLiteQuery query;
        if (loadPerApp) {
            query = RoomSQLiteQuery.acquire("SELECT * FROM news WHERE appId = ? AND personalFeedItem = 0 AND published = 1 ORDER BY publishDate DESC", 1);
            if (appId == null) {
                query.bindNull(1);
            } else {
                query.bindString(1, appId);
            }
            return (DataSource.Factory<Integer, NewsItem>) new NewsLiveDataQuery(this, query, 0);
        }
        query = RoomSQLiteQuery.acquire("SELECT * FROM news WHERE personalFeedItem = 1 ORDER BY publishDate DESC", 0);
        return (DataSource.Factory<Integer, NewsItem>) new NewsLiveDataQuery(this, query, 1);
    }

    /** How many news getNews lists from the cache: the app's published news, or the personal feed. */
    public final int getNewsCount(boolean loadPerApp, String appId) {
        RoomSQLiteQuery query;
        if (loadPerApp) {
            query = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM news WHERE appId = ? AND personalFeedItem = 0 AND published = 1", 1);
            if (appId == null) {
                query.bindNull(1);
            } else {
                query.bindString(1, appId);
            }
        } else {
            query = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM news WHERE personalFeedItem = 1", 0);
        }
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, query, false);
        try {
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /** Deletes the cached news of the app when loading per app, otherwise those of the personal feed. */
    public final void clearNewsCache(boolean loadPerApp, String appId) {
        this.database.assertNotSuspendingTransaction();
        SharedSQLiteStatement shared = loadPerApp ? this.clearAppNewsStatement : this.clearFeedNewsStatement;
        SupportSQLiteStatement statement = shared.acquire();
        if (loadPerApp) {
            if (appId == null) {
                statement.bindNull(1);
            } else {
                statement.bindString(1, appId);
            }
        }
        this.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            shared.release(statement);
        }
    }
}
