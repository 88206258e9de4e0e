package app.response

import app.network.paging.hasSortDirection
import app.network.paging.sortDirection
import app.sync.SortDirection
import retrofit2.Response

/**
 * The direction the page was requested in (its "_orderBy"); NO_DIRECTION when it names none of
 * the [SortDirection]s.
 */
val Response<*>.direction: SortDirection
    get() = sortDirection() ?: SortDirection.NO_DIRECTION

/** Whether the page was requested in one of the [SortDirection]s. */
val Response<*>.hasDirection: Boolean
    get() = hasSortDirection()
