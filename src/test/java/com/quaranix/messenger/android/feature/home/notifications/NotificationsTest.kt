/*
 * Drives the notifications screen under Robolectric. notifications() marks the home app as
 * available in rule.standIn's features, signs in, waits for the resumed dashboard fragment, clicks
 * the notifications menu item and returns the started screen once its first notification text
 * shows. Each test then acts on that screen and reads rule.standIn's notifications back through
 * clicked(). The feature entry is written before signIn, and homeAfterSync waits until the home
 * reports homeAppEnabled.
 */
package com.quaranix.messenger.android.feature.home.notifications

import android.app.Activity
import com.quaranix.bito.engage.android.R
import com.quaranix.messenger.android.feature.home.DetailScreensTest.Companion.awaitOnMain
import com.quaranix.messenger.android.feature.home.DetailScreensTest.Companion.backArrow
import com.quaranix.messenger.android.feature.home.news.BlogArticlesActivity
import com.quaranix.messenger.android.feature.home.news.find
import com.quaranix.messenger.android.feature.home.news.next
import com.quaranix.messenger.android.feature.home.news.row
import com.quaranix.messenger.android.feature.home.news.tap
import com.quaranix.messenger.android.feature.main.MainActivityStartTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import server.StandInRule

/** A signed-in user whose company has the home app opens the notifications from the home's menu. */
@RunWith(MainActivityStartTest.ProvidersFirst::class)
class NotificationsTest {
    /**
     * JUnit builds a new test instance for each test method, so each test gets its own StandInRule
     * and its own data.
     */
    @get:Rule
    val rule = StandInRule()

    /** Signs in (the stand-in's company has the home app), taps the home's notifications item and waits for the list. */
    private fun notifications(): Activity {
        // Writes the homeApp entry into the features map in place; the unchecked cast throws if
        // that entry is not a MutableMap.
        @Suppress("UNCHECKED_CAST")
        (rule.standIn.data["features"] as MutableMap<String, Any?>)["homeApp"] = mapOf("available" to true)
        // The menu is only clicked after homeAfterSync's predicate holds, so the notifications
        // item can be expected in the menu.
        val home = rule.homeAfterSync(rule.signIn()) { it.homeAppEnabled }
        // The dashboard tab, whose menu holds the notifications item, is shown first.
        awaitOnMain { home.supportFragmentManager.fragments.any { it is app.dashboard.DashboardFragment && it.isResumed } }
        // In Robolectric the click only records the activity start, so the next line polls until
        // it is recorded before next() is called.
        shadowOf(home).clickMenuItem(R.id.menuItemNotifications)
        awaitOnMain { shadowOf(home).peekNextStartedActivity() != null }
        val screen = home.next()
        // Callers get the screen only after its first notification text has appeared, so its list
        // has loaded.
        awaitOnMain { screen.window.decorView.find("Die Kantine öffnet am Montag.") != null }
        return screen
    }

    /**
     * Pairs each notification's id with its clicked flag, in the list's order. Tests compare whole
     * lists, so both order and count matter.
     */
    private fun clicked() = rule.standIn.list("notifications").map { it["id"] to it["clicked"] }

    @Test
    fun aNotificationOpensItsArticle() {
        val screen = notifications()
        assertNotNull(screen.window.decorView.find("Die Kantine öffnet am Montag."))
        assertNotNull(screen.window.decorView.find("Engineering published the article Kantine öffnet wieder"))

        screen.window.decorView.find("Die Kantine öffnet am Montag.")!!.row().performClick()
        awaitOnMain { shadowOf(screen).peekNextStartedActivity() != null }
        val article = screen.next()
        assertTrue(article is BlogArticlesActivity)
        awaitOnMain { article.window.decorView.find("Kantine öffnet wieder") != null }
        assertNotNull(article.window.decorView.find("Kantine öffnet wieder"))
        // Only the tapped note-1 turns clicked; note-2 stays false.
        assertEquals(listOf("note-1" to true, "note-2" to false), clicked())
    }

    @Test
    fun allNotificationsAreMarkedRead() {
        val screen = notifications()
        // The toolbar's action, by its title, shown and sized; the screen's title beside it shows whole.
        val readAll = screen.window.decorView.find("Mark all as read")!!
        assertTrue(readAll.width > 0)
        // An ellipsis count of 0 on the first line means the title is not cut short.
        assertEquals(0, screen.window.decorView.find("Notifications")!!.layout.getEllipsisCount(0))
        readAll.tap()
        // Marking all as read finishes later than the tap, so the test waits until every clicked
        // flag is true.
        awaitOnMain { clicked().all { it.second == true } }
        assertEquals(listOf("note-1" to true, "note-2" to true), clicked())
        assertTrue(rule.standIn.list("notifications").all { it["seen"] == true })
        awaitOnMain { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("All notifications are marked as read.", ShadowToast.getTextOfLatestToast())
        screen.window.decorView.backArrow().tap()
        // isFinishing turns true once the back arrow closes the screen.
        assertTrue(screen.isFinishing)
    }
}
