/*
 * Pages the stored pages of one local list out of the database. Each create() binds the list's
 * enum name into a fresh query and wraps it in Room's LimitOffsetDataSource. That source loads
 * rows in LIMIT/OFFSET slices and turns each slice's cursor into pages through readPages with the
 * DAO's converters, and changes to the page table invalidate it.
 */
package com.quaranix.messenger.android.feature.pagesubscription

import android.database.Cursor
import androidx.paging.DataSource
import androidx.room.RoomSQLiteQuery
import androidx.room.paging.LimitOffsetDataSource
import app.json.ModelJson
import app.persistence.cursor.PageDao
import com.quaranix.messenger.android.io.persistence.data.Page
import com.quaranix.messenger.android.io.persistence.data.Page.Companion.PageLocalType

/**
 * The stored pages of one local list, page by page in the order of their names (the order the feed
 * sends them in). A new source is made after every change of the `page` table.
 */
fun PageDao.getPages(localType: PageLocalType): DataSource.Factory<Int, Page> =
    object : DataSource.Factory<Int, Page>() {
        // localType.name is bound as text, the same text that readPages maps back to an enum entry
        // when reading.
        override fun create(): DataSource<Int, Page> {
            // COLLATE NOCASE sorts without regard to case, so "alpha" comes before "Beta", while
            // plain binary order would put "Beta" first.
            val query = RoomSQLiteQuery.acquire(
                "SELECT * FROM page WHERE localType = ? ORDER BY displayName COLLATE NOCASE",
                1,
            ).apply { bindString(1, localType.name) }
            return object : LimitOffsetDataSource<Page>(database, query, false, "page") {
                override fun convertRows(cursor: Cursor): List<Page> = readPages(cursor, converters)
            }
        }
    }

/** Reads every row of the cursor into a Page, the way PageLoader reads one. */
private fun readPages(cursor: Cursor, json: ModelJson): List<Page> {
    // Nullable columns read as null rather than as empty text or zero; required text fields then
    // apply orEmpty, so a NULL id becomes "".
    fun text(name: String): String? =
        cursor.getColumnIndexOrThrow(name).let { if (cursor.isNull(it)) null else cursor.getString(it) }
    fun number(name: String): Long? =
        cursor.getColumnIndexOrThrow(name).let { if (cursor.isNull(it)) null else cursor.getLong(it) }
    // Any non-zero value counts as true, so 1 and 2 both give true.
    fun flag(name: String): Boolean = cursor.getInt(cursor.getColumnIndexOrThrow(name)) != 0
    val pages = ArrayList<Page>(cursor.count)
    while (cursor.moveToNext()) {
        // Unknown or missing local types fall back to ALL, as in PageLoader.
        val localType = text("localType")?.let { name -> PageLocalType.entries.firstOrNull { it.name == name } }
            ?: PageLocalType.ALL
        // published keeps three states: NULL stays null, 0 becomes false and any other number
        // becomes true. The JSON columns reach ModelJson's parsers as possibly null text.
        pages += Page(
            id = text("id").orEmpty(),
            slug = text("slug"),
            typeName = text("typeName").orEmpty(),
            created = number("created"),
            displayNameInitials = text("displayNameInitials").orEmpty(),
            displayName = text("displayName").orEmpty(),
            color = text("color").orEmpty(),
            modified = number("modified"),
            publishDate = number("publishDate"),
            name = text("name").orEmpty(),
            description = text("description"),
            usedLanguage = text("usedLanguage"),
            defaultLanguage = text("defaultLanguage"),
            published = number("published")?.let { it != 0L },
            categories = json.parseCategoryList(text("categories")),
            imageUrls = json.parseImageUrls(text("imageUrls")),
            visibility = text("visibility").orEmpty(),
            autoSubscribeType = text("autoSubscribeType"),
            userSubscriptionsCount = number("userSubscriptionsCount"),
            pageIsPublic = flag("pageIsPublic"),
            appNavigation = json.parseAppNavigationList(text("appNavigation")),
            topApps = json.parseAppResponseList(text("topApps")),
            subscribed = flag("subscribed"),
            autoSubscribe = flag("autoSubscribe"),
            adminIds = ModelJson.parseCommaList(text("adminIds")),
            permissions = json.parsePermissions(text("permissions")),
            localType = localType,
        )
    }
    return pages
}
