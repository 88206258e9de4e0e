package com.quaranix.messenger.android.feature.search

/**
 * The filter kind that a search domain loads; value is the path segment of "/web/{filter-type}/all",
 * the categories of pages or of communities (workspaces on the server).
 */
enum class SearchFilterTypes(val value: String) {
    PAGE("page-categories"),
    COMMUNITY("workspace-categories")
}
