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
import kotlinx.coroutines.flow.Flow;

/**
 * The DAO of CoyoMemoryDatabase's `wiki_articles` table, the cached wiki articles. Each write runs in its own transaction.
 */
public class UploadDao extends SubscriptionFlagDao {
    public final SharedSQLiteStatement updateCommentCountStatement;

    public UploadDao(RoomDatabase database) {
        super(database, "wiki_articles");
        this.updateCommentCountStatement = statement(database, "UPDATE wiki_articles SET commentCount = ? WHERE id = ?");
    }

    /** Stores the comment count of the row with the given id. */
    public final void updateCommentCount(int count, String id) {
        run(this.updateCommentCountStatement, (long) count, id);
    }

    /** Stores the like count, as JSON, of the row with the given id. */
    public final void updateLikeCount(String id, LikeCountResponse likes) {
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
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, 1);
        if (id == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, id);
        }
        WikiArticleQuery callable = new WikiArticleQuery(new WikiArticleDao(this.database), query, kind);
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"wiki_articles"}, () -> (T) callable.call());
    }
}
