package com.quaranix.messenger.android.io.persistence.data

import com.quaranix.messenger.android.feature.search.SearchFilterGroup

/**
 * One filter of the page or community search, as the filter list shows it. The server's filters
 * are categories; the list leads with an "ALL" entry. selected is toggled in place by the lists.
 */
data class SearchFilter(
    val id: String,
    val created: Long = 0,
    val modified: Long = 0,
    val name: String,
    val group: SearchFilterGroup = SearchFilterGroup.CATEGORIES,
    var selected: Boolean = false
)
