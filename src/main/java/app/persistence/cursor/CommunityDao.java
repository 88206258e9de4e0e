/*
 * Caches communities in the `communities` table through Room. Inserts go through insertAdapter,
 * whose bind step fills the 25 columns through bindCommunity. The three single-column updates
 * reuse shared statements that runUpdate executes in a transaction and then hands back. Reads
 * build a pooled RoomSQLiteQuery with query(), which binds every argument as text, and pass it to
 * CommunityQuery or CommunitiesLiveQuery. The LiveData and Flow forms rerun their read each time
 * Room reports the table changed. Each public write first calls assertNotSuspendingTransaction, so
 * none may be called from inside a suspending Room transaction.
 */
package app.persistence.cursor;

import androidx.paging.DataSource;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.json.ModelJson;

import com.quaranix.messenger.android.io.persistence.data.Community;
import com.quaranix.messenger.android.io.persistence.data.CommunityLocalType;
import com.quaranix.messenger.android.io.persistence.data.MembershipStatus;

import java.io.IOException;
import java.util.List;

import kotlinx.coroutines.flow.Flow;

/**
 * Reads and writes the cached communities of the `communities` table, one row a community and
 * local list; the JSON-valued columns go through [converters].
 */
public final class CommunityDao {
    public final RoomDatabase database;
    /**
     * Turns the list and object columns (categories, image URLs, app navigation, top apps,
     * permissions) into the text stored in them.
     */
    public final ModelJson converters = new ModelJson();
    /**
     * Built once here; Room reuses its compiled INSERT OR REPLACE, so a community whose key is
     * stored already has that row deleted and written anew instead of being skipped.
     */
    public final EntityInsertionAdapter<Community> insertAdapter;
    /**
     * Shared statements are compiled once and lent out by acquire(); each one lent must go back
     * through release(), which runUpdate does for all three.
     */
    public final SharedSQLiteStatement setSubscribedStatement;
    public final SharedSQLiteStatement updateMemberCountStatement;
    public final SharedSQLiteStatement updateMembershipStatusStatement;

    public CommunityDao(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertionAdapter<Community>(database) {
            @Override
            protected String createQuery() {
                // bindCommunity fills the 25 placeholders in this column order, so a new column
                // needs its name here and a bind at the same position there.
                return "INSERT OR REPLACE INTO `communities` (`id`,`slug`,`typeName`,`created`,`displayNameInitials`,`displayName`,`color`,`modified`,`publishDate`,`name`,`description`,`usedLanguage`,`defaultLanguage`,`published`,`categories`,`imageUrls`,`visibility`,`membershipStatus`,`communityIsPublic`,`appNavigation`,`topApps`,`subscribed`,`memberCount`,`permissions`,`localType`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, Community community) {
                bindCommunity(statement, community);
            }
        };
        this.setSubscribedStatement = new SharedSQLiteStatement(database) {
            @Override
            protected String createQuery() {
                // Only sets the flag to 1; clearing it takes updateMemberCount with subscribed
                // false.
                return "UPDATE communities SET subscribed = 1 WHERE id = ?";
            }
        };
        this.updateMemberCountStatement = new SharedSQLiteStatement(database) {
            @Override
            protected String createQuery() {
                // Placeholders run memberCount, subscribed, id, the order updateMemberCount binds
                // them in, which differs from its parameter order.
                return "UPDATE communities SET memberCount = ?, subscribed = ? WHERE id = ?";
            }
        };
        this.updateMembershipStatusStatement = new SharedSQLiteStatement(database) {
            @Override
            protected String createQuery() {
                return "UPDATE communities SET membershipStatus = ? WHERE id = ?";
            }
        };
    }

