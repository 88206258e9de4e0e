package app.network.paging

import app.sync.SortDirection
import retrofit2.Response

/**
 * The direction a page was requested in, read back from the request's "_orderBy" parameter; null
 * when the request named none or one that is no [SortDirection].
 */
fun Response<*>.sortDirection(): SortDirection? {
    val orderBy = raw().request.url.queryParameter("_orderBy") ?: return null
    return SortDirection.values().firstOrNull { it.apiSortValue == orderBy }
}

fun Response<*>.hasSortDirection(): Boolean = sortDirection() != null
