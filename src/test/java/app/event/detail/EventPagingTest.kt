/*
 * Checks EventRemoteMediator against a MockWebServer and an in-memory Room database. Appending
 * asks for the next stored page and stops after a page marked last, and a refresh reloads the page
 * that holds the item being viewed. After each mediator load, the stored events are read back
 * through EventQueryProvider's PagingSource to build the PagingState for the next load. Loads and
 * reads therefore alternate in that order.
 */
package app.event.detail

import android.app.Application
import android.content.Context
import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.paging.RemoteMediator.MediatorResult
import androidx.room.Room
import app.api.RetrofitBuilderProvider
import app.chat.EventDetailResponse
import app.json.ModelJson
import app.sync2.TranslationRepository
import com.quaranix.messenger.android.io.api.CoyoApiInterface
import com.quaranix.messenger.android.io.model.EventStatus
import com.quaranix.messenger.android.io.persistence.CoyoDatabase
import com.quaranix.messenger.android.io.persistence.CoyoMemoryDatabase
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.QueueDispatcher
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@OptIn(ExperimentalPagingApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EventPagingTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * Fail-fast makes the server answer at once when its queue is empty instead of waiting, so an
     * unexpected request cannot block the test.
     */
    private val server = MockWebServer().apply { (dispatcher as QueueDispatcher).setFailFast(true) }
    private val database = Room.inMemoryDatabaseBuilder(context, CoyoMemoryDatabase::class.java).allowMainThreadQueries().build()
    /**
     * A second in-memory database supplies the sync DAO that the TranslationRepository needs.
     */
    private val textDatabase = Room.inMemoryDatabaseBuilder(context, CoyoDatabase::class.java).allowMainThreadQueries().build()
    private val api = RetrofitBuilderProvider.provideBaseRetrofitBuilder(ModelJson().moshi, Schedulers.trampoline())
        .baseUrl(server.url("/")).build().create(CoyoApiInterface::class.java)
    private val repository = EventRepositoryImpl(api, database, TranslationRepository(context, textDatabase.syncDao(), api))
    private val config = PagingConfig(20)
    /**
     * A state with no loaded pages and no anchor, as the very first refresh sees it.
     */
    private val noPages = PagingState<Int, EventDetailResponse>(emptyList(), null, config, 0)

    @After
    fun close() {
        database.close()
        textDatabase.close()
        server.shutdown()
    }

    /**
     * Event JSON that starts and ends at the given time and has the given status; all other fields
     * hold fixed values.
     */
    private fun event(id: String, start: String, status: String) =
        """{"id":"$id","slug":"s-$id","typeName":"event","created":1,"modified":1,"displayNameInitials":"E",
           "displayName":"Event $id","color":"#fff","deleted":false,"description":"d","startDate":"$start",
           "endDate":"$start","timezone":"UTC","fullDay":false,"showParticipants":true,"requestDefiniteAnswer":false,
           "attendingCount":1,"public":true,"status":"$status"}"""

    /**
     * One page response holding the given events, marked last as given, with totalElements set to
     * the number of events.
     */
    private fun page(last: Boolean, vararg events: String) =
        MockResponse().setBody("""{"content":[${events.joinToString(",")}],"first":true,"last":$last,"totalElements":${events.size}}""")

    /**
     * An Error result is thrown again, so a test fails with its cause; otherwise the Success
     * result tells whether pagination ended.
     */
    private fun MediatorResult.ended() = ((this as? MediatorResult.Error)?.throwable?.let { throw it } ?: this as MediatorResult.Success).endOfPaginationReached

    /**
     * Reads the stored events of this kind as one page, through a refresh load of 20 with no key.
     */
    private fun readBack(kind: Int) = runBlocking {
        EventQueryProvider(repository, kind).query().load(PagingSource.LoadParams.Refresh(null, 20, false))
            as PagingSource.LoadResult.Page<Int, EventDetailResponse>
    }

    @Test
    fun appendingAsksForTheStoredNextPageAndStopsAfterTheLastOne() = runBlocking {
        server.enqueue(page(false, event("e1", "2026-12-18T10:00:00", "PENDING")))
        server.enqueue(page(true, event("e2", "2026-12-19T10:00:00", "PENDING")))
        val mediator = EventRemoteMediator(api, database, EventStatus.ALL)
        // The refresh takes the first queued page, and takeRequest removes its request so the next
        // one taken is the append's.
        mediator.load(LoadType.REFRESH, noPages)
        server.takeRequest()

        val loaded = PagingState(listOf(readBack(0)), null, config, 0)
        // The second response is marked last, so this append ends pagination; its request asks for
        // page 1 with an empty filters value.
        assertEquals(true, mediator.load(LoadType.APPEND, loaded).ended())
        val request = server.takeRequest().requestUrl!!
        assertEquals("1" to "", request.queryParameter("_page") to request.queryParameter("filters"))

        // Another append after the last page sends no request: the count stays at 2, and both
        // events are stored in order.
        assertEquals(true, mediator.load(LoadType.APPEND, PagingState(listOf(readBack(0)), null, config, 0)).ended())
        assertEquals(2, server.requestCount)
        assertEquals(listOf("e1", "e2"), readBack(0).data.map { it.id })
    }

    @Test
    fun refreshingReloadsThePageTheUserViewsNotTheLastOneAppended() = runBlocking {
        val small = PagingConfig(2)
        // With two events a page, three pages are queued holding e0 to e5 in order.
        for (n in 0..2) server.enqueue(page(false, event("e${2 * n}", "2026-12-1${n}T10:00:00", "PENDING"), event("e${2 * n + 1}", "2026-12-1${n}T11:00:00", "PENDING")))
        val mediator = EventRemoteMediator(api, database, EventStatus.ALL)
        mediator.load(LoadType.REFRESH, PagingState(emptyList(), null, small, 0))
        mediator.load(LoadType.APPEND, PagingState(listOf(readBack(0)), null, small, 0))
        mediator.load(LoadType.APPEND, PagingState(listOf(readBack(0)), null, small, 0))
        // The refresh and the two appends ask for pages 0, 1 and 2, in that order.
        assertEquals(listOf("0", "1", "2"), (1..3).map { server.takeRequest().requestUrl!!.queryParameter("_page") })

        // The user looks at the fourth event, on the second page, and pulls to refresh: that page reloads.
        server.enqueue(page(false, event("e2", "2026-12-11T10:00:00", "PENDING"), event("e3", "2026-12-11T11:00:00", "PENDING")))
        // Anchor index 3 with two events a page lies on page 1, which the next assertion expects.
        // The response is not marked last, so pagination does not end.
        assertEquals(false, mediator.load(LoadType.REFRESH, PagingState(listOf(readBack(0)), 3, small, 0)).ended())
        assertEquals("1", server.takeRequest().requestUrl!!.queryParameter("_page"))
    }
}
