package com.quaranix.messenger.android.feature.onboard.sso

import app.api.RetrofitBuilderProvider
import app.di2.AppComponentImpl
import app.error.ErrorHandler
import app.json.ModelJson
import app.onboard.OnboardingAction
import app.sync.ChatSyncCoordinator
import app.sync2.TranslationsRepository
import com.quaranix.messenger.android.CoyoApplication
import com.quaranix.messenger.android.feature.main.MainActivityStartTest
import com.quaranix.messenger.android.io.api.CoyoApiInterface
import com.quaranix.messenger.android.io.api.OnboardApiInterface
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/** The end of the web login: the callback's one-time code becomes a signed-in session. */
@RunWith(MainActivityStartTest.ProvidersFirst::class)
class ReceiveSsoCallbackViewModelTest {
    private val server = MockWebServer()
    private val app = RuntimeEnvironment.getApplication() as CoyoApplication
    private val component = app.generatedComponent() as AppComponentImpl
    private val retrofit = RetrofitBuilderProvider.provideBaseRetrofitBuilder(ModelJson().moshi, Schedulers.trampoline())
        .baseUrl(server.url("/")).build()
    private val viewModel = ReceiveSsoCallbackViewModel(
        app.sharedPrefsStorage, retrofit.create(OnboardApiInterface::class.java), retrofit.create(CoyoApiInterface::class.java),
        AppComponentImpl.getErrorHandlerProvider(component).get() as ErrorHandler, app.permissionManager, app.settingsManager,
        AppComponentImpl.getAnalyticsProvider(component).get() as ChatSyncCoordinator,
        AppComponentImpl.getTranslationsRepositoryProvider(component).get() as TranslationsRepository)

    @After
    fun stop() = server.shutdown()

    @Test
    fun theCallbackCodeIsExchangedForTokensAndTheDeviceIsRegistered() = runBlocking {
        app.sharedPrefsStorage.setFirebaseToken("fcm-token")
        server.enqueue(MockResponse().setBody("""{"access_token":"access","refresh_token":"refresh","token_type":"bearer","expires_in":3600,"scope":"all","tenant":"t"}"""))
        server.enqueue(MockResponse().setBody("""{"id":"user-7","displayName":"Ann"}"""))
        server.enqueue(MockResponse().setResponseCode(201))

        viewModel.handleCallbackUri(java.net.URI("app://sso?success=true&authorization_code=code-1"))
        ShadowLooper.idleMainLooper()

        assertEquals("code=code-1&grant_type=authorization_code", server.takeRequest().body.readUtf8())
        assertEquals("/web/users/me", server.takeRequest().path)
        val register = server.takeRequest()
        assertEquals("/web/users/user-7/pushappinstallations", register.path)
        assertTrue(register.body.readUtf8().contains("fcm-token"))
        app.sharedPrefsStorage.run {
            assertEquals("access", getAccessToken())
            assertEquals("user-7", getUserId())
            assertTrue(isLoggedIn() && isSsoLogin())
        }
        assertEquals(OnboardingAction.PROCEED, viewModel.continuationAction.value)
    }

    @Test
    fun aDeniedLoginGoesBackToOnboardingWithItsMessage() = runBlocking {
        viewModel.handleCallbackUri(java.net.URI("app://sso?success=false&errorCode=SSO_LOGIN_DENIED"))
        ShadowLooper.idleMainLooper()
        assertEquals(com.quaranix.bito.engage.android.R.string.shared_sso_login_denied_error, viewModel.triggerAnimation.value)
        assertEquals(OnboardingAction.ONBOARDING, viewModel.continuationAction.value)
        assertEquals(0, server.requestCount)
    }
}
