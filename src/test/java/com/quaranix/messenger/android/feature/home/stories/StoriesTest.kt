package com.quaranix.messenger.android.feature.home.stories

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.recyclerview.widget.RecyclerView
import app.home.BottomTab
import com.quaranix.bito.engage.android.R
import com.quaranix.messenger.android.feature.contactlist.PeopleWalk.tap
import com.quaranix.messenger.android.feature.contactlist.PeopleWalk.texts
import com.quaranix.messenger.android.feature.home.DetailScreensTest.Companion.awaitOnMain
import com.quaranix.messenger.android.feature.home.news.find
import com.quaranix.messenger.android.feature.home.news.next
import com.quaranix.messenger.android.feature.home.news.scrollTo
import com.quaranix.messenger.android.feature.home.timeline.details.TimelineDetailsActivity
import com.quaranix.messenger.android.feature.main.MainActivityStartTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import server.StandInRule

/** A signed-in user reads a colleague's story in the timeline, opens it and confirms having read it. */
@RunWith(MainActivityStartTest.ProvidersFirst::class)
class StoriesTest {
    @get:Rule
    val rule = StandInRule()

    private fun View.composeRoots(): List<ViewRootForTest> =
        (if (this is ViewRootForTest) listOf(this) else emptyList()) + if (this is ViewGroup) (0 until childCount).flatMap { getChildAt(it).composeRoots() } else emptyList()

    @Test
    fun aColleaguesStoryOpensAndItsReadingIsConfirmed() {
        // A user without pages and news, whose home is the timeline.
        @Suppress("UNCHECKED_CAST")
        (rule.standIn.find("users", "user-1")!!["globalPermissions"] as MutableList<Any?>).remove("ACCESS_PAGES")
        val home = rule.signIn()
        home.binding.bottomNavigation.selectedItemId = BottomTab.TIMELINE.menuId
        shadowOf(Looper.getMainLooper()).idle()
        val list = home.findViewById<RecyclerView>(R.id.timelineFragmentRecyclerView)!!
        awaitOnMain { list.scrollTo("Grace Hopper") != null }
        // The story's teaser: its title and excerpt under its author.
        val story = list.scrollTo("Grace Hopper")!!.let { var row: View = it; while (row.parent !is RecyclerView) row = row.parent as View; row }
        val teaser = story.composeRoots().single()
        assertEquals(listOf("Our new office", "We move to the harbour in May.", "Read more"), teaser.texts())

        teaser.tap("Read more")
        val details = home.next() as TimelineDetailsActivity
        awaitOnMain { details.window.decorView.find("Grace Hopper") != null }
        val confirm = details.findViewById<View>(R.id.btnReadConfirmation)!!
        assertTrue(confirm.isShown)

        confirm.performClick()
        awaitOnMain { !confirm.isShown }
        assertFalse(confirm.isShown)
        assertEquals(listOf("user-1"), rule.standIn.find("timelineItems", "story-1")!!["readConfirmedBy"])
        assertNotNull(details.window.decorView.find("Grace Hopper"))
    }
}
