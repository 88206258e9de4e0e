package app.apps.ui

/**
 * The key of an app tab, as AppResponse.key holds it ("timeline", "blog", ...). Handed to the feed
 * screens as "selectedFeedTab" to pick the tab that opens first.
 */
enum class AppKeyName(@JvmField val key: String) {
    TIMELINE("timeline"),
    BLOG("blog"),
    WIKI("wiki"),
    CONTENT("content"),
    FILE_LIBRARY("file-library"),
    HOMEPAGE("homepage"),
    NON_NATIVE_APPS("non_native_apps"),
    NOTIFICATIONS("notifications"),
    STORIES("stories"),
    USER_PROFILE("user_profile"),
    COMMUNITY_INFO("community_info"),
    PAGE_INFO("page_info");

    companion object {
        /** The constant for an app key, or null for a key that has no tab of its own. */
        @JvmStatic
        fun getEnum(key: String?): AppKeyName? = values().firstOrNull { it.key == key }
    }
}
