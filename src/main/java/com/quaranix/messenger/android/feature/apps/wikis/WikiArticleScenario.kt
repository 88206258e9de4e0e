package com.quaranix.messenger.android.feature.apps.wikis

/** What the wiki article screen shows, worked out from the article row and the loading state. */
enum class WikiArticleScenario {
    ITEM_LOADING,
    ITEM_RELOADING,
    ITEM_FOUND,
    ITEM_NOT_AVAILABLE,
    ERROR
}
