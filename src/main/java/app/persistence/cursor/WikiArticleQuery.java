/*
 * Runs a prepared Room query for wiki articles when called and turns its result into model
 * objects. Kinds 0 and 1 read the first row of the result into a WikiArticle, parsing the columns
 * that hold JSON text with the DAO's converter, and return null when the result is empty. Any
 * other kind reads only the like count from the first column. The query is held for the object's
 * whole lifetime: every call reruns the same bound statement, which goes back to Room's pool only
 * when the object is finalized.
 */
package app.persistence.cursor;

import androidx.room.util.DBUtil;
import static androidx.room.util.CursorUtil.getColumnIndexOrThrow;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import app.json.ModelJson;

import com.quaranix.messenger.android.io.model.receive.LikeCountResponse;
import com.quaranix.messenger.android.io.model.receive.PermissionsResponse;
import com.quaranix.messenger.android.io.model.receive.SenderItemResponse;
import com.quaranix.messenger.android.io.persistence.data.WikiArticle;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class WikiArticleQuery implements Callable<Object> {
    /**
     * Picks the mapping used in call and loadArticle, and stays fixed after construction.
     */
    public final int kind;
    /**
     * Source of both the database and the converter. Each call reads them from this DAO again.
     */
    public final WikiArticleDao dao;
    /**
     * Bound by the caller before construction and never rebound here, so repeated calls query with
     * the same arguments.
     */
    public final RoomSQLiteQuery statement;

    public WikiArticleQuery(final WikiArticleDao articleDao, final RoomSQLiteQuery sqlQuery, final int kind) {
        this.kind = kind;
        this.dao = articleDao;
        this.statement = sqlQuery;
    }

    /**
     * Maps the first row of the query to one WikiArticle, or returns null when the query gives no
     * rows. Rows after the first are ignored.
     */
    public final WikiArticle loadArticle() {
        switch (this.kind) {
            // Kind 0 is handled here. Kind 1 reaches the default branch below, which maps the same
            // 25 columns in the same way.
            case 0: {
                final RoomDatabase database = this.dao.database;
                final ModelJson converter = this.dao.converter;
                // false tells Room not to copy the result into an in-memory cursor. The cursor is
                // read on this thread and closed in the finally block.
                final Cursor query = DBUtil.query(database, this.statement, false);
                WikiArticle wikiArticle;
                try {
                    // All 25 column indexes are looked up by name before any reading starts. The
                    // query may therefore select the columns in any order, but a result missing
                    // any one of them throws IllegalArgumentException before a single row is read.
                    final int idIndex = getColumnIndexOrThrow(query, "id");
                    final int appIdIndex = getColumnIndexOrThrow(query, "appId");
                    final int senderIdIndex = getColumnIndexOrThrow(query, "senderId");
                    final int authorIndex = getColumnIndexOrThrow(query, "author");
                    final int titleIndex = getColumnIndexOrThrow(query, "title");
                    final int createdIndex = getColumnIndexOrThrow(query, "created");
                    final int modifiedIndex = getColumnIndexOrThrow(query, "modified");
                    final int displayNameIndex = getColumnIndexOrThrow(query, "displayName");
                    final int typeNameIndex = getColumnIndexOrThrow(query, "typeName");
                    final int itemTypeIndex = getColumnIndexOrThrow(query, "itemType");
                    final int parentPublicIndex = getColumnIndexOrThrow(query, "parentPublic");
                    final int sortOrderIndex = getColumnIndexOrThrow(query, "sortOrder");
                    final int wikiArticlesIndex = getColumnIndexOrThrow(query, "wikiArticles");
                    final int parentIdIndex = getColumnIndexOrThrow(query, "parentId");
                    final int shareCountIndex = getColumnIndexOrThrow(query, "shareCount");
                    final int revisionNumberIndex = getColumnIndexOrThrow(query, "revisionNumber");
                    final int translationsIndex = getColumnIndexOrThrow(query, "translations");
                    final int defaultLanguageIndex = getColumnIndexOrThrow(query, "defaultLanguage");
                    final int subscriptionTokenIndex = getColumnIndexOrThrow(query, "subscriptionToken");
                    final int commentCountIndex = getColumnIndexOrThrow(query, "commentCount");
                    final int likeCountIndex = getColumnIndexOrThrow(query, "likeCount");
                    final int permissionsIndex = getColumnIndexOrThrow(query, "permissions");
                    final int subscribedIndex = getColumnIndexOrThrow(query, "subscribedForNotifications");
                    final int teaserImageWideUrlIndex = getColumnIndexOrThrow(query, "teaserImageWideUrl");
                    final int showTeaserWithTextIndex = getColumnIndexOrThrow(query, "showTeaserWithText");
                    // Only the first row is read. An empty result leaves wikiArticle null.
                    if (query.moveToFirst()) {
                        String id;
                        // Each nullable column is checked with isNull first, so SQL NULL reaches
                        // the model as Java null.
                        if (query.isNull(idIndex)) {
                            id = null;
                        } else {
                            id = query.getString(idIndex);
                        }
                        String appId;
                        if (query.isNull(appIdIndex)) {
                            appId = null;
                        } else {
                            appId = query.getString(appIdIndex);
                        }
                        String senderId;
                        if (query.isNull(senderIdIndex)) {
                            senderId = null;
                        } else {
                            senderId = query.getString(senderIdIndex);
                        }
                        String author;
                        if (query.isNull(authorIndex)) {
                            author = null;
                        } else {
                            author = query.getString(authorIndex);
                        }
                        // The author column holds JSON text, which the converter turns into the
                        // sender item. A NULL author passes null to the converter.
                        final SenderItemResponse senderItem = converter.parseSenderItem(author);
                        String title;
                        if (query.isNull(titleIndex)) {
                            title = null;
                        } else {
                            title = query.getString(titleIndex);
                        }
                        // Timestamps are boxed so that NULL stays distinct from 0: a stored 0
                        // gives 0L, while NULL gives null.
                        Long created;
                        if (query.isNull(createdIndex)) {
                            created = null;
                        } else {
                            created = query.getLong(createdIndex);
                        }
                        Long modified;
                        if (query.isNull(modifiedIndex)) {
                            modified = null;
                        } else {
                            modified = query.getLong(modifiedIndex);
                        }
                        String displayName;
                        if (query.isNull(displayNameIndex)) {
                            displayName = null;
                        } else {
                            displayName = query.getString(displayNameIndex);
                        }
                        String typeName;
                        if (query.isNull(typeNameIndex)) {
                            typeName = null;
                        } else {
                            typeName = query.getString(typeNameIndex);
                        }
                        String itemType;
                        if (query.isNull(itemTypeIndex)) {
                            itemType = null;
                        } else {
                            itemType = query.getString(itemTypeIndex);
                        }
                        // parentPublic is read without an isNull check, and any non-zero value
                        // counts as true, so 1 gives true and 0 gives false.
                        final boolean parentPublic = query.getInt(parentPublicIndex) != 0;
                        // sortOrder and wikiArticles are boxed Integers, so a NULL in either
                        // column stays null rather than becoming 0.
                        Integer sortOrder;
                        if (query.isNull(sortOrderIndex)) {
                            sortOrder = null;
                        } else {
                            sortOrder = query.getInt(sortOrderIndex);
                        }
                        Integer wikiArticles;
                        if (query.isNull(wikiArticlesIndex)) {
                            wikiArticles = null;
                        } else {
                            wikiArticles = query.getInt(wikiArticlesIndex);
                        }
                        String parentId;
                        if (query.isNull(parentIdIndex)) {
                            parentId = null;
                        } else {
                            parentId = query.getString(parentIdIndex);
                        }
                        // shareCount, revisionNumber and, further down, commentCount are read
                        // without a null check, because the constructor takes them as primitives.
                        final int shareCount = query.getInt(shareCountIndex);
                        final int revisionNumber = query.getInt(revisionNumberIndex);
                        // Translations are stored as a single JSON text column. The converter
                        // turns that text, or null, into the list passed to the constructor.
                        final String translationsJson = query.isNull(translationsIndex) ? null : query.getString(translationsIndex);
                        final ArrayList translations = converter.parseWikiArticleTranslationList(translationsJson);
                        String defaultLanguage;
                        if (query.isNull(defaultLanguageIndex)) {
                            defaultLanguage = null;
                        } else {
                            defaultLanguage = query.getString(defaultLanguageIndex);
                        }
                        String subscriptionToken;
                        if (query.isNull(subscriptionTokenIndex)) {
                            subscriptionToken = null;
                        } else {
                            subscriptionToken = query.getString(subscriptionTokenIndex);
                        }
                        final int commentCount = query.getInt(commentCountIndex);
                        // The like count and the permissions are JSON text columns as well, each
                        // parsed by its own converter method. Each parser receives null when its
                        // column is NULL.
                        final String likeCountJson = query.isNull(likeCountIndex) ? null : query.getString(likeCountIndex);
                        final LikeCountResponse likeCount = converter.parseLikeCount(likeCountJson);
                        final String permissionsJson = query.isNull(permissionsIndex) ? null : query.getString(permissionsIndex);
                        final PermissionsResponse permissions = converter.parsePermissions(permissionsJson);
                        boolean subscribedForNotifications;
                        // Any non-zero value means subscribed, and 0 means not subscribed.
                        if (query.getInt(subscribedIndex) != 0) {
                            subscribedForNotifications = true;
                        } else {
                            subscribedForNotifications = false;
                        }
                        String teaserImageWideUrl;
                        if (query.isNull(teaserImageWideUrlIndex)) {
                            teaserImageWideUrl = null;
                        } else {
                            teaserImageWideUrl = query.getString(teaserImageWideUrlIndex);
                        }
                        // showTeaserWithText has three states: NULL gives null, 0 gives false, and
                        // any other value, such as 1 or 2, gives true.
                        Integer showTeaserValue;
                        if (query.isNull(showTeaserWithTextIndex)) {
                            showTeaserValue = null;
                        } else {
                            showTeaserValue = query.getInt(showTeaserWithTextIndex);
                        }
                        Boolean showTeaserWithText;
                        if (showTeaserValue == null) {
                            showTeaserWithText = null;
                        } else {
                            showTeaserWithText = showTeaserValue != 0;
                        }
                        // The argument order follows the WikiArticle constructor. Swapping two
                        // String or two Integer arguments would still compile but would put values
                        // in the wrong fields.
                        wikiArticle = new WikiArticle(id, appId, senderId, senderItem, title, created, modified, displayName, typeName, itemType, parentPublic, sortOrder, wikiArticles, parentId, shareCount, revisionNumber, translations, defaultLanguage, subscriptionToken, commentCount, likeCount, permissions, subscribedForNotifications, teaserImageWideUrl, showTeaserWithText);
                    } else {
                        wikiArticle = null;
                    }
                }
                finally {
                    // The cursor is closed whether mapping succeeds or a converter throws. The
                    // query object itself stays held for later calls.
                    query.close();
                }
                return wikiArticle;
            }
            // Reached by kind 1 from call. It maps the row exactly as kind 0 does, so any column
            // change must be made in both branches.
            default: {
                final RoomDatabase database = this.dao.database;
                final ModelJson converter = this.dao.converter;
                final Cursor query = DBUtil.query(database, this.statement, false);
                WikiArticle wikiArticle;
                try {
                    // Looks up columns by name, as the branch above does. A renamed column must be
                    // renamed here too, or the lookup throws before any row is read.
                    final int idIndex = getColumnIndexOrThrow(query, "id");
                    final int appIdIndex = getColumnIndexOrThrow(query, "appId");
                    final int senderIdIndex = getColumnIndexOrThrow(query, "senderId");
                    final int authorIndex = getColumnIndexOrThrow(query, "author");
                    final int titleIndex = getColumnIndexOrThrow(query, "title");
                    final int createdIndex = getColumnIndexOrThrow(query, "created");
                    final int modifiedIndex = getColumnIndexOrThrow(query, "modified");
                    final int displayNameIndex = getColumnIndexOrThrow(query, "displayName");
                    final int typeNameIndex = getColumnIndexOrThrow(query, "typeName");
                    final int itemTypeIndex = getColumnIndexOrThrow(query, "itemType");
                    final int parentPublicIndex = getColumnIndexOrThrow(query, "parentPublic");
                    final int sortOrderIndex = getColumnIndexOrThrow(query, "sortOrder");
                    final int wikiArticlesIndex = getColumnIndexOrThrow(query, "wikiArticles");
                    final int parentIdIndex = getColumnIndexOrThrow(query, "parentId");
                    final int shareCountIndex = getColumnIndexOrThrow(query, "shareCount");
                    final int revisionNumberIndex = getColumnIndexOrThrow(query, "revisionNumber");
                    final int translationsIndex = getColumnIndexOrThrow(query, "translations");
                    final int defaultLanguageIndex = getColumnIndexOrThrow(query, "defaultLanguage");
                    final int subscriptionTokenIndex = getColumnIndexOrThrow(query, "subscriptionToken");
                    final int commentCountIndex = getColumnIndexOrThrow(query, "commentCount");
                    final int likeCountIndex = getColumnIndexOrThrow(query, "likeCount");
                    final int permissionsIndex = getColumnIndexOrThrow(query, "permissions");
                    final int subscribedIndex = getColumnIndexOrThrow(query, "subscribedForNotifications");
                    final int teaserImageWideUrlIndex = getColumnIndexOrThrow(query, "teaserImageWideUrl");
                    final int showTeaserWithTextIndex = getColumnIndexOrThrow(query, "showTeaserWithText");
                    // If the query matches two rows, only the first one, in the order the query
                    // returns them, becomes the article.
                    if (query.moveToFirst()) {
                        String id;
                        if (query.isNull(idIndex)) {
                            id = null;
                        } else {
                            id = query.getString(idIndex);
                        }
                        String appId;
                        if (query.isNull(appIdIndex)) {
                            appId = null;
                        } else {
                            appId = query.getString(appIdIndex);
                        }
                        String senderId;
                        if (query.isNull(senderIdIndex)) {
                            senderId = null;
                        } else {
                            senderId = query.getString(senderIdIndex);
                        }
                        String author;
                        if (query.isNull(authorIndex)) {
                            author = null;
                        } else {
                            author = query.getString(authorIndex);
                        }
                        // The author text is parsed here in the same way, so the converter sees
                        // null for a NULL author column.
                        final SenderItemResponse senderItem = converter.parseSenderItem(author);
                        String title;
                        if (query.isNull(titleIndex)) {
                            title = null;
                        } else {
                            title = query.getString(titleIndex);
                        }
                        Long created;
                        if (query.isNull(createdIndex)) {
                            created = null;
                        } else {
                            // getLong keeps the full 64-bit value of created and modified.
                            created = query.getLong(createdIndex);
                        }
                        Long modified;
                        if (query.isNull(modifiedIndex)) {
                            modified = null;
                        } else {
                            modified = query.getLong(modifiedIndex);
                        }
                        String displayName;
                        if (query.isNull(displayNameIndex)) {
                            displayName = null;
                        } else {
                            displayName = query.getString(displayNameIndex);
                        }
                        String typeName;
                        if (query.isNull(typeNameIndex)) {
                            typeName = null;
                        } else {
                            typeName = query.getString(typeNameIndex);
                        }
                        String itemType;
                        if (query.isNull(itemTypeIndex)) {
                            itemType = null;
                        } else {
                            itemType = query.getString(itemTypeIndex);
                        }
                        // A stored 5 in parentPublic also reads as true, since only 0 counts as
                        // false.
                        final boolean parentPublic = query.getInt(parentPublicIndex) != 0;
                        Integer sortOrder;
                        if (query.isNull(sortOrderIndex)) {
                            sortOrder = null;
                        } else {
                            // A NULL sortOrder gives null here, while a stored 0 gives 0, so
                            // callers can tell an unset order from the first position.
                            sortOrder = query.getInt(sortOrderIndex);
                        }
                        Integer wikiArticles;
                        if (query.isNull(wikiArticlesIndex)) {
                            wikiArticles = null;
                        } else {
                            wikiArticles = query.getInt(wikiArticlesIndex);
                        }
                        String parentId;
                        if (query.isNull(parentIdIndex)) {
                            parentId = null;
                        } else {
                            parentId = query.getString(parentIdIndex);
                        }
                        final int shareCount = query.getInt(shareCountIndex);
                        final int revisionNumber = query.getInt(revisionNumberIndex);
                        String translationsJson;
                        if (query.isNull(translationsIndex)) {
                            translationsJson = null;
                        } else {
                            translationsJson = query.getString(translationsIndex);
                        }
                        // The converter receives the raw translations text, or null when the
                        // column is NULL.
                        final ArrayList translations = converter.parseWikiArticleTranslationList(translationsJson);
                        String defaultLanguage;
                        if (query.isNull(defaultLanguageIndex)) {
                            defaultLanguage = null;
                        } else {
                            defaultLanguage = query.getString(defaultLanguageIndex);
                        }
                        String subscriptionToken;
                        if (query.isNull(subscriptionTokenIndex)) {
                            subscriptionToken = null;
                        } else {
                            subscriptionToken = query.getString(subscriptionTokenIndex);
                        }
                        final int commentCount = query.getInt(commentCountIndex);
                        String likeCountJson;
                        if (query.isNull(likeCountIndex)) {
                            likeCountJson = null;
                        } else {
                            likeCountJson = query.getString(likeCountIndex);
                        }
                        // The parsed like count is the same kind of object that call returns on
                        // its own for kinds other than 0 and 1.
                        final LikeCountResponse likeCount = converter.parseLikeCount(likeCountJson);
                        String permissionsJson;
                        if (query.isNull(permissionsIndex)) {
                            permissionsJson = null;
                        } else {
                            permissionsJson = query.getString(permissionsIndex);
                        }
                        final PermissionsResponse permissions = converter.parsePermissions(permissionsJson);
                        boolean subscribedForNotifications;
                        if (query.getInt(subscribedIndex) != 0) {
                            subscribedForNotifications = true;
                        } else {
                            subscribedForNotifications = false;
                        }
                        String teaserImageWideUrl;
                        if (query.isNull(teaserImageWideUrlIndex)) {
                            teaserImageWideUrl = null;
                        } else {
                            teaserImageWideUrl = query.getString(teaserImageWideUrlIndex);
                        }
                        Integer showTeaserValue;
                        if (query.isNull(showTeaserWithTextIndex)) {
                            showTeaserValue = null;
                        } else {
                            showTeaserValue = query.getInt(showTeaserWithTextIndex);
                        }
                        Boolean showTeaserWithText;
                        if (showTeaserValue == null) {
                            showTeaserWithText = null;
                        }
                        else {
                            // For example, a stored 0 gives Boolean.FALSE while NULL gives null,
                            // so callers must handle null separately from false.
                            showTeaserWithText = showTeaserValue != 0;
                        }
                        wikiArticle = new WikiArticle(id, appId, senderId, senderItem, title, created, modified, displayName, typeName, itemType, parentPublic, sortOrder, wikiArticles, parentId, shareCount, revisionNumber, translations, defaultLanguage, subscriptionToken, commentCount, likeCount, permissions, subscribedForNotifications, teaserImageWideUrl, showTeaserWithText);
                    } else {
                        // With no row, the method returns null rather than throwing.
                        wikiArticle = null;
                    }
                }
                finally {
                    // The cursor is closed before returning, and the query stays held for the next
                    // call.
                    query.close();
                }
                return wikiArticle;
            }
        }
    }

    /**
     * Runs the query again on each invocation, against the same bound statement, and returns a new
     * result.
     */
    @Override
    public final Object call() {
        switch (this.kind) {
            // Kinds 0 and 1 both map a whole article, and loadArticle then picks its branch by
            // kind.
            case 0:
                return this.loadArticle();
            case 1:
                return this.loadArticle();
            default: {
                // Reads the serialized like count from the first column of the first row.
                final WikiArticleDao articleDao = this.dao;
                // Column 0 is read by position, not by name, so the query must select the like
                // count first. Any other columns are ignored.
                final Cursor query = DBUtil.query(articleDao.database, this.statement, false);
                Object result;
                try {
                    String likeCountJson = null;
                    result = null;
                    // With no row, result stays null and the converter is not called. With a row
                    // holding NULL in column 0, the converter is called with null, and result is
                    // whatever it returns for that.
                    if (query.moveToFirst()) {
                        if (!query.isNull(0)) {
                            likeCountJson = query.getString(0);
                        }
                        result = articleDao.converter.parseLikeCount(likeCountJson);
                    }
                }
                finally {
                    // The cursor is closed even if the converter throws.
                    query.close();
                }
                return result;
            }
        }
    }

    /**
     * Called by the garbage collector, not by Room. The pooled query is released only when this
     * object is finalized, so it stays bound for every call until then. When, and whether,
     * finalization runs is up to the JVM. All kinds release in the same way.
     */
    @Override
    public final void finalize() {
        switch (this.kind) {
            case 0:
                this.statement.release();
                return;
            case 1:
                this.statement.release();
                return;
            default:
                this.statement.release();
                return;
        }
    }
}
