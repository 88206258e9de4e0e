package com.quaranix.messenger.android.feature.main

import android.content.RestrictionsManager
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.home.BottomTab
import com.quaranix.messenger.android.feature.home.DetailScreensTest.Companion.awaitOnMain
import com.quaranix.messenger.android.feature.home.DetailScreensTest.Companion.shows
import com.quaranix.bito.engage.android.R
import app.menu.MenuNavigationsFragment
import com.quaranix.messenger.android.CoyoApplication
import com.quaranix.messenger.android.feature.home.HomeActivity
import com.quaranix.messenger.android.feature.onboard.OnBoardingActivity
import com.quaranix.messenger.android.io.model.receive.BackendVersion
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import server.StandInRule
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
            // The app builds its HTTP client as it starts: the JVM trusts the stand-in server from here on.
            server.StandIn.trust()
            // Glide is one per JVM, built with the first application's cache folder and HTTP client:
            // each test's application builds its own, as a new process does (the earlier one is left
            // running, not torn down, for the earlier tests' screens that still load images).
            sandbox.robolectricClassLoader.loadClass("com.bumptech.glide.Glide").getDeclaredField("glide").apply { isAccessible = true }.set(null, null)
            super.beforeTest(sandbox, method, bootstrappedMethod)
        }
    }

    @get:Rule
    val standIn = StandInRule()

    @Test
    fun aNewUserSignsInAndReachesHome() {
        val web = standIn.openWebLogin(standIn.start())
        standIn.logInOnPage(web, "robin", "secret")
        val start = standIn.follow(web, MainActivity::class.java)
        val home = standIn.follow(start, HomeActivity::class.java)
        // The toolbar's avatar is the signed-in user's, as /web/users/me sent it.
        val user = home.viewModel.activityThrowsEvent
        awaitOnMain { user.value != null }
        val shown = home.supportFragmentManager.fragments.filter { it.isVisible }.map { it.javaClass.simpleName }
        println("Reached ${home.javaClass.simpleName} as ${user.value?.displayName} (avatar ${user.value?.avatar}): " +
            "tabs ${home.bottomMenuItems.map { it.tab }}, showing $shown")
        assertEquals("Robin Miller", user.value?.displayName)
        // The bottom bar holds five tabs: the news feeds stand for the home page and the timeline.
        assertEquals(listOf(BottomTab.FEEDS, BottomTab.CHANNELS, BottomTab.GLOBAL_SEARCH, BottomTab.CONTACTS, BottomTab.MORE),
            home.bottomMenuItems.map { it.tab })
        assertEquals("user-1", standIn.standIn.list("pushInstallations").single()["userId"])
        // Back (the key's onBackPressed) on home's first tab leaves the app: home closes, and the start is not beneath it to open home again.
        home.onBackPressed()
        assertTrue(home.isFinishing && start.isFinishing)
    }

    @Test
    fun aSignedInUserIsSentHomeAndSeesItsMenu() {
        signedIn()
        standIn.bindSocket()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Without the server's feature settings the home opens on its menu tab.
        val home = standIn.follow(activity, HomeActivity::class.java)
        val shown = home.supportFragmentManager.fragments.single()
        assertTrue(shown is MenuNavigationsFragment && shown.requireView().isShown)
    }

    companion object {
        /**
         * Stores what a finished login leaves (the domain's server is not reachable here), plus
         * [more]; the walk then creates the app's web socket service (StandInRule.bindSocket).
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
        }
    }
}
