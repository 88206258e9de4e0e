package com.quaranix.messenger.android.feature.settings

import app.api.RetrofitBuilderProvider
import app.di2.AppComponentImpl
import app.error.ErrorHandler
import app.json.ModelJson
import app.sync2.SharedPrefsDataSource
import app.sync2.TranslationsRepository
import com.quaranix.messenger.android.CoyoApplication
import com.quaranix.messenger.android.feature.main.MainActivityStartTest
import com.quaranix.messenger.android.io.api.CoyoApiInterface
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/** The content language screen's list: the server's languages, the stored one selected. */
@RunWith(MainActivityStartTest.ProvidersFirst::class)
class LanguageViewModelTest {
    private val server = MockWebServer()

    @After
    fun stop() = server.shutdown()

    @Test
    fun theLoadedLanguagesArePostedWithTheStoredOneSelected() {
        val app = RuntimeEnvironment.getApplication() as CoyoApplication
        val component = app.generatedComponent() as AppComponentImpl
        val store = app.sharedPrefsStorage.apply { contentLanguage = "en" }
        val api = RetrofitBuilderProvider.provideBaseRetrofitBuilder(ModelJson().moshi, Schedulers.trampoline())
            .baseUrl(server.url("/")).build().create(CoyoApiInterface::class.java)
        val viewModel = LanguageViewModel(app, Dispatchers.Unconfined, store, SharedPrefsDataSource(api, store),
            AppComponentImpl.getErrorHandlerProvider(component).get() as ErrorHandler,
            AppComponentImpl.getInvalidationTrackerProvider(component).get() as app.sync2.LiveDataHolder,
            AppComponentImpl.getTranslationsRepositoryProvider(component).get() as TranslationsRepository)
        server.enqueue(MockResponse().setBody("""[{"language":"de","active":true},{"language":"en","active":true}]"""))

        viewModel.launchLoad()
        server.takeRequest()
        for (i in 0 until 50) { ShadowLooper.idleMainLooper(); if (viewModel.loadingState.value != null) break; Thread.sleep(100) }

        assertEquals(listOf("de" to false, "en" to true), viewModel.loadingState.value!!.map { it.language to it.selected })
    }
}