    /**
     * Binds one community at indices 1 to 25 of the insert. Boxed fields go through bindText or
     * bindNumber, so null becomes SQL NULL. id, membershipStatus and localType are bound directly,
     * the two enums by name(), so all three must be set.
     */
    final void bindCommunity(SupportSQLiteStatement statement, Community community) {
        ModelJson json = this.converters;
        statement.bindString(1, community.id);
        bindText(statement, 2, community.slug);
        bindText(statement, 3, community.typeName);
        bindNumber(statement, 4, community.created);
        bindText(statement, 5, community.displayNameInitials);
        bindText(statement, 6, community.displayName);
        bindText(statement, 7, community.color);
        bindNumber(statement, 8, community.modified);
        bindNumber(statement, 9, community.publishDate);
        bindText(statement, 10, community.name);
        bindText(statement, 11, community.description);
        bindText(statement, 12, community.usedLanguage);
        bindText(statement, 13, community.defaultLanguage);
        Boolean published = community.published;
        // Keeps three states: null stays NULL, true is 1 and false is 0, so a missing flag stays
        // distinct from false.
        bindNumber(statement, 14, published == null ? null : (long) (published ? 1 : 0));
        // Image URLs are serialized only when present; the other converters get the value as it
        // is, null included.
        bindText(statement, 15, json.joinCategories(community.categories));
        bindText(statement, 16, community.imageUrls == null ? null : json.serializeImageUrls(community.imageUrls));
        bindText(statement, 17, community.visibility);
        statement.bindString(18, community.membershipStatus.name());
        statement.bindLong(19, community.communityIsPublic ? 1 : 0);
        bindText(statement, 20, json.joinAppNavigations(community.appNavigation));
        bindText(statement, 21, json.joinAppResponses(community.topApps));
        statement.bindLong(22, community.subscribed ? 1 : 0);
        statement.bindLong(23, community.memberCount);
        bindText(statement, 24, json.serializePermissions(community.permissions));
        statement.bindString(25, community.localType.name());
    }

    /**
     * Null goes to bindNull instead of bindString, so an absent text is stored as SQL NULL.
     */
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

    /** Stores the community in its local list, replacing the row it had there. */
    public final long insert(Community community) {
        this.database.assertNotSuspendingTransaction();
        // Only setTransactionSuccessful before endTransaction commits; if the insert throws,
        // endTransaction in the finally block rolls the transaction back.
        this.database.beginTransaction();
        try {
            // The row id SQLite reports for the written row is what the caller gets back.
            long rowId = this.insertAdapter.insertAndReturnId(community);
            this.database.setTransactionSuccessful();
            return rowId;
        } finally {
            this.database.endTransaction();
        }
    }

