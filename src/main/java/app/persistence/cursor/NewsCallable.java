/*
 * Runs a prepared Room query against the NewsDao's database and maps its result in one of two
 * shapes picked by variant. Variant 0 turns the first row into a NewsItem built from 36 named
 * columns. Any other variant reads the first column of the first row as like-count text and parses
 * it. Both return null when the query yields no rows, and both close the cursor in finally. The
 * query is not released after a call, so the same callable can run it again; it is released only
 * in finalize.
 */
package app.persistence.cursor;

import android.database.Cursor;

import androidx.room.util.CursorUtil;
import com.quaranix.messenger.android.io.model.receive.LikeCountResponse;
import com.quaranix.messenger.android.io.model.receive.PermissionsResponse;
import com.quaranix.messenger.android.io.model.receive.SenderItemResponse;
import com.quaranix.messenger.android.io.persistence.data.NewsOriginalAuthor;

import androidx.room.util.DBUtil;
import app.json.ModelJson;
import app.chat.NewsItem;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class NewsCallable implements Callable {
    /**
     * 0 maps the full news item; any other value reads only the like count.
     */
    public final int variant;
    /**
     * Released by this callable in finalize; it must select every column the chosen variant reads.
     */
    public final RoomSQLiteQuery query;
    /**
     * Supplies the database to query and the converters that decode text columns into objects.
     */
    public final NewsDao dao;

    @Override // java.util.concurrent.Callable
    public final Object call() throws java.io.IOException {
        RoomSQLiteQuery sqlQuery = this.query;
        NewsDao dao = this.dao;
        switch (this.variant) {
            case 0: {
                RoomDatabase database = dao.database;
                // These converters turn the author, translations, permissions and like-count text
                // into objects.
                ModelJson converters = dao.converters;
                Cursor query = DBUtil.query(database, sqlQuery, false);
                NewsItem newsItem;
                try {
                    // Each lookup throws IllegalArgumentException when the result lacks that
                    // column, so the query must select all 36 names. Because columns are matched
                    // by name, the SELECT may list them in any order.
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "appId");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "senderId");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "title");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "teaserText");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "teaserImageUrl");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "teaserImageWideUrl");
                    int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "showTeaserWithText");
                    int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "senderName");
                    int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "senderType");
                    int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "typeName");
                    int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, "created");
                    int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query, "updated");
                    int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(query, "publishDate");
                    int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(query, "author");
                    int columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(query, "originalAuthor");
                    int columnIndexOrThrow17 = CursorUtil.getColumnIndexOrThrow(query, "senderAvatarImageUrl");
                    int columnIndexOrThrow18 = CursorUtil.getColumnIndexOrThrow(query, "publishAsAuthor");
                    int columnIndexOrThrow19 = CursorUtil.getColumnIndexOrThrow(query, "translations");
                    int columnIndexOrThrow20 = CursorUtil.getColumnIndexOrThrow(query, "defaultLanguage");
                    int columnIndexOrThrow21 = CursorUtil.getColumnIndexOrThrow(query, "published");
                    int columnIndexOrThrow22 = CursorUtil.getColumnIndexOrThrow(query, "commentsEnabled");
                    int columnIndexOrThrow23 = CursorUtil.getColumnIndexOrThrow(query, "commentsFrozen");
                    int columnIndexOrThrow24 = CursorUtil.getColumnIndexOrThrow(query, "permissions");
                    int columnIndexOrThrow25 = CursorUtil.getColumnIndexOrThrow(query, "likeCountResponse");
                    int columnIndexOrThrow26 = CursorUtil.getColumnIndexOrThrow(query, "commentCount");
                    int columnIndexOrThrow27 = CursorUtil.getColumnIndexOrThrow(query, "subscriptionToken");
                    int columnIndexOrThrow28 = CursorUtil.getColumnIndexOrThrow(query, "personalFeedItem");
                    int columnIndexOrThrow29 = CursorUtil.getColumnIndexOrThrow(query, "subscribedForNotifications");
                    int columnIndexOrThrow30 = CursorUtil.getColumnIndexOrThrow(query, "usedLanguage");
                    int columnIndexOrThrow31 = CursorUtil.getColumnIndexOrThrow(query, "isContentTranslatable");
                    int columnIndexOrThrow32 = CursorUtil.getColumnIndexOrThrow(query, "isTitleTranslatable");
                    int columnIndexOrThrow33 = CursorUtil.getColumnIndexOrThrow(query, "isTeaserTranslatable");
                    int columnIndexOrThrow34 = CursorUtil.getColumnIndexOrThrow(query, "isTranslationDisplayed");
                    int columnIndexOrThrow35 = CursorUtil.getColumnIndexOrThrow(query, "titleTranslation");
                    int columnIndexOrThrow36 = CursorUtil.getColumnIndexOrThrow(query, "teaserTranslation");
                    // Only the first row is mapped; an empty result leaves newsItem null, and any
                    // further rows are ignored.
                    if (query.moveToFirst()) {
                        // Nullable text columns are tested with isNull first, so a NULL becomes a
                        // Java null.
                        String string = query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow);
                        String string2 = query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2);
                        String string3 = query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3);
                        String string4 = query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4);
                        String string5 = query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5);
                        String string6 = query.isNull(columnIndexOrThrow6) ? null : query.getString(columnIndexOrThrow6);
                        String string7 = query.isNull(columnIndexOrThrow7) ? null : query.getString(columnIndexOrThrow7);
                        // A nullable integer flag becomes a three-state Boolean: NULL gives null,
                        // 0 gives false and any other value, for example 2, gives true.
                        Integer valueOf = query.isNull(columnIndexOrThrow8) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow8));
                        Boolean showTeaserWithText = valueOf == null ? null : Boolean.valueOf(valueOf.intValue() != 0);
                        String string8 = query.isNull(columnIndexOrThrow9) ? null : query.getString(columnIndexOrThrow9);
                        String string9 = query.isNull(columnIndexOrThrow10) ? null : query.getString(columnIndexOrThrow10);
                        String string10 = query.isNull(columnIndexOrThrow11) ? null : query.getString(columnIndexOrThrow11);
                        // Timestamps stay boxed as Long, so a NULL column survives as null rather
                        // than 0.
                        Long valueOf2 = query.isNull(columnIndexOrThrow12) ? null : Long.valueOf(query.getLong(columnIndexOrThrow12));
                        Long valueOf3 = query.isNull(columnIndexOrThrow13) ? null : Long.valueOf(query.getLong(columnIndexOrThrow13));
                        Long valueOf4 = query.isNull(columnIndexOrThrow14) ? null : Long.valueOf(query.getLong(columnIndexOrThrow14));
                        String string11 = query.isNull(columnIndexOrThrow15) ? null : query.getString(columnIndexOrThrow15);
                        // The author text goes to the DAO's converters as it is, null included.
                        SenderItemResponse senderItemResponse = converters.parseSenderItem(string11);
                        String string12 = query.isNull(columnIndexOrThrow16) ? null : query.getString(columnIndexOrThrow16);
                        // originalAuthor is decoded directly with the converters' Moshi adapter,
                        // and only when the column is non-null. Malformed JSON makes fromJson
                        // throw IOException, which is why call declares it; the cursor is still
                        // closed in finally.
                        NewsOriginalAuthor newsOriginalAuthor = string12 != null ? converters.getMoshi().adapter(NewsOriginalAuthor.class).fromJson(string12) : null;
                        String string13 = query.isNull(columnIndexOrThrow17) ? null : query.getString(columnIndexOrThrow17);
                        // Non-nullable flags are read with getInt and no isNull test; 0 gives
                        // false and any other number gives true.
                        boolean publishAsAuthor = query.getInt(columnIndexOrThrow18) != 0;
                        // The translations text is turned into a list by the converters, with a
                        // NULL column passed on as null.
                        ArrayList parseBlogArticleTranslationList = converters.parseBlogArticleTranslationList(query.isNull(columnIndexOrThrow19) ? null : query.getString(columnIndexOrThrow19));
                        String string14 = query.isNull(columnIndexOrThrow20) ? null : query.getString(columnIndexOrThrow20);
                        boolean published = query.getInt(columnIndexOrThrow21) != 0;
                        Integer valueOf5 = query.isNull(columnIndexOrThrow22) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow22));
                        Boolean commentsEnabled = valueOf5 == null ? null : Boolean.valueOf(valueOf5.intValue() != 0);
                        Integer valueOf6 = query.isNull(columnIndexOrThrow23) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow23));
                        Boolean commentsFrozen = valueOf6 == null ? null : Boolean.valueOf(valueOf6.intValue() != 0);
                        // Permissions and the like count are parsed from their text columns
                        // through the same converters.
                        PermissionsResponse parsePermissions = converters.parsePermissions(query.isNull(columnIndexOrThrow24) ? null : query.getString(columnIndexOrThrow24));
                        LikeCountResponse likeCountResponse = converters.parseLikeCount(query.isNull(columnIndexOrThrow25) ? null : query.getString(columnIndexOrThrow25));
                        // commentCount is a primitive int, read without an isNull test.
                        int commentCount = query.getInt(columnIndexOrThrow26);
                        String string15 = query.isNull(columnIndexOrThrow27) ? null : query.getString(columnIndexOrThrow27);
                        boolean personalFeedItem = query.getInt(columnIndexOrThrow28) != 0;
                        boolean subscribedForNotifications = query.getInt(columnIndexOrThrow29) != 0;
                        String string16 = query.isNull(columnIndexOrThrow30) ? null : query.getString(columnIndexOrThrow30);
                        boolean isContentTranslatable = query.getInt(columnIndexOrThrow31) != 0;
                        boolean isTitleTranslatable = query.getInt(columnIndexOrThrow32) != 0;
                        boolean isTeaserTranslatable = query.getInt(columnIndexOrThrow33) != 0;
                        boolean isTranslationDisplayed = query.getInt(columnIndexOrThrow34) != 0;
                        String string17 = query.isNull(columnIndexOrThrow35) ? null : query.getString(columnIndexOrThrow35);
                        String string18 = query.isNull(columnIndexOrThrow36) ? null : query.getString(columnIndexOrThrow36);
                        // Arguments are positional, so this order must match the NewsItem
                        // constructor. The 36 values follow the column lookups above, with author
                        // and originalAuthor replaced by their decoded objects.
                        newsItem = new NewsItem(string, string2, string3, string4, string5, string6, string7, showTeaserWithText, string8, string9, string10, valueOf2, valueOf3, valueOf4, senderItemResponse, newsOriginalAuthor, string13, publishAsAuthor, parseBlogArticleTranslationList, string14, published, commentsEnabled, commentsFrozen, parsePermissions, likeCountResponse, commentCount, string15, personalFeedItem, subscribedForNotifications, string16, isContentTranslatable, isTitleTranslatable, isTeaserTranslatable, isTranslationDisplayed, string17, string18);
                    } else {
                        newsItem = null;
                    }
                } finally {
                    // Runs even when a converter or the constructor throws, so no cursor is left
                    // open.
                    query.close();
                }
                return newsItem;
            }
            default: {
                // Reads column 0 by position, so the query's first selected column must hold the
                // like-count text.
                Cursor query2 = DBUtil.query(dao.database, sqlQuery, false);
                LikeCountResponse likeCountResponse2;
                try {
                    if (query2.moveToFirst()) {
                        String string = query2.isNull(0) ? null : query2.getString(0);
                        // A NULL column reaches parseLikeCount as null; an empty result returns
                        // null without calling it.
                        likeCountResponse2 = dao.converters.parseLikeCount(string);
                    } else {
                        likeCountResponse2 = null;
                    }
                } finally {
                    query2.close();
                }
                return likeCountResponse2;
            }
        }
    }

    /**
     * The DAO comes first, then the query, then the variant; from here on this callable is the one
     * that releases the query.
     */
    public NewsCallable(NewsDao attachmentDaoHolder, RoomSQLiteQuery sqlQuery, int i) {
        this.variant = i;
        this.dao = attachmentDaoHolder;
        this.query = sqlQuery;
    }

    /**
     * Releases the shared query when the object is collected, so the RoomSQLiteQuery must not be reused
     * by anyone after this callable is dropped.
     */
    @Override
    public final void finalize() {
        // Java runs a finalizer at most once per object, on the collector's own thread, at no
        // fixed time after the last reference is gone.
        int i = this.variant;
        RoomSQLiteQuery sqlQuery = this.query;
        switch (i) {
            case 0:
                sqlQuery.release();
                return;
            default:
                sqlQuery.release();
                return;
        }
    }
}
