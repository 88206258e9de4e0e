package com.quaranix.messenger.android.feature.common

import android.content.Intent
import com.quaranix.messenger.android.feature.home.DetailScreensTest.Companion.awaitOnMain
import com.quaranix.messenger.android.feature.home.DetailScreensTest.Companion.shows
import com.quaranix.messenger.android.feature.home.HomeActivity
import com.quaranix.messenger.android.feature.main.MainActivity
import com.quaranix.messenger.android.feature.main.MainActivityStartTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import server.StandInRule

/** The company's server no longer supports this app's version: the app's start ends on the update screen. */
@RunWith(MainActivityStartTest.ProvidersFirst::class)
class EnforceAppUpdateTest {
    @get:Rule
    val standIn = StandInRule()

    @Test
    fun anUnsupportedVersionLeadsToTheUpdateScreenAndNoFurther() {
        standIn.signIn()
        // The server now asks Android apps for a version newer than this one; the user starts the app again.
        @Suppress("UNCHECKED_CAST")
        (standIn.standIn.data["clientVersions"] as MutableMap<String, Any?>)["ANDROID"] = "7.0.0"
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The start's first refused call opens the update screen: the launcher's or the home screen's.
        awaitOnMain { shadowOf(main).peekNextStartedActivity() != null }
        val home = if (shadowOf(main).peekNextStartedActivity()!!.component?.className == HomeActivity::class.java.name)
            standIn.follow(main, HomeActivity::class.java) else main

        val update = standIn.follow(home, EnforceAppUpdateActivity::class.java)
        assertTrue(update.intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        assertTrue(update.window.decorView.shows("Update the app"))

        update.findViewById<android.view.View>(com.quaranix.bito.engage.android.R.id.buttonEnforceAppUpdate)!!.performClick()
        standIn.idle()
        val store = shadowOf(update).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertTrue(store.dataString!!.contains(update.packageName))
        // Every call the app makes is refused the same way: it only ever opens the update screen again.
        for (screen in listOf(update, home)) {
            assertTrue(generateSequence { shadowOf(screen).nextStartedActivity }.all { it.component?.className == EnforceAppUpdateActivity::class.java.name })
        }
    }
}