    /** Stores all communities in one transaction. */
    public final void insertAll(List<Community> communities) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // One transaction for the whole list: if any row fails, none is stored, and an empty
            // list commits nothing.
            this.insertAdapter.insert(communities);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Runs a statement already acquired and bound by the caller in its own transaction. It
     * releases the statement in the finally block, so the compiled statement can be lent again
     * even after a failed update.
     */
    private void runUpdate(SharedSQLiteStatement shared, SupportSQLiteStatement statement) {
        this.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            shared.release(statement);
        }
    }

    /**
     * A null id binds NULL, and `id = NULL` is never true in SQL, so the update then changes no
     * row.
     */
    private static void bindId(SupportSQLiteStatement statement, int index, String id) {
        if (id == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, id);
        }
    }

    /** Deletes the cached communities of one local list, or of every list when localType is null. */
    public final void deleteLocal(CommunityLocalType localType) {
        this.database.assertNotSuspendingTransaction();
        // The SQL depends on localType, so a new statement is compiled on each call rather than a
        // shared one being reused, and it is closed afterwards.
        SupportSQLiteStatement statement = this.database.compileStatement(
                localType == null ? "DELETE FROM communities" : "DELETE FROM communities WHERE localType = ?");
        if (localType != null) {
            statement.bindString(1, localType.name());
        }
        this.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            // close() declares IOException; it is swallowed here, so the method needs no throws
            // clause.
            try {
                statement.close();
            } catch (IOException ignored) {
            }
        }
    }

    /** Marks the community as subscribed in every local list. */
    public final void setSubscribed(String id) {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = this.setSubscribedStatement.acquire();
        bindId(statement, 1, id);
        runUpdate(this.setSubscribedStatement, statement);
    }

    /** Sets the member count and whether the user subscribes to the community. */
    public final void updateMemberCount(int memberCount, String id, boolean subscribed) {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = this.updateMemberCountStatement.acquire();
        statement.bindLong(1, memberCount);
        statement.bindLong(2, subscribed ? 1 : 0);
        bindId(statement, 3, id);
        runUpdate(this.updateMemberCountStatement, statement);
    }

    /** Sets the user's membership status in the community. */
    public final void updateMembershipStatus(String id, MembershipStatus status) {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = this.updateMembershipStatusStatement.acquire();
        statement.bindString(1, status.name());
        bindId(statement, 2, id);
        runUpdate(this.updateMembershipStatusStatement, statement);
    }

    /**
     * Acquires a pooled query with one placeholder per argument and binds each argument as its
     * toString() text, or NULL. For example, query(sql, "42", null) binds 1 to "42" and 2 to NULL,
     * and that NULL makes an `= ?` test match nothing. Callers pass enums already turned into text
     * with name().
     */
    private static RoomSQLiteQuery query(String sql, Object... args) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, args.length);
        for (int i = 0; i < args.length; i++) {
            if (args[i] == null) {
                query.bindNull(i + 1);
            } else {
                query.bindString(i + 1, args[i].toString());
            }
        }
        return query;
    }

    /** The community stored in the given local list, or null. */
    public final Community getCommunity(String id, CommunityLocalType localType) {
        // localType must be non-null, since its name() is taken here.
        return new CommunityQuery(this, query("SELECT * FROM communities WHERE id = ? AND localType = ? LIMIT 1", id, localType.name()), 2).queryCommunity();
    }

    /** A stored community whose id or slug matches, or null. */
    public final Community getCommunity(String id, String slug) {
        // With no ORDER BY, SQLite chooses which row comes back when several match, say one
        // community stored in two local lists.
        return new CommunityQuery(this, query("SELECT * FROM communities WHERE id = ? OR slug = ? LIMIT 1", id, slug), 2).queryCommunity();
    }

    public final Community getCommunityByIdOrSlug(String idOrSlug) {
        // Passes the same string as both id and slug, so it matches either column.
        return getCommunity(idOrSlug, idOrSlug);
    }

    /** The community whose id or slug matches, again each time the communities table changes. */
    public final androidx.lifecycle.LiveData<Community> observeByIdOrSlug(String idOrSlug) {
        // Room reruns the callable on each invalidation of the communities table, and each run
        // builds a fresh query through getCommunityByIdOrSlug; false means the read is not wrapped
        // in a transaction.
        return this.database.getInvalidationTracker().createLiveData(new String[]{"communities"}, false,
                () -> getCommunityByIdOrSlug(idOrSlug));
    }

    /** The stored community with the id, again each time the communities table changes. */
    public final Flow observeById(String id) {
        // Unlike the LiveData form, the query is built once here, and the same CommunityQuery runs
        // for every emission.
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"communities"}, new CommunityQuery(this, query("SELECT * FROM communities WHERE id = ? LIMIT 1", id), 0));
    }

    /** The communities of one local list, page by page. */
    public final DataSource.Factory pagedByLocalType(CommunityLocalType localType) {
        // COLLATE NOCASE folds ASCII case, so "apple" sorts before "Banana"; a plain ordering
        // would put every upper-case initial first.
        return new CommunitiesLiveQuery(this, query("SELECT * FROM communities WHERE localType = ? ORDER BY name COLLATE NOCASE", localType.name()), 0);
    }

    /** The communities of one local list with the given membership status, page by page. */
    public final DataSource.Factory pagedByLocalTypeAndStatus(CommunityLocalType localType, MembershipStatus status) {
        // membershipStatus is matched by its enum name, the form bindCommunity stores it in.
        return new CommunitiesLiveQuery(this, query("SELECT * FROM communities WHERE localType = ? AND membershipStatus = ? ORDER BY name COLLATE NOCASE", localType.name(), status.name()), 1);
    }
}
