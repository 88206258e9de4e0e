/*
 * Binds Community entities to one of two Room statements on the communities table, chosen once by
 * the constructor's variant. Variant 0 deletes the row whose id and localType both match. Any
 * other value runs UPDATE OR ABORT over all 25 columns, again keyed by id and localType. Room's
 * EntityDeletionOrUpdateAdapter compiles the SQL from createQuery and, in handle or
 * handleMultiple, calls bind for each entity before executing the statement. The typed bind reads
 * the DAO's converters at call time to turn lists and permissions into column strings.
 */
package app.persistence.cursor;

import com.quaranix.messenger.android.io.persistence.CoyoMemoryDatabase;
import com.quaranix.messenger.android.io.persistence.data.Community;
import com.quaranix.messenger.android.io.persistence.data.CommunityLocalType;
import com.quaranix.messenger.android.io.persistence.data.MembershipStatus;

import androidx.room.EntityDeletionOrUpdateAdapter;
import kotlin.jvm.internal.Intrinsics;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class CommunityDeleteUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    /**
     * 0 selects the DELETE with its two placeholders; every other value selects the UPDATE with 27
     * placeholders. createQuery and both bind methods switch on this value, so the SQL and the
     * bindings always agree.
     */
    public final int variant;
    /**
     * Read only for its converters, which turn categories, image URLs, app navigation, top apps
     * and permissions into column strings.
     */
    public final CommunityDao dao;

    /**
     * The DAO comes first and the variant last; the database goes to Room, which prepares the
     * statement from createQuery.
     */
    public CommunityDeleteUpdateAdapter(CommunityDao commentTarget, CoyoMemoryDatabase coyoMemoryDatabase, int i) {
        super(coyoMemoryDatabase);
        this.variant = i;
        this.dao = commentTarget;
    }

    @Override
    public final String createQuery() {
        switch (this.variant) {
            case 0:
                return "DELETE FROM `communities` WHERE `id` = ? AND `localType` = ?";
            default:
                return "UPDATE OR ABORT `communities` SET `id` = ?,`slug` = ?,`typeName` = ?,`created` = ?,`displayNameInitials` = ?,`displayName` = ?,`color` = ?,`modified` = ?,`publishDate` = ?,`name` = ?,`description` = ?,`usedLanguage` = ?,`defaultLanguage` = ?,`published` = ?,`categories` = ?,`imageUrls` = ?,`visibility` = ?,`membershipStatus` = ?,`communityIsPublic` = ?,`appNavigation` = ?,`topApps` = ?,`subscribed` = ?,`memberCount` = ?,`permissions` = ?,`localType` = ? WHERE `id` = ? AND `localType` = ?";
        }
    }

    /**
     * Room calls this once per entity. Both branches cast to Community, so any other type fails
     * with ClassCastException, and the typed overload then picks the placeholders by variant.
     */
    @Override
    public final void bind(SupportSQLiteStatement sqlStatement, Object obj) {
        switch (this.variant) {
            case 0:
                bind(sqlStatement, (Community) obj);
                return;
            default:
                bind(sqlStatement, (Community) obj);
                return;
        }
    }

    /**
     * Fills placeholders in the order they appear in createQuery's SQL, and a null Java value
     * becomes SQL NULL. With a null id the WHERE test id = NULL is never true in SQL, so the
     * statement changes no row.
     */
    public final void bind(SupportSQLiteStatement sqlStatement, Community community) {
        int i = this.variant;
        CommunityDao dao = this.dao;
        int i2 = 1;
        switch (i) {
            case 0:
                String str = community.id;
                if (str == null) {
                    sqlStatement.bindNull(1);
                } else {
                    sqlStatement.bindString(1, str);
                }
                // Only dereferences converters, so a DAO without them fails here with
                // NullPointerException before localType is bound.
                dao.converters.getClass();
                CommunityLocalType communityLocalType = community.localType;
                // localType must be non-null; a null throws here and the statement never runs. It
                // is stored by enum constant name, so renaming a constant leaves rows stored under
                // the old name unmatched.
                Intrinsics.checkNotNullParameter(communityLocalType, "localType");
                String name = communityLocalType.name();
                if (name == null) {
                    sqlStatement.bindNull(2);
                    return;
                } else {
                    sqlStatement.bindString(2, name);
                    return;
                }
            default:
                String str2 = community.id;
                if (str2 == null) {
                    sqlStatement.bindNull(1);
                } else {
                    sqlStatement.bindString(1, str2);
                }
                String str3 = community.slug;
                if (str3 == null) {
                    sqlStatement.bindNull(1 + 1);
                } else {
                    sqlStatement.bindString(1 + 1, str3);
                }
                String str4 = community.typeName;
                if (str4 == null) {
                    sqlStatement.bindNull(2 + 1);
                } else {
                    sqlStatement.bindString(2 + 1, str4);
                }
                Long l = community.created;
                if (l == null) {
                    sqlStatement.bindNull(3 + 1);
                } else {
                    sqlStatement.bindLong(3 + 1, l.longValue());
                }
                String str5 = community.displayNameInitials;
                if (str5 == null) {
                    sqlStatement.bindNull(4 + 1);
                } else {
                    sqlStatement.bindString(4 + 1, str5);
                }
                String str6 = community.displayName;
                if (str6 == null) {
                    sqlStatement.bindNull(5 + 1);
                } else {
                    sqlStatement.bindString(5 + 1, str6);
                }
                String str7 = community.color;
                if (str7 == null) {
                    sqlStatement.bindNull(6 + 1);
                } else {
                    sqlStatement.bindString(6 + 1, str7);
                }
                Long l2 = community.modified;
                if (l2 == null) {
                    sqlStatement.bindNull(7 + 1);
                } else {
                    sqlStatement.bindLong(7 + 1, l2.longValue());
                }
                Long l3 = community.publishDate;
                if (l3 == null) {
                    sqlStatement.bindNull(8 + 1);
                } else {
                    sqlStatement.bindLong(8 + 1, l3.longValue());
                }
                String str8 = community.name;
                if (str8 == null) {
                    sqlStatement.bindNull(9 + 1);
                } else {
                    sqlStatement.bindString(9 + 1, str8);
                }
                String str9 = community.description;
                if (str9 == null) {
                    sqlStatement.bindNull(10 + 1);
                } else {
                    sqlStatement.bindString(10 + 1, str9);
                }
                String str10 = community.usedLanguage;
                if (str10 == null) {
                    sqlStatement.bindNull(11 + 1);
                } else {
                    sqlStatement.bindString(11 + 1, str10);
                }
                String str11 = community.defaultLanguage;
                if (str11 == null) {
                    sqlStatement.bindNull(12 + 1);
                } else {
                    sqlStatement.bindString(12 + 1, str11);
                }
                Boolean bool = community.published;
                // Maps the nullable Boolean to three states: null stays NULL, true becomes 1 and
                // false becomes 0.
                Integer valueOf = bool == null ? null : Integer.valueOf(bool.booleanValue() ? 1 : 0);
                if (valueOf == null) {
                    sqlStatement.bindNull(13 + 1);
                } else {
                    sqlStatement.bindLong(13 + 1, valueOf.intValue());
                }
                // Lists and nested objects are stored as strings produced by the DAO's converters;
                // a null result from a converter is stored as NULL.
                String joinCategories = dao.converters.joinCategories(community.categories);
                if (joinCategories == null) {
                    sqlStatement.bindNull(14 + 1);
                } else {
                    sqlStatement.bindString(14 + 1, joinCategories);
                }
                // Unlike the other converted columns, this placeholder has no NULL branch, so
                // serializeImageUrls must return a string here.
                sqlStatement.bindString(15 + 1, dao.converters.serializeImageUrls(community.imageUrls));
                String str12 = community.visibility;
                if (str12 == null) {
                    sqlStatement.bindNull(16 + 1);
                } else {
                    sqlStatement.bindString(16 + 1, str12);
                }
                MembershipStatus membershipStatus = community.membershipStatus;
                String name2 = membershipStatus != null ? membershipStatus.name() : null;
                if (name2 == null) {
                    sqlStatement.bindNull(17 + 1);
                } else {
                    sqlStatement.bindString(17 + 1, name2);
                }
                // i2 starts at 1, so a public community binds 1 and a non-public one binds 0.
                if (!community.communityIsPublic) {
                    i2 = 0;
                }
                sqlStatement.bindLong(18 + 1, i2);
                String joinAppNavigations = dao.converters.joinAppNavigations(community.appNavigation);
                if (joinAppNavigations == null) {
                    sqlStatement.bindNull(19 + 1);
                } else {
                    sqlStatement.bindString(19 + 1, joinAppNavigations);
                }
                String joinAppResponses = dao.converters.joinAppResponses(community.topApps);
                if (joinAppResponses == null) {
                    sqlStatement.bindNull(20 + 1);
                } else {
                    sqlStatement.bindString(20 + 1, joinAppResponses);
                }
                // subscribed and memberCount are primitives, so these two placeholders are never
                // NULL.
                sqlStatement.bindLong(21 + 1, community.subscribed ? 1L : 0L);
                sqlStatement.bindLong(22 + 1, community.memberCount);
                String serializePermissions = dao.converters.serializePermissions(community.permissions);
                if (serializePermissions == null) {
                    sqlStatement.bindNull(23 + 1);
                } else {
                    sqlStatement.bindString(23 + 1, serializePermissions);
                }
                // localType fills placeholder 25 in SET and, with id at 26, the WHERE test at 27.
                // Because SET writes the same id and localType that the WHERE matches, the update
                // never moves a row to another key. A community saved under two local types keeps
                // two rows, and only the one matching this entity's localType changes.
                CommunityLocalType communityLocalType2 = community.localType;
                Intrinsics.checkNotNullParameter(communityLocalType2, "localType");
                String name3 = communityLocalType2.name();
                if (name3 == null) {
                    sqlStatement.bindNull(24 + 1);
                } else {
                    sqlStatement.bindString(24 + 1, name3);
                }
                String str13 = community.id;
                if (str13 == null) {
                    sqlStatement.bindNull(25 + 1);
                } else {
                    sqlStatement.bindString(25 + 1, str13);
                }
                // Same localType as placeholder 25, checked again before binding its WHERE copy.
                Intrinsics.checkNotNullParameter(communityLocalType2, "localType");
                String name4 = communityLocalType2.name();
                if (name4 == null) {
                    sqlStatement.bindNull(26 + 1);
                    return;
                } else {
                    sqlStatement.bindString(26 + 1, name4);
                    return;
                }
        }
    }
}
