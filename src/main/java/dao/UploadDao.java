/*
 * Writes and watches rows of the `wiki_articles` table. Flag and comment-count updates go through
 * the inherited run with statements shared across calls, while the like count is stored as JSON
 * from ModelJson through a statement compiled per call. insertArticles writes a whole list through
 * one INSERT OR REPLACE statement, choosing each column's bind method from the value's runtime
 * type. The observe methods return Room flows that rerun their query whenever the table is
 * invalidated, reading the cursor through WikiArticleQuery.
 */
package dao;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.json.ModelJson;
import app.persistence.cursor.WikiArticleDao;
import app.persistence.cursor.WikiArticleQuery;
import com.quaranix.messenger.android.io.model.receive.LikeCountResponse;
import com.quaranix.messenger.android.io.persistence.data.WikiArticle;
import java.util.List;
import kotlinx.coroutines.flow.Flow;

/**
 * The DAO of CoyoMemoryDatabase's `wiki_articles` table, the cached wiki articles. Each write runs in its own transaction.
 */
public class UploadDao extends SubscriptionFlagDao {
    public final SharedSQLiteStatement updateCommentCountStatement;

    public UploadDao(RoomDatabase database) {
        super(database, "wiki_articles");
        // Shared like the inherited flag statement, and bound by run with the count at parameter 1
        // and the id at 2.
        this.updateCommentCountStatement = statement(database, "UPDATE wiki_articles SET commentCount = ? WHERE id = ?");
    }

    /** Stores the comment count of the row with the given id. */
    public final void updateCommentCount(int count, String id) {
        // The int count is widened to long because run binds every value with bindLong.
        run(this.updateCommentCountStatement, (long) count, id);
    }

    /** Stores the like count, as JSON, of the row with the given id. */
    public final void updateLikeCount(String id, LikeCountResponse likes) {
        // Serialized before the database is touched; a null result from the converter is stored as
        // SQL NULL.
        String likesJson = new ModelJson().serializeLikeCount(likes);
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = this.database.compileStatement("UPDATE wiki_articles SET likeCount = ? WHERE id = ?");
        if (likesJson == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, likesJson);
        }
        if (id == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, id);
        }
        statement.executeUpdateDelete();
    }

    /** Stores the wiki articles, each replacing the stored row of its id, in one transaction. */
    public final void insertArticles(List<WikiArticle> articles) {
        ModelJson converter = new ModelJson();
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // Compiled once for the whole list and rebound for each article; its 25 columns must
            // stay in the same order as the values array built below.
            SupportSQLiteStatement statement = this.database.compileStatement("INSERT OR REPLACE INTO wiki_articles (id, appId, senderId, author, title, created, modified, displayName, typeName, itemType, parentPublic, sortOrder, wikiArticles, parentId, shareCount, revisionNumber, translations, defaultLanguage, subscriptionToken, commentCount, likeCount, permissions, subscribedForNotifications, teaserImageWideUrl, showTeaserWithText) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)");
            for (WikiArticle article : articles) {
                Object[] values = {article.id, article.getAppId(), article.senderId, converter.serializeSenderItem(article.getAuthor()),
                        article.getTitle(), article.getCreated(), article.getModified(), article.getDisplayName(), article.getTypeName(),
                        article.getItemType(), article.getParentPublic(), article.getSortOrder(), article.getWikiArticles(),
                        article.getParentId(), article.getShareCount(), article.getRevisionNumber(),
                        converter.joinWikiArticleTranslations(article.getTranslations()), article.getDefaultLanguage(),
                        article.getSubscriptionToken(), article.getCommentCount(), converter.serializeLikeCount(article.getLikeCount()),
                        converter.serializePermissions(article.permissions), article.subscribedForNotifications,
                        article.getTeaserImageWideUrl(), article.getShowTeaserWithText()};
                // Clears the previous article's values before the next article's are bound.
                statement.clearBindings();
                for (int i = 0; i < values.length; i++) {
                    Object value = values[i];
                    // Each value picks its bind by type: null gives NULL, a Boolean 1 or 0, any
                    // Number its longValue, anything else its toString; so
                    // subscribedForNotifications true stores 1 and a commentCount of 7 stores 7.
                    if (value == null) {
                        statement.bindNull(i + 1);
                    } else if (value instanceof Boolean) {
                        statement.bindLong(i + 1, ((Boolean) value) ? 1L : 0L);
                    } else if (value instanceof Number) {
                        statement.bindLong(i + 1, ((Number) value).longValue());
                    } else {
                        statement.bindString(i + 1, value.toString());
                    }
                }
                statement.executeInsert();
            }
            // Reached only when every article was inserted; one failing article skips it and the
            // whole list is rolled back.
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /** The stored wiki article with the given id, or null, again whenever the table changes. */
    public final Flow<WikiArticle> observeArticles(String id) {
        return observe("SELECT * FROM wiki_articles WHERE id = ?", id, 0);
    }

    /** The like count of the stored wiki article with the given id, again whenever the table changes. */
    public final Flow<LikeCountResponse> observeLikes(String id) {
        return observe("SELECT likeCount FROM wiki_articles WHERE id = ?", id, 2);
    }

    /** Watches a query on the article id, read as WikiArticleQuery's kind says. */
    @SuppressWarnings("unchecked")
    private <T> Flow<T> observe(String sql, String id, int kind) {
        // Takes a pooled query with one argument slot; the id is bound before the flow is built.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, 1);
        if (id == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, id);
        }
        WikiArticleQuery callable = new WikiArticleQuery(new WikiArticleDao(this.database), query, kind);
        // The flow reruns the callable whenever Room reports a change to wiki_articles; the
        // unchecked cast relies on the kind producing a value of type T, 0 giving an article and 2
        // a like count.
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"wiki_articles"}, () -> (T) callable.call());
    }
}
