package com.quaranix.messenger.android.feature.apps

import android.content.Intent
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quaranix.bito.engage.android.R
import com.quaranix.messenger.android.feature.apps.documents.DocumentsAppTest.Companion.openCommunity
import com.quaranix.messenger.android.feature.apps.documents.DocumentsAppTest.Companion.tab
import com.quaranix.messenger.android.feature.contactlist.PeopleWalk.row
import com.quaranix.messenger.android.feature.globalsearch.GlobalSearchTest.Companion.next
import com.quaranix.messenger.android.feature.globalsearch.GlobalSearchTest.Companion.tapRow
import com.quaranix.messenger.android.feature.home.DetailScreensTest.Companion.awaitOnMain
import com.quaranix.messenger.android.feature.home.DetailScreensTest.Companion.backArrow
import com.quaranix.messenger.android.feature.home.DetailScreensTest.Companion.shows
import com.quaranix.messenger.android.feature.home.news.tap
import com.quaranix.messenger.android.feature.main.MainActivityStartTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import server.StandIn
import server.StandInRule

/** A signed-in user lists all apps of a community and opens them in the apps screen: the second of two documents apps, and a forum by its link (at its web address). */
@RunWith(MainActivityStartTest.ProvidersFirst::class)
class OtherAppsTest {
    @get:Rule
    val standIn = StandInRule()

    @Test
    fun aCommunitysAppsAreListedAndOneOpens() {
        val community = standIn.openCommunity().tab("All apps")
        val list = community.findViewById<RecyclerView>(R.id.allAppsList)!!
        awaitOnMain { list.shows("Welcome") }
        assertTrue(list.shows("Handbook") && list.shows("Documents") && list.shows("Archive") && list.shows("Welcome"))

        list.tapRow("Archive")
        val apps = community.next() as OtherAppsActivity
        assertEquals("Archive", apps.supportActionBar!!.title)
        val screen = apps.window.decorView as ViewGroup
        awaitOnMain { screen.onScreen("Minutes 2019.pdf") }
        assertTrue(screen.onScreen("Minutes 2019.pdf") && !screen.onScreen("Holiday plan.pdf"))
        screen.backArrow().tap()
        assertTrue(apps.isFinishing)
    }

    @Test
    fun aForumOpensFromItsLink() {
        val community = standIn.openCommunity().tab("All apps")
        val list = community.findViewById<RecyclerView>(R.id.allAppsList)!!
        awaitOnMain { list.shows("Welcome") }
        list.row("Questions").performClick()
        // The link names the community and the app by their slugs; the app found has no tab in the app, so it opens at its web address.
        awaitOnMain { shadowOf(community).peekNextStartedActivity()?.action == Intent.ACTION_VIEW }
        assertTrue(standIn.standIn.requests.any { it.path!!.startsWith("/web/senders/platform/apps/questions?") })
        assertEquals("https://${StandIn.DOMAIN}/workspaces/platform/apps/forum/questions", shadowOf(community).nextStartedActivity.dataString)
    }

    /** Whether a text [text] shows within the screen (the apps screen's other tabs lie beside it, shown but off the screen). */
    private fun View.onScreen(text: String): Boolean = (this is TextView && this.text.toString() == text && isShown && getGlobalVisibleRect(Rect())) ||
        (this is ViewGroup && (0 until childCount).any { getChildAt(it).onScreen(text) })
}
