package com.quaranix.messenger.android.feature.contactdetails.report

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.room.Room
import app.api.RetrofitBuilderProvider
import app.attachment.dao.ContactRepository
import app.core2.RequestState
import app.dispatch.Supplier
import app.error.ErrorHandler
import app.error.ErrorHandlerDelegate
import app.json.ModelJson
import app.json.SessionStore
import app.persistence.SyncMarkerDaoFactory
import app.sync2.TranslationRepository
import com.quaranix.messenger.android.io.api.CoyoApiInterface
import com.quaranix.messenger.android.io.persistence.CoyoDatabase
import com.squareup.moshi.Moshi
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.flow.update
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

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReportUserViewModelTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val server = MockWebServer()
    private val database = Room.inMemoryDatabaseBuilder(context, CoyoDatabase::class.java).allowMainThreadQueries().build()
    private val api = RetrofitBuilderProvider.provideBaseRetrofitBuilder(ModelJson().moshi, Schedulers.trampoline())
        .baseUrl(server.url("/")).build().create(CoyoApiInterface::class.java)
    private val prefs = context.getSharedPreferences("session", Context.MODE_PRIVATE)
    private val store = SessionStore(prefs, context.resources, Moshi.Builder().build())
    private val viewModel = ReportUserViewModel(
        ContactRepository(database, store, SyncMarkerDaoFactory(prefs), api, ErrorHandler(ErrorHandlerDelegate(context))),
        TranslationRepository(context, database.syncDao(), api), store)

    @After
    fun close() {
        database.close()
        server.shutdown()
    }

    @Test
    fun sendingReportsTheShownContactWithTheTypedMessage() {
        server.enqueue(MockResponse().setBody("{}"))
        viewModel.state.update { it.copy(reportUserForm = it.reportUserForm.copy(id = "contact-4")) }
        viewModel.onMessageChanged("spam in my inbox")

        Supplier(viewModel, 21).invoke()
        val request = server.takeRequest()
        val deadline = System.currentTimeMillis() + 5000
        while (viewModel.state.value.scaleType != RequestState.SUCCESS && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }

        assertEquals("POST /api/reports", "${request.method} ${request.path}")
        assertEquals("""{"targetId":"contact-4","targetType":"user","message":"spam in my inbox","anonymous":false}""",
            request.body.readUtf8())
        assertEquals(RequestState.SUCCESS, viewModel.state.value.scaleType)
    }
}
