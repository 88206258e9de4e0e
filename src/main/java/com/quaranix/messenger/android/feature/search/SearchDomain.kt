package com.quaranix.messenger.android.feature.search

/** What a search looks through; it travels to the search screen as the "searchDomain" extra. */
enum class SearchDomain {
    PAGE,
    COMMUNITY
}
