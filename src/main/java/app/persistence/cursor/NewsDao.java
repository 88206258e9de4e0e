package app.persistence.cursor;

import android.database.Cursor;

import androidx.paging.DataSource;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import app.chat.NewsItem;

import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.json.ModelJson;
import dao.SubscriptionFlagDao;

import com.quaranix.messenger.android.io.model.receive.LikeCountResponse;
import com.quaranix.messenger.android.io.persistence.data.NewsOriginalAuthorJsonAdapter;

import java.util.List;

/**
 * The DAO of CoyoMemoryDatabase's `news` table, the cached news items of the feed.
 */
public class NewsDao extends SubscriptionFlagDao implements app.sync2.LikeCountCalculator {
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
    /** Whether a news item's content can be shown translated, then its id and whether it is a personal feed item. */
    public final SharedSQLiteStatement contentTranslatableStatement;
    /** Deletes the cached news of an app (not its personal feed copies): the app's id. */
    public final SharedSQLiteStatement clearAppNewsStatement;
    /** Deletes the cached news of the personal feed. */
    public final SharedSQLiteStatement clearFeedNewsStatement;
    /** Writes the original author column as JSON, the form the news readers parse. */
    public final NewsOriginalAuthorJsonAdapter originalAuthorAdapter = new NewsOriginalAuthorJsonAdapter(this.converters.getMoshi());
    /** Stores a news item; one stored already (same id and feed flag) is replaced, so the cache follows the server. */
    public final EntityInsertionAdapter<NewsItem> insertAdapter;

