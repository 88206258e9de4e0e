package app.event.detail

import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.room.InvalidationTracker
import app.chat.EventDetailResponse
import com.quaranix.messenger.android.io.persistence.CoyoMemoryDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The stored events of the event list, paged from the memory database's `event` table by start
 * date; only those whose participation status is [status] unless it is null. A write to the table
 * (EventRemoteMediator storing a page) invalidates the source, so the list loads anew.
 *
 * Keys are row offsets: a page's `nextKey` is the row after it, its `prevKey` its first row.
 */
class EventPagingSource(
    private val database: CoyoMemoryDatabase,
    private val status: String?,
) : PagingSource<Int, EventDetailResponse>() {

    private val observing = AtomicBoolean(false)

    private val observer = object : InvalidationTracker.Observer(arrayOf("event")) {
        override fun onInvalidated(tables: Set<String>) = invalidate()
    }

    init {
        registerInvalidatedCallback { database.invalidationTracker.removeObserver(observer) }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, EventDetailResponse> =
        withContext(Dispatchers.IO) {
            if (observing.compareAndSet(false, true)) {
                database.invalidationTracker.addObserver(observer)
            }
            val key = params.key ?: 0
            // A prepend key is the first row of the page after the one to load.
            val start = if (params is LoadParams.Prepend) maxOf(0, key - params.loadSize) else key
            val limit = if (params is LoadParams.Prepend) key - start else params.loadSize
            val events = database.memoryFolderDao().page(status, limit, start)
            LoadResult.Page(
                data = events,
                prevKey = if (start == 0) null else start,
                nextKey = if (events.size < limit) null else start + events.size,
            )
        }

    override fun getRefreshKey(state: PagingState<Int, EventDetailResponse>): Int? =
        state.anchorPosition?.let { maxOf(0, it - state.config.initialLoadSize / 2) }
}
