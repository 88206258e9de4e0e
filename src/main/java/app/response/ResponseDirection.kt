package app.response

import app.network.paging.hasSortDirection
import app.network.paging.sortDirection
import app.sync.SortDirection
import retrofit2.Response

/** The direction the page was requested in (its "_orderBy"), or null when it names none. */
val Response<*>.direction: SortDirection?
    get() = sortDirection()

/** Whether the page was requested in one of the [SortDirection]s. */
val Response<*>.hasDirection: Boolean
    get() = hasSortDirection()
