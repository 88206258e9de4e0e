package com.quaranix.messenger.android.feature.home.dashboard

import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getOrNull
import app.dashboard.DashboardFragment
import com.quaranix.messenger.android.feature.contactlist.PeopleWalk.composeRoot
import com.quaranix.messenger.android.feature.contactlist.PeopleWalk.listed
import com.quaranix.messenger.android.feature.contactlist.PeopleWalk.settle
import com.quaranix.messenger.android.feature.contactlist.PeopleWalk.tap
import com.quaranix.messenger.android.feature.home.DetailScreensTest.Companion.awaitOnMain
import com.quaranix.messenger.android.feature.main.MainActivityStartTest
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import server.StandInRule

/** A signed-in user of a company with the home app reads the dashboard: whom they follow, their communities, events and pages. */
@RunWith(MainActivityStartTest.ProvidersFirst::class)
class DashboardTest {
    @get:Rule
    val standIn = StandInRule()

    /** What the dashboard's list shows from its top, scrolled through. */
    private fun ViewRootForTest.shown(): List<String> {
        fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }
        settle()
        semanticsOwner.unmergedRootSemanticsNode.all().first { it.config.getOrNull(SemanticsActions.ScrollToIndex) != null }
            .config[SemanticsActions.ScrollToIndex].action!!.invoke(0)
        return listed()
    }

    @Test
    fun theDashboardShowsWhatTheUserFollowsAndNarrowsIt() {
        @Suppress("UNCHECKED_CAST")
        (standIn.standIn.data["features"] as MutableMap<String, Any?>)["homeApp"] = mapOf("available" to true)
        // Besides the page they subscribe to, the user follows a colleague.
        standIn.standIn.list("subscriptions") += mutableMapOf<String, Any?>("userId" to "user-1", "senderId" to "user-2", "targetId" to "user-2", "targetType" to "user", "autoSubscribe" to false)
        // And they still subscribe to a page since archived, which the server's pages no longer list.
        standIn.standIn.list("subscriptions") += mutableMapOf<String, Any?>("userId" to "user-1", "senderId" to "page-9", "targetId" to "page-9", "targetType" to "page", "autoSubscribe" to false)
        val home = standIn.homeAfterSync(standIn.signIn()) { it.homeAppEnabled }
        val dashboard = (home.bottomMenuItems.first().listener as DashboardFragment).requireView().composeRoot()!!
        val shown = listOf("Engineering", "Ada Lovelace", "My communities", "Runners", "Platform", "Upcoming events", "Team offsite", "My pages")
        // The list is empty until the dashboard's sync arrives.
        awaitOnMain { runCatching { dashboard.shown().containsAll(shown) }.getOrDefault(false) }
        assertEquals(shown, dashboard.shown().filter { it in shown })

        // The colleagues chip leaves the followed people only.
        dashboard.tap("Colleagues")
        assertEquals(listOf("Ada Lovelace", "My communities"), dashboard.shown().take(2))
    }
}
