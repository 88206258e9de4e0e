/*
 * Caches pages in the `page` table and reads them back. Every write goes through bindPage, whose
 * parameter indices follow the insert's column list, and runs in its own transaction. Reads build
 * a by-id query and hand it to PageLoader, either once or as a Flow that reruns when the table
 * changes. The JSON-valued columns are written with the one ModelJson instance both fields share.
 */
package app.persistence.cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.json.ModelJson;

import com.quaranix.messenger.android.io.persistence.data.Page;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

/**
 * Reads and writes the cached pages of the `page` table; the JSON-valued columns go through
 * [converters].
 */
public final class PageDao {
    public final RoomDatabase database;
    public final ModelJson converters = new ModelJson();
    /**
     * The same instance as converters under a second name, so both fields always serialize alike.
     */
    public final ModelJson modelJson = this.converters;
    /**
     * On a conflict the stored row is replaced rather than the insert failing.
     */
    public final EntityInsertionAdapter<Page> insertAdapter;
    public final SharedSQLiteStatement updateSubscriptionStatement;

    /** Deletes the pages stored for one local list; binds the list's name. */
    public final SharedSQLiteStatement DELETE_ALL_PAGES_ONLY_QUERY;

    public PageDao(RoomDatabase database) {
        this.database = database;
        // The 27 columns here must stay in the order of bindPage's indices 1 to 27. Adding a
        // column means changing both places.
        this.insertAdapter = new EntityInsertionAdapter<Page>(database) {
            @Override
            protected String createQuery() {
                return "INSERT OR REPLACE INTO `page` (`id`,`slug`,`typeName`,`created`,`displayNameInitials`,`displayName`,`color`,`modified`,`publishDate`,`name`,`description`,`usedLanguage`,`defaultLanguage`,`published`,`categories`,`imageUrls`,`visibility`,`autoSubscribeType`,`userSubscriptionsCount`,`pageIsPublic`,`appNavigation`,`topApps`,`subscribed`,`autoSubscribe`,`adminIds`,`permissions`,`localType`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, Page page) {
                bindPage(statement, page);
            }
        };
        // Reused across calls; each call acquires it and releases it once its transaction ends.
        this.updateSubscriptionStatement = new SharedSQLiteStatement(database) {
            @Override
            protected String createQuery() {
                return "UPDATE page SET subscribed = ?, userSubscriptionsCount = ? WHERE id = ?";
            }
        };
        this.DELETE_ALL_PAGES_ONLY_QUERY = new SharedSQLiteStatement(database) {
            @Override
            protected String createQuery() {
                // localType is stored as its enum constant's name (see bindPage), so the bound
                // value must be such a name.
                return "DELETE FROM page WHERE localType = ?";
            }
        };
    }

    /**
     * Nullable values become SQL NULL, booleans become 1 or 0, and lists and maps are written as
     * text through the converters.
     */
    final void bindPage(SupportSQLiteStatement statement, Page page) {
        ModelJson json = this.converters;
        // The id goes straight to bindString, with no NULL fallback as the text columns have.
        statement.bindString(1, page.getId());
        bindText(statement, 2, page.getSlug());
        bindText(statement, 3, page.getTypeName());
        bindNumber(statement, 4, page.getCreated());
        bindText(statement, 5, page.getDisplayNameInitials());
        bindText(statement, 6, page.getDisplayName());
        bindText(statement, 7, page.getColor());
        bindNumber(statement, 8, page.getModified());
        bindNumber(statement, 9, page.getPublishDate());
        bindText(statement, 10, page.getName());
        bindText(statement, 11, page.getDescription());
        bindText(statement, 12, page.getUsedLanguage());
        bindText(statement, 13, page.getDefaultLanguage());
        Boolean published = page.getPublished();
        // Keeps three states: null becomes NULL, true becomes 1 and false becomes 0.
        bindNumber(statement, 14, published == null ? null : (long) (published ? 1 : 0));
        bindText(statement, 15, json.joinCategories(page.getCategories()));
        // Checks for null first, so a page without image URLs gets NULL and is never passed to the
        // serializer.
        bindText(statement, 16, page.getImageUrls() == null ? null : json.serializeImageUrls(page.getImageUrls()));
        bindText(statement, 17, page.getVisibility());
        bindText(statement, 18, page.getAutoSubscribeType());
        bindNumber(statement, 19, page.getUserSubscriptionsCount());
        statement.bindLong(20, page.getPageIsPublic() ? 1 : 0);
        bindText(statement, 21, json.joinAppNavigations(page.getAppNavigation()));
        bindText(statement, 22, json.joinAppResponses(page.getTopApps()));
        statement.bindLong(23, page.getSubscribed() ? 1 : 0);
        statement.bindLong(24, page.getAutoSubscribe() ? 1 : 0);
        bindText(statement, 25, json.joinWithComma(page.getAdminIds()));
        bindText(statement, 26, json.serializePermissions(page.getPermissions()));
        // getLocalType must not be null; the enum's name is what the delete by localType compares
        // against.
        statement.bindString(27, page.getLocalType().name());
    }

    private static void bindText(SupportSQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }

    private static void bindNumber(SupportSQLiteStatement statement, int index, Long value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindLong(index, value);
        }
    }

    /** Stores the page, replacing the row with its id; returns the row id. */
    public final long insert(Page page) {
        // Room rejects this blocking call when it runs inside a suspending transaction.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            long rowId = this.insertAdapter.insertAndReturnId(page);
            // Without this before endTransaction the insert would be rolled back. If the insert
            // throws, it is skipped and nothing is stored.
            this.database.setTransactionSuccessful();
            return rowId;
        } finally {
            this.database.endTransaction();
        }
    }

    /** Stores all pages in one transaction, each replacing the row with its id. */
    public final void upsertAll(List<Page> pages) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // All pages share one transaction. If, for example, the third of five fails, none of
            // the five are kept.
            this.insertAdapter.insert(pages);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /** Sets whether the user subscribes to the page and its subscriber count. */
    public final void updateSubscription(boolean subscribed, long subscriptionsCount, String id) {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = this.updateSubscriptionStatement.acquire();
        statement.bindLong(1, subscribed ? 1 : 0);
        statement.bindLong(2, subscriptionsCount);
        // A null id binds NULL, and `id = NULL` matches no row, so the update then changes
        // nothing.
        if (id == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, id);
        }
        this.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            // Releasing in finally frees the shared statement even when the update throws.
            this.updateSubscriptionStatement.release(statement);
        }
    }

    /**
     * Builds a new query on each call, so each load or flow owns its query. A null id matches no
     * row, so getById then finds no page.
     */
    private RoomSQLiteQuery byIdQuery(String id) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM page WHERE id = ?", 1);
        if (id == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, id);
        }
        return query;
    }

    /** The stored page with the id, or null. */
    public final Page getById(String id) {
        // Shares the query with getObservable; only the loader's kind argument differs.
        return new PageLoader(this, byIdQuery(id), 1).load();
    }

    /** The stored page with the id, again each time the page table changes. */
    public final Flow getObservable(String id) {
        // Room reruns the loader each time the `page` table is invalidated. The false argument
        // means the query runs outside a transaction.
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"page"}, new PageLoader(this, byIdQuery(id), 0));
    }

    /**
     * Both this and observe return a new flow from getObservable, with the same behaviour.
     */
    public final Flow observePage(String id) {
        return getObservable(id);
    }

    public final Flow observe(String id) {
        return getObservable(id);
    }
}
