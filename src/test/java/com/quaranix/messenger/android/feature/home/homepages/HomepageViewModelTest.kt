/*
 * HomepageViewModel is assembled by hand: two in-memory Room databases and a Retrofit API whose
 * base URL is a MockWebServer, with homepageId "page-1" in its SavedStateHandle. Each test seeds
 * page-1's widgets through replaceWidgetsOfParent on the shared memory DAO. It then calls
 * loadWidgets or a vote method and checks either the LiveData value or the requests the server
 * recorded. JUnit builds these fields afresh for each test, and close() shuts all of them down
 * afterwards.
 */
package com.quaranix.messenger.android.feature.home.homepages

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.room.Room
import app.api.RetrofitBuilderProvider
import app.base.FeatureManager
import app.cache.widgets.WidgetRepositoryImpl
import app.chat.ContentType
import app.chat.WidgetItem
import app.error.ErrorHandler
import app.error.ErrorHandlerDelegate
import app.json.ModelJson
import app.json.SessionStore
import app.persistence.cursor.replaceWidgetsOfParent
import app.repository.HomepageRepository
import app.sync2.AnalyticsTracker
import app.sync2.TranslationRepository
import com.quaranix.messenger.android.io.api.CoyoApiInterface
import com.quaranix.messenger.android.io.persistence.CoyoDatabase
import com.quaranix.messenger.android.io.persistence.CoyoMemoryDatabase
import com.quaranix.messenger.android.io.persistence.data.WidgetSettings
import com.squareup.moshi.Moshi
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Robolectric runs with a plain Application, so the manifest's application class is not created.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HomepageViewModelTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val server = MockWebServer()
    private val memory = Room.inMemoryDatabaseBuilder(context, CoyoMemoryDatabase::class.java).allowMainThreadQueries().build()
    private val database = Room.inMemoryDatabaseBuilder(context, CoyoDatabase::class.java).allowMainThreadQueries().build()
    /**
     * The base URL points every API call at this test's server, so requestCount and takeRequest
     * see each call.
     */
    private val api = RetrofitBuilderProvider.provideBaseRetrofitBuilder(ModelJson().moshi, Schedulers.trampoline())
        .baseUrl(server.url("/")).build().create(CoyoApiInterface::class.java)
    private val store = SessionStore(context.getSharedPreferences("session", Context.MODE_PRIVATE), context.resources, Moshi.Builder().build())
    private val errorHandler = ErrorHandler(ErrorHandlerDelegate(context))
    private val translations = TranslationRepository(context, database.syncDao(), api)
    /**
     * The widget repository and the HomepageRepository both take this same DAO, so the rows the
     * tests seed are the rows the view model reads.
     */
    private val widgetDao = memory.memoryEntityDao()
    // Wired as AppComponentImpl.createMessageRepository and ViewModelFactory (case 29) wire them.
    private val widgets = WidgetRepositoryImpl(api, errorHandler, widgetDao, memory.memoryAttachmentDao(),
        memory.memoryReactionDao(), memory.memoryLogDao(), memory.memoryArticleDao(), Dispatchers.IO, database.roomDao(),
        translations, memory.memoryRoomDao(), memory.memoryContactDao(), memory.memoryChannelDao())
    /**
     * "page-1" matches the parent id that widget() gives every seeded item.
     */
    private val viewModel = HomepageViewModel(widgets, Dispatchers.IO, translations, FeatureManager(store),
        AnalyticsTracker(Dispatchers.IO, database, store, errorHandler, api),
        HomepageRepository(api, errorHandler, memory.memoryUserDao(), widgetDao, memory.memoryAttachmentDao(), memory.memoryArticleDao(), Dispatchers.IO),
        SavedStateHandle(mapOf("homepageId" to "page-1")))

    /**
     * Each item gets parent "page-1" of type "landing-page", a key from the lowercased type name
     * (TEASER gives "teaser"), and priority 0. The slot is the only other thing that differs
     * between items.
     */
    private fun widget(id: String, type: ContentType, slot: String, settings: WidgetSettings) =
        WidgetItem(id, "page-1", "landing-page", type, type.name.lowercase(), slot, 0, settings)
    private val text = WidgetSettings.TextWidgetSettings(false, "hello")
    /**
     * The poll settings are kept in a field so a later test can compare the returned row against
     * them by equality.
     */
    private val poll = WidgetSettings.PollWidgetSettings(false, null, null, null, "Lunch?", null, null, null, emptyList())

    @After
    fun close() {
        memory.close()
        database.close()
        server.shutdown()
    }

    @Test
    fun loadWidgetsPutsTheTeasersFirstAndKeepsTheOthersInStoredOrder() {
        widgetDao.replaceWidgetsOfParent("page-1", listOf(
            widget("w-text", ContentType.TEXT, "a", text),
            widget("w-teaser", ContentType.TEASER, "b", WidgetSettings.TeaserWidgetSettings(false, "3:1", null, 5.0, emptyList())),
            widget("w-poll", ContentType.POLL, "c", poll),
        ))
        // The observer keeps the LiveData observed for the rest of the test.
        viewModel.widgetsLiveData.observeForever { }

        viewModel.loadWidgets(false)
        // Idling the main looper lets work queued there run; the loop gives up after 5 seconds and
        // then the !! below fails.
        val deadline = System.currentTimeMillis() + 5000
        while (viewModel.widgetsLiveData.value == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }

        // premium, normal and denied are taken from the value's first three components.
        val (premium, normal, denied) = viewModel.widgetsLiveData.value!!
        // The teaser was seeded second, in slot b, yet it is the only item put first.
        assertEquals(listOf("w-teaser"), premium.map { it.id })
        // Text and poll keep their seeded order, slot a before slot c.
        assertEquals(listOf("w-text", "w-poll"), normal.map { it.id })
        assertEquals(false, denied)
        // No request reached the server, so the widgets came from the database alone.
        assertEquals(0, server.requestCount)
    }

    @Test
    fun aVoteIsSentAndThePollsStoredRowComesBack() = runBlocking {
        widgetDao.replaceWidgetsOfParent("page-1", listOf(widget("w-text", ContentType.TEXT, "a", text), widget("w-poll", ContentType.POLL, "b", poll)))
        // Only one response is queued, so any second request would find none.
        server.enqueue(MockResponse().setBody("""{"id":"vote-9","optionId":"opt-2"}"""))

        val shown = viewModel.voteMultiChoice("w-poll", "opt-2", true)

        val request = server.takeRequest()
        assertEquals("POST /web/widgets/poll/w-poll/selected-answers", "${request.method} ${request.path}")
        // The request body carries only the option id.
        assertEquals("""{"optionId":"opt-2"}""", request.body.readUtf8())
        assertEquals("w-poll", shown.id)
        // The returned settings equal the seeded poll settings, not the vote in the response.
        assertEquals(poll, shown.settings)
    }

    @Test
    fun withdrawingAVoteLooksUpTheUsersVoteForThatOptionAndDeletesIt() = runBlocking {
        widgetDao.replaceWidgetsOfParent("page-1", listOf(widget("w-poll", ContentType.POLL, "a", poll)))
        // Responses are taken in order: first the user's votes for the poll, then a 204 for the
        // delete.
        server.enqueue(MockResponse().setBody("""[{"id":"vote-1","optionId":"opt-1"},{"id":"vote-2","optionId":"opt-2"}]"""))
        server.enqueue(MockResponse().setResponseCode(204))

        viewModel.voteSingleChoice("w-poll", "opt-2", null)

        assertEquals("GET /web/widgets/poll/w-poll/selected-answers", server.takeRequest().let { "${it.method} ${it.path}" })
        // Only vote-2, whose optionId is opt-2, is deleted; vote-1 is left alone.
        assertEquals("DELETE /web/widgets/poll/w-poll/selected-answers/vote-2", server.takeRequest().let { "${it.method} ${it.path}" })
    }
}
