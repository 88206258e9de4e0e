package com.quaranix.messenger.android.io.persistence.data

import com.quaranix.messenger.android.io.model.receive.AppNavigation
import com.quaranix.messenger.android.io.model.receive.AppResponse
import com.quaranix.messenger.android.io.model.receive.Category
import com.quaranix.messenger.android.io.model.receive.ImageUrls
import com.quaranix.messenger.android.io.model.receive.PermissionsResponse
import com.squareup.moshi.JsonClass
import search.Searchable

/**
 * A page as the server sends it and as the `page` table stores it; only id is required in the
 * JSON, [localType] tells which local list the row belongs to.
 */
@JsonClass(generateAdapter = true)
data class Page(
    @get:JvmName("pageId") val id: String,
    val slug: String? = null,
    val typeName: String = "",
    val created: Long? = null,
    val displayNameInitials: String = "",
    val displayName: String = "",
    val color: String = "",
    val modified: Long? = null,
    val publishDate: Long? = null,
    val name: String = "",
    val description: String? = null,
    val usedLanguage: String? = null,
    val defaultLanguage: String? = null,
    val published: Boolean? = null,
    val categories: List<Category>? = null,
    val imageUrls: ImageUrls? = null,
    val visibility: String = "",
    val autoSubscribeType: String? = null,
    val userSubscriptionsCount: Long? = null,
    val pageIsPublic: Boolean = false,
    val appNavigation: List<AppNavigation>? = null,
    val topApps: List<AppResponse>? = null,
    val subscribed: Boolean = false,
    val autoSubscribe: Boolean = false,
    val adminIds: List<String>? = null,
    val permissions: PermissionsResponse? = null,
    val localType: PageLocalType = PageLocalType.ALL,
) : Searchable {
    /** Search lists key a page by its id (Searchable); Java readers get it here too. */
    override fun getId(): String = id

    /** The initials shown where the page has no avatar. */
    val initial: String get() = displayNameInitials

    /** The description line of the page's list row. */
    val shortDescription: String? get() = description

    /** How many users subscribe to the page. */
    val subscribersCount: Long? get() = userSubscriptionsCount

    /** An auto-subscribed page stays pinned to the user's subscriptions and can't be left. */
    val pinned: Boolean get() = autoSubscribe

    companion object {
        /** Which local page list a stored page was loaded for. */
        enum class PageLocalType {
            ALL,
            SUBSCRIBED,
        }

        /** A page with no data, for screens that have none loaded yet. */
        @JvmField
        val EMPTY = Page(id = "")

        /** The same page, filed under the given local list. */
        @JvmStatic
        fun withLocalType(page: Page, localType: PageLocalType): Page = page.copy(localType = localType)
    }
}
