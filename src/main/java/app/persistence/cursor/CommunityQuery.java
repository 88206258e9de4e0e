/*
 * Runs a stored Room query and maps the first row of its result into a Community, or returns null
 * when the result is empty. Columns are located by name, nullable ones are read behind isNull
 * checks, and text-encoded columns are turned into objects by the DAO's ModelJson converters.
 * Kinds 0 and 1 keep the RoomSQLiteQuery until finalize releases it, so one instance may be called
 * more than once. Any other kind releases the query right after its single read. call() is the
 * entry point and dispatches straight to queryCommunity.
 */
package app.persistence.cursor;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import app.json.ModelJson;
import androidx.room.util.DBUtil;

import com.quaranix.messenger.android.io.model.receive.ImageUrls;
import com.quaranix.messenger.android.io.model.receive.PermissionsResponse;
import com.quaranix.messenger.android.io.persistence.data.Community;
import com.quaranix.messenger.android.io.persistence.data.CommunityLocalType;
import com.quaranix.messenger.android.io.persistence.data.MembershipStatus;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class CommunityQuery implements Callable {
    /**
     * 0 and 1 defer releasing the query to finalize; any other value releases it inside
     * queryCommunity, so such an instance must be called only once.
     */
    public final int kind;
    /**
     * Source of both the RoomDatabase the query runs on and the converters that decode the list
     * and object columns.
     */
    public final CommunityDao context;
    /**
     * Holds the SQL and its bound arguments. This object owns it and returns it to Room's pool
     * through release, either right after the read or in finalize, depending on kind.
     */
    public final RoomSQLiteQuery query;

    public CommunityQuery(CommunityDao communityDao, RoomSQLiteQuery query, int i) {
        this.kind = i;
        this.context = communityDao;
        this.query = query;
    }

    /**
     * Reads at most one row: rows after the first are ignored, and an empty result yields null
     * rather than an exception.
     */
    public final Community queryCommunity() {
        switch (this.kind) {
            case 0: {
                // Database and converters are read from the DAO at call time, not captured at
                // construction.
                RoomDatabase database = this.context.database;
                ModelJson converters = this.context.converters;
                // false means the cursor is used as returned by the query rather than copied into
                // memory first.
                Cursor cursor = DBUtil.query(database, this.query, false);
                Community community;
                try {
                    // All 25 column lookups run before moveToFirst, so a result set missing any of
                    // these columns throws IllegalArgumentException even when it has no rows; the
                    // SELECT must name every column.
                    int idIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int slugIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "slug");
                    int typeNameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "typeName");
                    int createdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "created");
                    int displayNameInitialsIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "displayNameInitials");
                    int displayNameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "displayName");
                    int colorIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "color");
                    int modifiedIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "modified");
                    int publishDateIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "publishDate");
                    int nameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int descriptionIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "description");
                    int usedLanguageIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "usedLanguage");
                    int defaultLanguageIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "defaultLanguage");
                    int publishedIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "published");
                    int categoriesIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "categories");
                    int imageUrlsIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "imageUrls");
                    int visibilityIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "visibility");
                    int membershipStatusIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "membershipStatus");
                    int communityIsPublicIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "communityIsPublic");
                    int appNavigationIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "appNavigation");
                    int topAppsIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "topApps");
                    int subscribedIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "subscribed");
                    int memberCountIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "memberCount");
                    int permissionsIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "permissions");
                    // localType is the last of the 25 columns; adding a column means adding a
                    // lookup here, a read below and a constructor argument, in all three branches.
                    int localTypeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "localType");
                    // An empty result skips the mapping entirely and falls to the null branch.
                    if (cursor.moveToFirst()) {
                        String id = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
                        String slug = cursor.isNull(slugIndex) ? null : cursor.getString(slugIndex);
                        String typeName = cursor.isNull(typeNameIndex) ? null : cursor.getString(typeNameIndex);
                        // The isNull check keeps SQL NULL distinct from zero: a NULL created gives
                        // null, while a stored 42 gives Long 42; getLong alone could not report
                        // NULL.
                        Long created = cursor.isNull(createdIndex) ? null : Long.valueOf(cursor.getLong(createdIndex));
                        String displayNameInitials = cursor.isNull(displayNameInitialsIndex) ? null : cursor.getString(displayNameInitialsIndex);
                        String displayName = cursor.isNull(displayNameIndex) ? null : cursor.getString(displayNameIndex);
                        String color = cursor.isNull(colorIndex) ? null : cursor.getString(colorIndex);
                        Long modified = cursor.isNull(modifiedIndex) ? null : Long.valueOf(cursor.getLong(modifiedIndex));
                        Long publishDate = cursor.isNull(publishDateIndex) ? null : Long.valueOf(cursor.getLong(publishDateIndex));
                        String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                        String description = cursor.isNull(descriptionIndex) ? null : cursor.getString(descriptionIndex);
                        String usedLanguage = cursor.isNull(usedLanguageIndex) ? null : cursor.getString(usedLanguageIndex);
                        String defaultLanguage = cursor.isNull(defaultLanguageIndex) ? null : cursor.getString(defaultLanguageIndex);
                        Integer publishedValue = cursor.isNull(publishedIndex) ? null : Integer.valueOf(cursor.getInt(publishedIndex));
                        // published is three-valued: NULL gives null, 0 gives FALSE, and any other
                        // integer such as 1 or 2 gives TRUE.
                        Boolean published = publishedValue == null ? null : Boolean.valueOf(publishedValue.intValue() != 0);
                        // The converter receives null for a NULL cell, so how an absent categories
                        // value is decoded is decided by ModelJson, not here.
                        ArrayList categories = converters.parseCategoryList(cursor.isNull(categoriesIndex) ? null : cursor.getString(categoriesIndex));
                        // imageUrls is stored as text and decoded by the converters into one
                        // ImageUrls object.
                        ImageUrls imageUrls = converters.parseImageUrls(cursor.isNull(imageUrlsIndex) ? null : cursor.getString(imageUrlsIndex));
                        // visibility stays a raw string; it is not passed through a converter.
                        String visibility = cursor.isNull(visibilityIndex) ? null : cursor.getString(visibilityIndex);
                        // membershipStatus is decoded from its stored text by the converters; a
                        // NULL cell passes null in.
                        MembershipStatus membershipStatus = converters.parseMembershipStatus(cursor.isNull(membershipStatusIndex) ? null : cursor.getString(membershipStatusIndex));
                        // Read with no isNull check, so this column is treated as non-nullable; a
                        // stored 1 gives true, 0 gives false, and any other nonzero value also
                        // gives true.
                        boolean communityIsPublic = cursor.getInt(communityIsPublicIndex) != 0;
                        // appNavigation and topApps are each stored as a single text cell and
                        // expanded into lists by separate converters.
                        ArrayList appNavigation = converters.parseAppNavigationList(cursor.isNull(appNavigationIndex) ? null : cursor.getString(appNavigationIndex));
                        ArrayList topApps = converters.parseAppResponseList(cursor.isNull(topAppsIndex) ? null : cursor.getString(topAppsIndex));
                        boolean subscribed = cursor.getInt(subscribedIndex) != 0;
                        // Stored integer taken as is, with no NULL check and no range check; a
                        // stored 120 gives 120.
                        int memberCount = cursor.getInt(memberCountIndex);
                        PermissionsResponse permissions = converters.parsePermissions(cursor.isNull(permissionsIndex) ? null : cursor.getString(permissionsIndex));
                        CommunityLocalType localType = converters.parseCommunityLocalType(cursor.isNull(localTypeIndex) ? null : cursor.getString(localTypeIndex));
                        // Arguments follow the Community constructor's parameter order, which
                        // matches the order the columns were read; swapping two values of the same
                        // type here would still compile and put data in the wrong field.
                        community = new Community(id, slug, typeName, created, displayNameInitials, displayName, color, modified, publishDate, name, description, usedLanguage, defaultLanguage, published, categories, imageUrls,
                                visibility, membershipStatus, communityIsPublic, appNavigation, topApps, subscribed, memberCount, permissions, localType);
                    } else {
                        // No row: community stays null, and the cursor is still closed in finally.
                        community = null;
                    }
                } finally {
                    // Closed in finally so the cursor is released even when a column lookup or
                    // converter throws.
                    cursor.close();
                }
                // The query itself is not released here; for this kind, finalize does that.
                return community;
            }
            // Same mapping as kind 0, line for line; a change to the columns or the Community
            // constructor must be made in all three branches.
            case 1: {
                RoomDatabase database = this.context.database;
                ModelJson converters = this.context.converters;
                // Runs the stored query again on every call; repeated calls each open and close
                // their own cursor.
                Cursor cursor = DBUtil.query(database, this.query, false);
                Community community;
                try {
                    int idIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int slugIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "slug");
                    int typeNameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "typeName");
                    int createdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "created");
                    int displayNameInitialsIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "displayNameInitials");
                    int displayNameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "displayName");
                    int colorIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "color");
                    int modifiedIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "modified");
                    int publishDateIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "publishDate");
                    int nameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int descriptionIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "description");
                    int usedLanguageIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "usedLanguage");
                    int defaultLanguageIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "defaultLanguage");
                    int publishedIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "published");
                    int categoriesIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "categories");
                    int imageUrlsIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "imageUrls");
                    int visibilityIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "visibility");
                    int membershipStatusIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "membershipStatus");
                    int communityIsPublicIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "communityIsPublic");
                    int appNavigationIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "appNavigation");
                    int topAppsIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "topApps");
                    int subscribedIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "subscribed");
                    int memberCountIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "memberCount");
                    int permissionsIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "permissions");
                    int localTypeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "localType");
                    // Returns false for an empty result, which leads to null below.
                    if (cursor.moveToFirst()) {
                        String id = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
                        String slug = cursor.isNull(slugIndex) ? null : cursor.getString(slugIndex);
                        String typeName = cursor.isNull(typeNameIndex) ? null : cursor.getString(typeNameIndex);
                        Long created = cursor.isNull(createdIndex) ? null : Long.valueOf(cursor.getLong(createdIndex));
                        String displayNameInitials = cursor.isNull(displayNameInitialsIndex) ? null : cursor.getString(displayNameInitialsIndex);
                        String displayName = cursor.isNull(displayNameIndex) ? null : cursor.getString(displayNameIndex);
                        String color = cursor.isNull(colorIndex) ? null : cursor.getString(colorIndex);
                        Long modified = cursor.isNull(modifiedIndex) ? null : Long.valueOf(cursor.getLong(modifiedIndex));
                        Long publishDate = cursor.isNull(publishDateIndex) ? null : Long.valueOf(cursor.getLong(publishDateIndex));
                        String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                        String description = cursor.isNull(descriptionIndex) ? null : cursor.getString(descriptionIndex);
                        String usedLanguage = cursor.isNull(usedLanguageIndex) ? null : cursor.getString(usedLanguageIndex);
                        String defaultLanguage = cursor.isNull(defaultLanguageIndex) ? null : cursor.getString(defaultLanguageIndex);
                        // Read first as a nullable Integer so NULL can be told apart from 0 before
                        // the Boolean is built.
                        Integer publishedValue = cursor.isNull(publishedIndex) ? null : Integer.valueOf(cursor.getInt(publishedIndex));
                        Boolean published = publishedValue == null ? null : Boolean.valueOf(publishedValue.intValue() != 0);
                        ArrayList categories = converters.parseCategoryList(cursor.isNull(categoriesIndex) ? null : cursor.getString(categoriesIndex));
                        ImageUrls imageUrls = converters.parseImageUrls(cursor.isNull(imageUrlsIndex) ? null : cursor.getString(imageUrlsIndex));
                        String visibility = cursor.isNull(visibilityIndex) ? null : cursor.getString(visibilityIndex);
                        MembershipStatus membershipStatus = converters.parseMembershipStatus(cursor.isNull(membershipStatusIndex) ? null : cursor.getString(membershipStatusIndex));
                        boolean communityIsPublic = cursor.getInt(communityIsPublicIndex) != 0;
                        ArrayList appNavigation = converters.parseAppNavigationList(cursor.isNull(appNavigationIndex) ? null : cursor.getString(appNavigationIndex));
                        ArrayList topApps = converters.parseAppResponseList(cursor.isNull(topAppsIndex) ? null : cursor.getString(topAppsIndex));
                        // subscribed, like communityIsPublic, is read as a primitive, so a NULL
                        // cell cannot surface as null here.
                        boolean subscribed = cursor.getInt(subscribedIndex) != 0;
                        int memberCount = cursor.getInt(memberCountIndex);
                        PermissionsResponse permissions = converters.parsePermissions(cursor.isNull(permissionsIndex) ? null : cursor.getString(permissionsIndex));
                        CommunityLocalType localType = converters.parseCommunityLocalType(cursor.isNull(localTypeIndex) ? null : cursor.getString(localTypeIndex));
                        // Same 25 arguments in the same order as kind 0; a mismatch between
                        // branches would make the kinds return different objects for the same row.
                        community = new Community(id, slug, typeName, created, displayNameInitials, displayName, color, modified, publishDate, name, description, usedLanguage, defaultLanguage, published, categories, imageUrls,
                                visibility, membershipStatus, communityIsPublic, appNavigation, topApps, subscribed, memberCount, permissions, localType);
                    } else {
                        community = null;
                    }
                } finally {
                    // Only the cursor is closed; the query stays alive so this instance can run
                    // again, until finalize releases it.
                    cursor.close();
                }
                // The caller receives null when no row matched; a missing community does not raise
                // an exception.
                return community;
            }
            // One-shot variant: same mapping, but the query is released once the read finishes.
            default: {
                RoomDatabase database = this.context.database;
                ModelJson converters = this.context.converters;
                // Because the query is released in the finally below, a second call on this
                // instance would run a query already returned to Room's pool.
                Cursor cursor = DBUtil.query(database, this.query, false);
                Community community;
                try {
                    // Column lookups, reads and construction below mirror kind 0; keep the three
                    // branches in step.
                    int idIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int slugIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "slug");
                    int typeNameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "typeName");
                    int createdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "created");
                    int displayNameInitialsIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "displayNameInitials");
                    int displayNameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "displayName");
                    int colorIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "color");
                    int modifiedIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "modified");
                    int publishDateIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "publishDate");
                    int nameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int descriptionIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "description");
                    int usedLanguageIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "usedLanguage");
                    int defaultLanguageIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "defaultLanguage");
                    int publishedIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "published");
                    int categoriesIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "categories");
                    int imageUrlsIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "imageUrls");
                    int visibilityIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "visibility");
                    int membershipStatusIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "membershipStatus");
                    int communityIsPublicIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "communityIsPublic");
                    int appNavigationIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "appNavigation");
                    int topAppsIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "topApps");
                    int subscribedIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "subscribed");
                    int memberCountIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "memberCount");
                    int permissionsIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "permissions");
                    int localTypeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "localType");
                    if (cursor.moveToFirst()) {
                        String id = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
                        String slug = cursor.isNull(slugIndex) ? null : cursor.getString(slugIndex);
                        String typeName = cursor.isNull(typeNameIndex) ? null : cursor.getString(typeNameIndex);
                        Long created = cursor.isNull(createdIndex) ? null : Long.valueOf(cursor.getLong(createdIndex));
                        String displayNameInitials = cursor.isNull(displayNameInitialsIndex) ? null : cursor.getString(displayNameInitialsIndex);
                        String displayName = cursor.isNull(displayNameIndex) ? null : cursor.getString(displayNameIndex);
                        String color = cursor.isNull(colorIndex) ? null : cursor.getString(colorIndex);
                        Long modified = cursor.isNull(modifiedIndex) ? null : Long.valueOf(cursor.getLong(modifiedIndex));
                        Long publishDate = cursor.isNull(publishDateIndex) ? null : Long.valueOf(cursor.getLong(publishDateIndex));
                        String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                        String description = cursor.isNull(descriptionIndex) ? null : cursor.getString(descriptionIndex);
                        String usedLanguage = cursor.isNull(usedLanguageIndex) ? null : cursor.getString(usedLanguageIndex);
                        String defaultLanguage = cursor.isNull(defaultLanguageIndex) ? null : cursor.getString(defaultLanguageIndex);
                        Integer publishedValue = cursor.isNull(publishedIndex) ? null : Integer.valueOf(cursor.getInt(publishedIndex));
                        Boolean published = publishedValue == null ? null : Boolean.valueOf(publishedValue.intValue() != 0);
                        ArrayList categories = converters.parseCategoryList(cursor.isNull(categoriesIndex) ? null : cursor.getString(categoriesIndex));
                        ImageUrls imageUrls = converters.parseImageUrls(cursor.isNull(imageUrlsIndex) ? null : cursor.getString(imageUrlsIndex));
                        String visibility = cursor.isNull(visibilityIndex) ? null : cursor.getString(visibilityIndex);
                        MembershipStatus membershipStatus = converters.parseMembershipStatus(cursor.isNull(membershipStatusIndex) ? null : cursor.getString(membershipStatusIndex));
                        // Same primitive read as the other branches; nonzero means true.
                        boolean communityIsPublic = cursor.getInt(communityIsPublicIndex) != 0;
                        ArrayList appNavigation = converters.parseAppNavigationList(cursor.isNull(appNavigationIndex) ? null : cursor.getString(appNavigationIndex));
                        ArrayList topApps = converters.parseAppResponseList(cursor.isNull(topAppsIndex) ? null : cursor.getString(topAppsIndex));
                        boolean subscribed = cursor.getInt(subscribedIndex) != 0;
                        int memberCount = cursor.getInt(memberCountIndex);
                        PermissionsResponse permissions = converters.parsePermissions(cursor.isNull(permissionsIndex) ? null : cursor.getString(permissionsIndex));
                        CommunityLocalType localType = converters.parseCommunityLocalType(cursor.isNull(localTypeIndex) ? null : cursor.getString(localTypeIndex));
                        // Built only when a first row exists; every value comes from that single
                        // row.
                        community = new Community(id, slug, typeName, created, displayNameInitials, displayName, color, modified, publishDate, name, description, usedLanguage, defaultLanguage, published, categories, imageUrls,
                                visibility, membershipStatus, communityIsPublic, appNavigation, topApps, subscribed, memberCount, permissions, localType);
                    } else {
                        // No row: null is returned, and the finally still releases the query.
                        community = null;
                    }
                } finally {
                    // Runs whether the read succeeded or threw, so for this kind the query is
                    // released once per call.
                    cursor.close();
                    // this variant releases the query right after the single read
                    this.query.release();
                }
                // May be null when the query matched no row.
                return community;
            }
        }
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                return queryCommunity();
            case 1:
                return queryCommunity();
            default:
                return queryCommunity();
        }
    }

    @Override
    public final void finalize() throws Throwable {
        switch (this.kind) {
            case 0:
                // Release is tied to garbage collection, so its timing is not under the caller's
                // control.
                this.query.release();
                return;
            case 1:
                this.query.release();
                return;
            default:
                // The query was released during the read, so nothing further is released here.
                super.finalize();
                return;
        }
    }
}
