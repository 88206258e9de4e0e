package com.quaranix.messenger.android.feature.main

import android.content.ComponentName
import android.content.Intent
import android.content.RestrictionsManager
import android.os.Bundle
import android.view.View
import com.quaranix.bito.engage.android.R
import app.menu.MenuNavigationsFragment
import com.quaranix.messenger.android.CoyoApplication
import com.quaranix.messenger.android.feature.home.HomeActivity
import com.quaranix.messenger.android.feature.onboard.OnBoardingActivity
import com.quaranix.messenger.android.io.model.receive.BackendVersion
import com.quaranix.messenger.android.io.network.WebSocketService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.model.FrameworkMethod
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.internal.AndroidSandbox
import org.robolectric.internal.bytecode.Sandbox
import java.lang.reflect.Method

/** The app's start as a user starts it: the manifest's application, then the launcher activity. */
@RunWith(MainActivityStartTest.ProvidersFirst::class)
class MainActivityStartTest {
    /** Installs the manifest's content providers before the application starts, as Android does. */
    class ProvidersFirst(testClass: Class<*>) : RobolectricTestRunner(testClass) {
        override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
            val environment = (sandbox as AndroidSandbox).testEnvironment
            environment.javaClass.getMethod("setInstallContentProviders", Boolean::class.javaPrimitiveType).invoke(environment, true)
            super.beforeTest(sandbox, method, bootstrappedMethod)
        }
    }

    @Test
    fun aNewUserIsSentToOnboardingAndSeesItsWelcomePage() {
        // A device without a managed configuration has empty restrictions.
        val context = RuntimeEnvironment.getApplication()
        shadowOf(context.getSystemService(RestrictionsManager::class.java)).setApplicationRestrictions(Bundle())

        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

        val next = shadowOf(activity).nextStartedActivity
        assertEquals(OnBoardingActivity::class.java.name, next.component?.className)

        // The onboarding screen opens on its welcome page, with the login button shown.
        val onboarding = Robolectric.buildActivity(OnBoardingActivity::class.java, next).setup().get()
        assertTrue(onboarding.findViewById<View>(R.id.loginButton)!!.isShown)
    }

    @Test
    fun aSignedInUserIsSentHomeAndSeesItsMenu() {
        signedIn()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

        val next = shadowOf(activity).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, next.component?.className)
        // Without the server's feature settings the home opens on its menu tab.
        val home = Robolectric.buildActivity(HomeActivity::class.java, next).setup().get()
        val shown = home.supportFragmentManager.fragments.single()
        assertTrue(shown is MenuNavigationsFragment && shown.requireView().isShown)
    }

    companion object {
        /**
         * Stores what a finished login leaves (the domain's server is not reachable here), plus
         * [more], and hands Robolectric the app's own web socket binder, as it binds a service
         * only to a binder the test gives it.
         */
        fun signedIn(more: app.json.SessionStore.() -> Unit = {}) {
            val app = RuntimeEnvironment.getApplication() as CoyoApplication
            shadowOf(app.getSystemService(RestrictionsManager::class.java)).setApplicationRestrictions(Bundle())
            app.sharedPrefsStorage.apply {
                setDomain("home.test")
                setUserId("user-1")
                setAccessToken("token")
                setBackendVersion(BackendVersion(21, 3))
                more()
                setLoggedIn(true)
            }
            val socketIntent = Intent(app, WebSocketService::class.java)
            val socketService = Robolectric.buildService(WebSocketService::class.java, socketIntent).create().get()
            shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
                socketIntent, ComponentName(app, WebSocketService::class.java), socketService.onBind(socketIntent))
        }
    }
}
