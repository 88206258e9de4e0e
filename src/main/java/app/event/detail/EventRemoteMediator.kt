/*
 * Loads pages of events from the API for one participation status and stores them in the in-memory
 * Room database, along with remote keys that record the neighbouring page numbers. Paging calls
 * load with a load type. A refresh computes its page from the anchor position. Prepend and append
 * read the stored key, which is looked up by status name alone. The events and keys are then
 * written in a single transaction.
 */
package app.event.detail

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import util.body
import app.api.isLastPage
import app.chat.EventDetailResponse as Event
import app.chat.RemoteKey
import logging.Logger
import app.persistence.cursor.EventDao
import app.persistence.cursor.RemoteKeyDao
import util.DateFormatter
import androidx.room.withTransaction
import com.quaranix.messenger.android.io.api.CoyoApiInterface
import com.quaranix.messenger.android.io.model.EventStatus
import com.quaranix.messenger.android.io.persistence.CoyoMemoryDatabase

@OptIn(ExperimentalPagingApi::class)
class EventRemoteMediator(
    private val apiInterface: CoyoApiInterface,
    private val memoryDatabase: CoyoMemoryDatabase,
    private val eventStatus: EventStatus
) : RemoteMediator<Int, Event>() {

    private val eventDao: EventDao = memoryDatabase.memoryFolderDao()
    private val remoteKeyDao: RemoteKeyDao = RemoteKeyDao(memoryDatabase)

    override suspend fun load(
        loadType: LoadType,
        state: PagingState<Int, Event>
    ): MediatorResult {
        return try {
            Logger.instance.log("EventRemoteMediator loadType: $loadType")
            val loadKey = when (loadType) {
                LoadType.REFRESH -> {
                    // A key is only looked up when the anchor has a loaded item. Without one, the
                    // refresh starts from page 0. The key's own values are never read here; it
                    // only decides whether the anchor is used.
                    val remoteKey = if(state.anchorPosition == null || state.closestItemToPosition(state.anchorPosition!!) == null) null else {
                        remoteKeyDao.findRemoteKey(eventStatus.name)
                    }
                    // The stored key is the last page written, so the anchor's own page is its
                    // position over the page size, e.g. position 45 of pages of 20 refreshes page 2.
                    remoteKey?.let { state.anchorPosition!! / state.config.pageSize } ?: 0
                }
                LoadType.PREPEND -> {
                    // A null first item means nothing has been loaded yet, so no key is looked up.
                    val firstItem = state.pages.firstOrNull { it.data.isNotEmpty() }?.data?.firstOrNull()
                    val remoteKey = if(firstItem == null) null else {
                        remoteKeyDao.findRemoteKey(eventStatus.name)
                    }
                    // At page 0 the stored prevKey is null, so this returns success with the end
                    // reached. With no stored key it returns success with more data possible.
                    remoteKey?.prevKey ?: return MediatorResult.Success(remoteKey != null)
                }
                LoadType.APPEND -> {
                    val remoteKey = getLastRemoteKey(state)
                    // The same rule applies at the tail: a null nextKey marks the last page, and a
                    // missing key does not end paging.
                    remoteKey?.nextKey ?: return MediatorResult.Success(remoteKey != null)
                }
            }
            Logger.instance.log("EventRemoteMediator: currentPage: $loadKey")
            val pageSize: Int = state.config.pageSize
            // The request is sent with the current time, so results depend on when the load runs.
            val formattedDate = DateFormatter.formatNow("yyyy-MM-dd'T'HH:mm:ss")
            // Any status other than these two sends no participation filter.
            val participationFilter = when (eventStatus) {
                EventStatus.ATTENDING -> "participationStatus=ATTENDING"
                EventStatus.PENDING -> "participationStatus=PENDING"
                else -> null
            }
            val response = EventRepositoryImpl.fetchEvents(
                api = apiInterface,
                pageSize = pageSize,
                filter = participationFilter,
                page = loadKey,
                time = formattedDate
            )
            val lastPage = response.isLastPage
            // For example, page 2 that is not the last page gets previous 1 and next 3. Page 0
            // never has a previous page.
            val previousPage = if (loadKey == 0) null else loadKey.minus(1)
            val nextPage = if (lastPage) null else loadKey.plus(1)
            // The keys and events are committed together, so a stored key always matches stored
            // rows.
            memoryDatabase.withTransaction {
                val content = response.body?.content
                val events = content?.map { it.toEvent() }
                // One key is created for each fetched item, and all of them carry this page's
                // neighbours under the same status name.
                val remoteKeys = content?.map { it.toEvent(); RemoteKey(eventStatus.name, previousPage, nextPage) }
                // If the body has no content, nothing is written, but the load still reports
                // success.
                remoteKeys?.let {
                    remoteKeyDao.insertAll(it)
                }
                events?.let { it ->
                    eventDao.insertAll(it)
                }
            }
            MediatorResult.Success(endOfPaginationReached = lastPage)
        } catch (e: Exception) {
            MediatorResult.Error(e)
        }
    }

    /**
     * Returns the remote key of the current status if the last loaded page has items.
     */
    fun getLastRemoteKey(state: PagingState<Int, Event>): RemoteKey? = state.pages
        .lastOrNull{ it.data.isNotEmpty() }
        ?.data?.lastOrNull()?.let {
            // The key is found by status name, not by this item. The item only checks that some
            // page holds data.
            remoteKeyDao.findRemoteKey(eventStatus.name)
        }
}