    public NewsDao(RoomDatabase database) {
        super(database, "news");
        this.firstNewsStatement = statement(database, "UPDATE news SET subscribedForNotifications = ? WHERE id = ? AND personalFeedItem = ?");
        this.secondNewsStatement = statement(database, "UPDATE news SET isTranslationDisplayed = ? WHERE id = ? AND personalFeedItem = ?");
        this.newsStatementQ = statement(database, "UPDATE news SET titleTranslation = ? WHERE id = ? AND personalFeedItem = ?");
        this.newsStatementR = statement(database, "UPDATE news SET teaserTranslation = ? WHERE id = ? AND personalFeedItem = ?");
        this.likeCountStatement = statement(database, "UPDATE news SET likeCountResponse = ? WHERE id = ?");
        this.commentCountStatement = statement(database, "UPDATE news SET commentCount = ? WHERE id = ?");
        this.contentTranslatableStatement = statement(database, "UPDATE news SET isContentTranslatable = ? WHERE id = ? AND personalFeedItem = ?");
        this.clearAppNewsStatement = statement(database, "DELETE FROM news WHERE appId = ? AND personalFeedItem = 0");
        this.clearFeedNewsStatement = statement(database, "DELETE FROM news WHERE personalFeedItem = 1");
        this.insertAdapter = new EntityInsertionAdapter<NewsItem>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `news` (`id`,`appId`,`senderId`,`title`,`teaserText`,`teaserImageUrl`,`teaserImageWideUrl`,`showTeaserWithText`,`senderName`,`senderType`,`typeName`,`created`,`updated`,`publishDate`,`author`,`originalAuthor`,`senderAvatarImageUrl`,`publishAsAuthor`,`translations`,`defaultLanguage`,`published`,`commentsEnabled`,`commentsFrozen`,`permissions`,`likeCountResponse`,`commentCount`,`subscriptionToken`,`personalFeedItem`,`subscribedForNotifications`,`usedLanguage`,`isContentTranslatable`,`isTitleTranslatable`,`isTeaserTranslatable`,`isTranslationDisplayed`,`titleTranslation`,`teaserTranslation`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, NewsItem item) {
                bindText(statement, 1, item.id);
                bindText(statement, 2, item.appId);
                bindText(statement, 3, item.senderId);
                bindText(statement, 4, item.title);
                bindText(statement, 5, item.teaserText);
                bindText(statement, 6, item.teaserImageUrl);
                bindText(statement, 7, item.teaserImageWideUrl);
                if (item.showTeaserWithText == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, item.showTeaserWithText ? 1L : 0L);
                }
                bindText(statement, 9, item.senderName);
                bindText(statement, 10, item.senderType);
                bindText(statement, 11, item.typeName);
                if (item.created == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindLong(12, item.created);
                }
                if (item.updated == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindLong(13, item.updated);
                }
                if (item.publishDate == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindLong(14, item.publishDate);
                }
                bindText(statement, 15, converters.serializeSenderItem(item.author));
                bindText(statement, 16, item.originalAuthor == null ? null : originalAuthorAdapter.toJson(item.originalAuthor));
                bindText(statement, 17, item.senderAvatarImageUrl);
                statement.bindLong(18, item.publishAsAuthor ? 1L : 0L);
                bindText(statement, 19, converters.joinBlogArticleTranslations(item.translations));
                bindText(statement, 20, item.defaultLanguage);
                statement.bindLong(21, item.published ? 1L : 0L);
                if (item.commentsEnabled == null) {
                    statement.bindNull(22);
                } else {
                    statement.bindLong(22, item.commentsEnabled ? 1L : 0L);
                }
                if (item.commentsFrozen == null) {
                    statement.bindNull(23);
                } else {
                    statement.bindLong(23, item.commentsFrozen ? 1L : 0L);
                }
                bindText(statement, 24, converters.serializePermissions(item.permissions));
                bindText(statement, 25, converters.serializeLikeCount(item.likeCountResponse));
                statement.bindLong(26, item.commentCount);
                bindText(statement, 27, item.subscriptionToken);
                statement.bindLong(28, item.personalFeedItem ? 1L : 0L);
                statement.bindLong(29, item.subscribedForNotifications ? 1L : 0L);
                bindText(statement, 30, item.usedLanguage);
                statement.bindLong(31, item.isContentTranslatable ? 1L : 0L);
                statement.bindLong(32, item.isTitleTranslatable ? 1L : 0L);
                statement.bindLong(33, item.isTeaserTranslatable ? 1L : 0L);
                statement.bindLong(34, item.isTranslationDisplayed ? 1L : 0L);
                bindText(statement, 35, item.titleTranslation);
                bindText(statement, 36, item.teaserTranslation);
            }
        };
    }

    /**
     * The attachments stored for the article or collection [id] (their channelId); a deleted one
     * has none.
     */
    @SuppressWarnings("unchecked")
    public final List<com.quaranix.messenger.android.io.persistence.data.Attachment> getCollectionAttachments(String id, boolean deleted) {
        if (deleted) return new java.util.ArrayList<>();
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM attachment WHERE channelId = ?", 1);
        query.bindString(1, id);
        return (List<com.quaranix.messenger.android.io.persistence.data.Attachment>) new AttachmentLoader(new AttachmentDao2(database), query, 2).call();
    }

    /** As a likeable-item store (LikeRepository's), the like count goes to the news item's row. */
    @Override
    public final int countLikes(String id, LikeCountResponse likes) {
        return updateLikeCount(id, likes);
    }

    /** Stores the like counts of the news item with the id; returns the rows changed. */
    public final int updateLikeCount(String id, LikeCountResponse likes) {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = this.likeCountStatement.acquire();
        String json = this.converters.serializeLikeCount(likes);
        bindText(statement, 1, json);
        bindText(statement, 2, id);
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
            bindText(query, 1, appId);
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
            bindText(query, 1, appId);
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
            bindText(statement, 1, appId);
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

    private static void bindText(SupportSQLiteProgram statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }

    /** Stores one news item, replacing a stored one; returns its row id. */
    @Override
    public final long insertAndReturnId(Object entity) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            long rowId = this.insertAdapter.insertAndReturnId((NewsItem) entity);
            this.database.setTransactionSuccessful();
            return rowId;
        } finally {
            this.database.endTransaction();
        }
    }

    /** Stores the news items, replacing stored ones, all in one transaction. */
    public final void insertNews(List<NewsItem> items) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertAdapter.insert(items);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Stores whether the news item's content (its widgets) can be shown translated, for the copy of
     * the item in the personal feed or in its app.
     */
    public final void updateTranslationFlagsFlow(boolean translatable, String id, boolean personalFeedItem) {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = this.contentTranslatableStatement.acquire();
        statement.bindLong(1, translatable ? 1L : 0L);
        bindText(statement, 2, id);
        statement.bindLong(3, personalFeedItem ? 1L : 0L);
        this.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.contentTranslatableStatement.release(statement);
        }
    }
}
