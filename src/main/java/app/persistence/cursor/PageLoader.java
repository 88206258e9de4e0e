/*
 * Runs a Room query for a page row and turns its first result row into a Page, or returns null
 * when no row comes back. As a Callable it can run wherever the caller schedules it, and call
 * simply delegates to load. Both variants read the cursor the same way and differ only in when the
 * RoomSQLiteQuery is released. Variant 0 keeps the query until finalize, so repeated calls can
 * reuse it. Any other variant releases it in load's finally block right after the first run.
 * Columns holding JSON or lists become objects through the PageDao's ModelJson converters.
 */
package app.persistence.cursor;

import android.database.Cursor;

import androidx.room.util.CursorUtil;
import com.quaranix.messenger.android.io.model.receive.ImageUrls;
import com.quaranix.messenger.android.io.model.receive.PermissionsResponse;
import com.quaranix.messenger.android.io.persistence.data.Page;
import com.quaranix.messenger.android.io.persistence.data.Page.Companion.PageLocalType;


import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import app.json.ModelJson;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class PageLoader implements Callable {
    /**
     * 0 keeps the query alive across calls until finalize; any other value releases it after one
     * load.
     */
    public final int variant;
    /**
     * Supplies both the database the query runs on and the converters used to parse stored JSON
     * and list columns.
     */
    public final PageDao dao;
    /**
     * The query this loader runs. This loader releases it, either in finalize or at the end of
     * load, depending on variant.
     */
    public final RoomSQLiteQuery statement;

    public PageLoader(PageDao pageDao, RoomSQLiteQuery sqlQuery, int i) {
        this.variant = i;
        this.dao = pageDao;
        this.statement = sqlQuery;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // Both branches do the same thing, because load applies the variant difference itself.
        switch (this.variant) {
            case 0:
                return load();
            default:
                return load();
        }
    }

    @Override
    public final void finalize() throws Throwable {
        // Only variant 0 releases the query here. For the other variants load has already released
        // it, so this path only defers to Object's finalize.
        switch (this.variant) {
            case 0:
                this.statement.release();
                return;
            default:
                super.finalize();
                return;
        }
    }

    public final Page load() {
        RoomSQLiteQuery sqlQuery = this.statement;
        PageDao pageDao = this.dao;
        switch (this.variant) {
            case 0: {
                // Database and converters are read from the DAO on every call rather than cached
                // in this loader.
                RoomDatabase cacheDatabase = pageDao.database;
                ModelJson modelJson = pageDao.converters;
                // The returned cursor must be closed on every path, which the finally block below
                // guarantees.
                Cursor query = DBUtil.query(cacheDatabase, sqlQuery, false);
                try {
                    // Each column index is looked up once by name before any row is read.
                    // getColumnIndexOrThrow throws if the query does not select one of the 27
                    // columns, so a narrower SELECT fails here instead of building a partial Page.
                    int idColumn = CursorUtil.getColumnIndexOrThrow(query, "id");
                    int slugColumn = CursorUtil.getColumnIndexOrThrow(query, "slug");
                    int typeNameColumn = CursorUtil.getColumnIndexOrThrow(query, "typeName");
                    int createdColumn = CursorUtil.getColumnIndexOrThrow(query, "created");
                    int displayNameInitialsColumn = CursorUtil.getColumnIndexOrThrow(query, "displayNameInitials");
                    int displayNameColumn = CursorUtil.getColumnIndexOrThrow(query, "displayName");
                    int colorColumn = CursorUtil.getColumnIndexOrThrow(query, "color");
                    int modifiedColumn = CursorUtil.getColumnIndexOrThrow(query, "modified");
                    int publishDateColumn = CursorUtil.getColumnIndexOrThrow(query, "publishDate");
                    int nameColumn = CursorUtil.getColumnIndexOrThrow(query, "name");
                    int descriptionColumn = CursorUtil.getColumnIndexOrThrow(query, "description");
                    int usedLanguageColumn = CursorUtil.getColumnIndexOrThrow(query, "usedLanguage");
                    int defaultLanguageColumn = CursorUtil.getColumnIndexOrThrow(query, "defaultLanguage");
                    int publishedColumn = CursorUtil.getColumnIndexOrThrow(query, "published");
                    int categoriesColumn = CursorUtil.getColumnIndexOrThrow(query, "categories");
                    int imageUrlsColumn = CursorUtil.getColumnIndexOrThrow(query, "imageUrls");
                    int visibilityColumn = CursorUtil.getColumnIndexOrThrow(query, "visibility");
                    int autoSubscribeTypeColumn = CursorUtil.getColumnIndexOrThrow(query, "autoSubscribeType");
                    int userSubscriptionsCountColumn = CursorUtil.getColumnIndexOrThrow(query, "userSubscriptionsCount");
                    int pageIsPublicColumn = CursorUtil.getColumnIndexOrThrow(query, "pageIsPublic");
                    int appNavigationColumn = CursorUtil.getColumnIndexOrThrow(query, "appNavigation");
                    int topAppsColumn = CursorUtil.getColumnIndexOrThrow(query, "topApps");
                    int subscribedColumn = CursorUtil.getColumnIndexOrThrow(query, "subscribed");
                    int autoSubscribeColumn = CursorUtil.getColumnIndexOrThrow(query, "autoSubscribe");
                    int adminIdsColumn = CursorUtil.getColumnIndexOrThrow(query, "adminIds");
                    int permissionsColumn = CursorUtil.getColumnIndexOrThrow(query, "permissions");
                    int localTypeColumn = CursorUtil.getColumnIndexOrThrow(query, "localType");
                    Page page = null;
                    // An empty result leaves page null, and null is what the caller gets. Only the
                    // first row is read and any further rows are ignored.
                    if (query.moveToFirst()) {
                        // Each nullable column is checked with isNull before it is read, so a
                        // stored NULL stays null instead of becoming a default such as 0.
                        String id = query.isNull(idColumn) ? null : query.getString(idColumn);
                        String slug = query.isNull(slugColumn) ? null : query.getString(slugColumn);
                        String typeName = query.isNull(typeNameColumn) ? null : query.getString(typeNameColumn);
                        // Numeric nullable columns are boxed: a NULL created gives a null Long,
                        // and 1700 gives Long 1700.
                        Long created = query.isNull(createdColumn) ? null : Long.valueOf(query.getLong(createdColumn));
                        String displayNameInitials = query.isNull(displayNameInitialsColumn) ? null : query.getString(displayNameInitialsColumn);
                        String displayName = query.isNull(displayNameColumn) ? null : query.getString(displayNameColumn);
                        String color = query.isNull(colorColumn) ? null : query.getString(colorColumn);
                        Long modified = query.isNull(modifiedColumn) ? null : Long.valueOf(query.getLong(modifiedColumn));
                        Long publishDate = query.isNull(publishDateColumn) ? null : Long.valueOf(query.getLong(publishDateColumn));
                        String name = query.isNull(nameColumn) ? null : query.getString(nameColumn);
                        String description = query.isNull(descriptionColumn) ? null : query.getString(descriptionColumn);
                        String usedLanguage = query.isNull(usedLanguageColumn) ? null : query.getString(usedLanguageColumn);
                        String defaultLanguage = query.isNull(defaultLanguageColumn) ? null : query.getString(defaultLanguageColumn);
                        // published has three states: NULL gives null, 0 gives FALSE, and any
                        // other integer, such as 1 or 2, gives TRUE.
                        Integer publishedValue = query.isNull(publishedColumn) ? null : Integer.valueOf(query.getInt(publishedColumn));
                        Boolean published = publishedValue == null ? null : Boolean.valueOf(publishedValue.intValue() != 0);
                        // The converters receive the raw column text, or null when the column is
                        // NULL. How null is mapped is left to them.
                        ArrayList categories = modelJson.parseCategoryList(query.isNull(categoriesColumn) ? null : query.getString(categoriesColumn));
                        ImageUrls imageUrls = modelJson.parseImageUrls(query.isNull(imageUrlsColumn) ? null : query.getString(imageUrlsColumn));
                        String visibility = query.isNull(visibilityColumn) ? null : query.getString(visibilityColumn);
                        String autoSubscribeType = query.isNull(autoSubscribeTypeColumn) ? null : query.getString(autoSubscribeTypeColumn);
                        Long userSubscriptionsCount = query.isNull(userSubscriptionsCountColumn) ? null : Long.valueOf(query.getLong(userSubscriptionsCountColumn));
                        // These three flags are read as primitive booleans with no null check,
                        // where any nonzero value means true.
                        boolean pageIsPublic = query.getInt(pageIsPublicColumn) != 0;
                        ArrayList appNavigation = modelJson.parseAppNavigationList(query.isNull(appNavigationColumn) ? null : query.getString(appNavigationColumn));
                        ArrayList topApps = modelJson.parseAppResponseList(query.isNull(topAppsColumn) ? null : query.getString(topAppsColumn));
                        boolean subscribed = query.getInt(subscribedColumn) != 0;
                        boolean autoSubscribe = query.getInt(autoSubscribeColumn) != 0;
                        // Admin ids are stored as one comma-separated string and split by
                        // ModelJson's static parseCommaList.
                        List adminIds = ModelJson.parseCommaList(query.isNull(adminIdsColumn) ? null : query.getString(adminIdsColumn));
                        PermissionsResponse permissions = modelJson.parsePermissions(query.isNull(permissionsColumn) ? null : query.getString(permissionsColumn));
                        // Stored as the enum constant name written for this column.
                        String localTypeName = query.isNull(localTypeColumn) ? null : query.getString(localTypeColumn);
                        // Unknown or missing local types fall back to ALL
                        PageLocalType localType;
                        // valueOf throws for a name that matches no constant, and that exception
                        // is caught here. A stored "OTHER" therefore becomes ALL, just as a NULL
                        // column does.
                        if (localTypeName != null) {
                            try {
                                localType = PageLocalType.valueOf(localTypeName);
                            } catch (Exception e) {
                                localType = PageLocalType.ALL;
                            }
                            if (localType == null) {
                                localType = PageLocalType.ALL;
                            }
                        } else {
                            localType = PageLocalType.ALL;
                        }
                        // Arguments are positional and must stay in the order of Page's
                        // constructor. Several neighbours share a type, such as the String and
                        // Long runs, so a swap would still compile.
                        page = new Page(id, slug, typeName, created, displayNameInitials, displayName, color, modified, publishDate, name, description, usedLanguage, defaultLanguage, published, categories, imageUrls, visibility, autoSubscribeType, userSubscriptionsCount, pageIsPublic, appNavigation, topApps, subscribed, autoSubscribe, adminIds, permissions, localType);
                    }
                    // Returning from inside try still runs the finally block, so the cursor is
                    // closed before the caller sees the Page.
                    return page;
                } finally {
                    // Variant 0 closes only the cursor. The query stays usable for another call
                    // and is released later in finalize.
                    query.close();
                }
            }
            // Maps the cursor exactly as variant 0 does. Only the finally block differs.
            default: {
                RoomDatabase cacheDatabase = pageDao.database;
                ModelJson modelJson = pageDao.converters;
                // The cursor is opened on the same query object that the finally block releases
                // afterwards.
                Cursor query = DBUtil.query(cacheDatabase, sqlQuery, false);
                try {
                    int idColumn = CursorUtil.getColumnIndexOrThrow(query, "id");
                    int slugColumn = CursorUtil.getColumnIndexOrThrow(query, "slug");
                    int typeNameColumn = CursorUtil.getColumnIndexOrThrow(query, "typeName");
                    int createdColumn = CursorUtil.getColumnIndexOrThrow(query, "created");
                    int displayNameInitialsColumn = CursorUtil.getColumnIndexOrThrow(query, "displayNameInitials");
                    int displayNameColumn = CursorUtil.getColumnIndexOrThrow(query, "displayName");
                    int colorColumn = CursorUtil.getColumnIndexOrThrow(query, "color");
                    int modifiedColumn = CursorUtil.getColumnIndexOrThrow(query, "modified");
                    int publishDateColumn = CursorUtil.getColumnIndexOrThrow(query, "publishDate");
                    int nameColumn = CursorUtil.getColumnIndexOrThrow(query, "name");
                    int descriptionColumn = CursorUtil.getColumnIndexOrThrow(query, "description");
                    int usedLanguageColumn = CursorUtil.getColumnIndexOrThrow(query, "usedLanguage");
                    int defaultLanguageColumn = CursorUtil.getColumnIndexOrThrow(query, "defaultLanguage");
                    int publishedColumn = CursorUtil.getColumnIndexOrThrow(query, "published");
                    int categoriesColumn = CursorUtil.getColumnIndexOrThrow(query, "categories");
                    int imageUrlsColumn = CursorUtil.getColumnIndexOrThrow(query, "imageUrls");
                    int visibilityColumn = CursorUtil.getColumnIndexOrThrow(query, "visibility");
                    int autoSubscribeTypeColumn = CursorUtil.getColumnIndexOrThrow(query, "autoSubscribeType");
                    int userSubscriptionsCountColumn = CursorUtil.getColumnIndexOrThrow(query, "userSubscriptionsCount");
                    int pageIsPublicColumn = CursorUtil.getColumnIndexOrThrow(query, "pageIsPublic");
                    int appNavigationColumn = CursorUtil.getColumnIndexOrThrow(query, "appNavigation");
                    int topAppsColumn = CursorUtil.getColumnIndexOrThrow(query, "topApps");
                    int subscribedColumn = CursorUtil.getColumnIndexOrThrow(query, "subscribed");
                    int autoSubscribeColumn = CursorUtil.getColumnIndexOrThrow(query, "autoSubscribe");
                    int adminIdsColumn = CursorUtil.getColumnIndexOrThrow(query, "adminIds");
                    int permissionsColumn = CursorUtil.getColumnIndexOrThrow(query, "permissions");
                    int localTypeColumn = CursorUtil.getColumnIndexOrThrow(query, "localType");
                    Page page = null;
                    // If the cursor has no rows, this branch returns null, just as variant 0 does.
                    if (query.moveToFirst()) {
                        String id = query.isNull(idColumn) ? null : query.getString(idColumn);
                        String slug = query.isNull(slugColumn) ? null : query.getString(slugColumn);
                        String typeName = query.isNull(typeNameColumn) ? null : query.getString(typeNameColumn);
                        Long created = query.isNull(createdColumn) ? null : Long.valueOf(query.getLong(createdColumn));
                        String displayNameInitials = query.isNull(displayNameInitialsColumn) ? null : query.getString(displayNameInitialsColumn);
                        String displayName = query.isNull(displayNameColumn) ? null : query.getString(displayNameColumn);
                        String color = query.isNull(colorColumn) ? null : query.getString(colorColumn);
                        Long modified = query.isNull(modifiedColumn) ? null : Long.valueOf(query.getLong(modifiedColumn));
                        Long publishDate = query.isNull(publishDateColumn) ? null : Long.valueOf(query.getLong(publishDateColumn));
                        String name = query.isNull(nameColumn) ? null : query.getString(nameColumn);
                        String description = query.isNull(descriptionColumn) ? null : query.getString(descriptionColumn);
                        String usedLanguage = query.isNull(usedLanguageColumn) ? null : query.getString(usedLanguageColumn);
                        String defaultLanguage = query.isNull(defaultLanguageColumn) ? null : query.getString(defaultLanguageColumn);
                        Integer publishedValue = query.isNull(publishedColumn) ? null : Integer.valueOf(query.getInt(publishedColumn));
                        // Same three-state mapping as above: NULL gives null, zero gives FALSE,
                        // and any nonzero value gives TRUE.
                        Boolean published = publishedValue == null ? null : Boolean.valueOf(publishedValue.intValue() != 0);
                        ArrayList categories = modelJson.parseCategoryList(query.isNull(categoriesColumn) ? null : query.getString(categoriesColumn));
                        ImageUrls imageUrls = modelJson.parseImageUrls(query.isNull(imageUrlsColumn) ? null : query.getString(imageUrlsColumn));
                        String visibility = query.isNull(visibilityColumn) ? null : query.getString(visibilityColumn);
                        String autoSubscribeType = query.isNull(autoSubscribeTypeColumn) ? null : query.getString(autoSubscribeTypeColumn);
                        Long userSubscriptionsCount = query.isNull(userSubscriptionsCountColumn) ? null : Long.valueOf(query.getLong(userSubscriptionsCountColumn));
                        boolean pageIsPublic = query.getInt(pageIsPublicColumn) != 0;
                        ArrayList appNavigation = modelJson.parseAppNavigationList(query.isNull(appNavigationColumn) ? null : query.getString(appNavigationColumn));
                        ArrayList topApps = modelJson.parseAppResponseList(query.isNull(topAppsColumn) ? null : query.getString(topAppsColumn));
                        boolean subscribed = query.getInt(subscribedColumn) != 0;
                        boolean autoSubscribe = query.getInt(autoSubscribeColumn) != 0;
                        List adminIds = ModelJson.parseCommaList(query.isNull(adminIdsColumn) ? null : query.getString(adminIdsColumn));
                        PermissionsResponse permissions = modelJson.parsePermissions(query.isNull(permissionsColumn) ? null : query.getString(permissionsColumn));
                        String localTypeName = query.isNull(localTypeColumn) ? null : query.getString(localTypeColumn);
                        // Unknown or missing local types fall back to ALL
                        PageLocalType localType;
                        // Unknown names and NULL both fall back to ALL, as in variant 0.
                        if (localTypeName != null) {
                            try {
                                localType = PageLocalType.valueOf(localTypeName);
                            } catch (Exception e) {
                                localType = PageLocalType.ALL;
                            }
                            if (localType == null) {
                                localType = PageLocalType.ALL;
                            }
                        } else {
                            localType = PageLocalType.ALL;
                        }
                        page = new Page(id, slug, typeName, created, displayNameInitials, displayName, color, modified, publishDate, name, description, usedLanguage, defaultLanguage, published, categories, imageUrls, visibility, autoSubscribeType, userSubscriptionsCount, pageIsPublic, appNavigation, topApps, subscribed, autoSubscribe, adminIds, permissions, localType);
                    }
                    // The finally block below runs after this return, so both the cursor and the
                    // query are released before the caller gets the Page.
                    return page;
                } finally {
                    query.close();
                    // Runs after the cursor is closed and hands the query back to Room's shared
                    // pool. A loader of this variant is therefore meant to be called once, since a
                    // later call would run a query that may already be reused elsewhere.
                    sqlQuery.release();
                }
            }
        }
    }
}
