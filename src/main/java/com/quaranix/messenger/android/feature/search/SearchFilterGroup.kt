package com.quaranix.messenger.android.feature.search

/** The groups that the search filter list is divided into; the server's filters are categories. */
enum class SearchFilterGroup {
    CATEGORIES
}
