package com.quaranix.messenger.android.feature.events

import androidx.compose.ui.platform.ViewRootForTest
import app.event.detail.EventJoinDialog
import app.home.BottomTab
import com.quaranix.bito.engage.android.R
import app.menu.MenuNavigationsFragment
import com.quaranix.messenger.android.feature.channel.ChatWalk.touch
import com.quaranix.messenger.android.feature.contactlist.PeopleWalk.all
import com.quaranix.messenger.android.feature.contactlist.PeopleWalk.composeRoot
import com.quaranix.messenger.android.feature.contactlist.PeopleWalk.home
import com.quaranix.messenger.android.feature.contactlist.PeopleWalk.idle
import com.quaranix.messenger.android.feature.contactlist.PeopleWalk.listed
import com.quaranix.messenger.android.feature.contactlist.PeopleWalk.openFromMenu
import com.quaranix.messenger.android.feature.contactlist.PeopleWalk.opened
import com.quaranix.messenger.android.feature.contactlist.PeopleWalk.settle
import com.quaranix.messenger.android.feature.contactlist.PeopleWalk.tap
import com.quaranix.messenger.android.feature.contactlist.PeopleWalk.text
import com.quaranix.messenger.android.feature.contactlist.PeopleWalk.texts
import com.quaranix.messenger.android.feature.home.DetailScreensTest.Companion.awaitOnMain
import com.quaranix.messenger.android.feature.home.DetailScreensTest.Companion.foldsWhereTheArrowHides
import com.quaranix.messenger.android.feature.home.DetailScreensTest.Companion.shows
import com.quaranix.messenger.android.feature.main.MainActivityStartTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import server.StandInRule

/** The events from the menu: the all, invited and attending tabs, an event's details and the answer to an invitation. */
@RunWith(MainActivityStartTest.ProvidersFirst::class)
class EventsTest {
    @get:Rule
    val standIn = StandInRule()

    private val names = listOf("Summer party", "Quarterly review", "Team offsite", "Hackathon")

    /** The event list, with the events of its first tab in. */
    private fun events(): Pair<EventListActivity, ViewRootForTest> {
        val screen = standIn.home().openFromMenu(EventListActivity::class.java) { it.binding.itemOne.container }
        val list = screen.window.decorView.composeRoot()!!
        awaitOnMain { list.texts().any { it in names } }
        return screen to list
    }

    /** The events the tab [title] lists, by start date. */
    private fun ViewRootForTest.tab(title: String): List<String> {
        tap(title)
        // Each tab's events come from the server by their own paging; an empty tab waits them out.
        awaitOnMain { texts().any { it in names } }
        return if (texts().any { it in names }) listed().filter { it in names } else emptyList()
    }

    /** Opens [name] from the list and answers its invitation with [answer], as its reply button offers. */
    private fun EventListActivity.answer(list: ViewRootForTest, name: String, answer: String): EventDetailsActivity {
        list.tap(name)
        idle()
        val event = opened(EventDetailsActivity::class.java)
        awaitOnMain { event.binding.actionButton.hasOnClickListeners() }
        event.binding.actionButton.performClick()
        idle()
        val choices = event.supportFragmentManager.fragments.filterIsInstance<EventJoinDialog>().single().requireView().composeRoot()!!
        choices.tap(answer)
        awaitOnMain { event.binding.actionButton.text == answer }
        return event
    }

    private fun answers(id: String) = standIn.standIn.find("events", id)!!["participants"]

    @Test
    fun theTabsListAllInvitedAndAttendingEvents() {
        val (_, list) = events()

        assertTrue("Events" in list.texts())
        assertEquals(listOf("Summer party", "Quarterly review", "Team offsite", "Hackathon"), list.tab("All"))
        assertEquals(listOf("Summer party", "Quarterly review"), list.tab("Invited"))
        assertEquals(listOf("Team offsite"), list.tab("Attending"))
    }

    @Test
    fun theRecreatedListKeepsItsLoadedEvents() {
        fun loads() = standIn.standIn.requests.count { it.method == "GET" && it.requestUrl!!.encodedPath == "/web/events" }
        val home = standIn.home()
        home.binding.bottomNavigation.selectedItemId = BottomTab.MORE.menuId
        idle()
        (home.bottomMenuItems.single { it.tab == BottomTab.MORE }.listener as MenuNavigationsFragment).binding.itemOne.container.performClick()
        idle()
        val before = loads()
        val controller = Robolectric.buildActivity(EventListActivity::class.java, shadowOf(home).nextStartedActivity).setup()
        // Each tab's paging asks the server for its events once.
        awaitOnMain { loads() >= before + 3 && controller.get().window.decorView.composeRoot()?.texts().orEmpty().any { it in names } }
        val loaded = loads()

        // Android recreates the screen, as on a rotation: it lists the events it has and asks the server for none again.
        controller.recreate()
        idle()
        val list = controller.get().window.decorView.composeRoot()!!
        assertEquals(listOf("Summer party", "Quarterly review", "Team offsite", "Hackathon"), list.tab("All"))
        awaitOnMain { loads() > loaded }
        assertEquals(loaded, loads())
    }

    @Test
    fun anEventOpensWithItsDetails() {
        val (screen, list) = events()
        awaitOnMain { "Team offsite" in list.texts() }
        list.tap("Team offsite")
        idle()
        val event = screen.opened(EventDetailsActivity::class.java)
        awaitOnMain { event.binding.collapsingToolbar.title == "Team offsite" }

        assertEquals("Team offsite", event.binding.collapsingToolbar.title)
        // The date card: the month above the day.
        assertEquals(listOf("Sep", "10"), listOf(event.binding.dateText.text, event.binding.titleText.text).map { it.toString() })
        assertTrue(event.window.decorView.shows("Timeline"))
        // Already attending: the reply button says so.
        assertEquals("Attending", event.binding.actionButton.text)
        // The back arrow reads at every fold of the header, and the folded bar hides what scrolled under it.
        assertEquals(emptyList<String>(), event.binding.appBar.foldsWhereTheArrowHides())
    }

    @Test
    fun aSwipeOnTheInfoFoldsTheHeaderAndTheLongDescriptionReadsToItsLastLine() {
        // Paragraphs: the host here breaks a text's lines only at its line ends.
        val description = (1..12).joinToString("\n") { "Day $it of the plan: talks, workshops and a walk in the hills." }
        standIn.standIn.find("events", "event-2")!!["description"] = description
        val (screen, list) = events()
        awaitOnMain { "Team offsite" in list.texts() }
        list.tap("Team offsite")
        idle()
        val event = screen.opened(EventDetailsActivity::class.java)
        val page = event.window.decorView
        awaitOnMain { page.composeRoot()?.texts().orEmpty().contains(description) }
        val info = page.composeRoot()!!
        // Where the description's last line ends in the window, and where the reply button starts.
        fun end() = IntArray(2).also { info.view.getLocationInWindow(it) }[1] +
            info.semanticsOwner.unmergedRootSemanticsNode.all().single { it.text() == description }.let { it.positionInRoot.y + it.size.height }
        val reply = IntArray(2).also { event.binding.actionButton.getLocationInWindow(it) }[1]
        assertTrue(end() > reply)
        // A finger drags the info from just above the reply button to the window's top, twice.
        repeat(2) { page.touch(*(0..8).map { page.width / 2 to reply - 10 - it * (reply - 20) / 8 }.toTypedArray()) }
        info.settle()
        assertEquals(-event.binding.appBar.totalScrollRange, event.binding.appBar.top)
        assertTrue("${end()} > $reply", end() <= reply)
    }

    @Test
    fun answeringAnInvitationMovesTheEventToItsTab() {
        val (screen, list) = events()

        screen.answer(list, "Summer party", "Attending").finish()
        screen.answer(list, "Quarterly review", "Not attending").finish()

        assertEquals("ATTENDING", (answers("event-1") as Map<*, *>)["user-1"])
        assertEquals("NOT_ATTENDING", (answers("event-4") as Map<*, *>)["user-1"])
        awaitOnMain { list.tab("Attending").size == 2 }
        assertEquals(listOf("Summer party", "Team offsite"), list.tab("Attending"))
        assertEquals(emptyList<String>(), list.tab("Invited"))
    }

    /** The server fails the answer: the event stays shown with its reply button, and a message says so. */
    @Test
    fun aFailedAnswerKeepsTheEventShown() {
        standIn.standIn.failing += "/web/events/event-1/status"
        val (screen, list) = events()
        list.tap("Summer party")
        idle()
        val event = screen.opened(EventDetailsActivity::class.java)
        awaitOnMain { event.binding.actionButton.hasOnClickListeners() }
        event.binding.actionButton.performClick()
        idle()
        event.supportFragmentManager.fragments.filterIsInstance<EventJoinDialog>().single().requireView().composeRoot()!!.tap("Attending")
        awaitOnMain { ShadowToast.getTextOfLatestToast() != null }

        assertEquals(event.getString(R.string.shared_unknown_error), ShadowToast.getTextOfLatestToast())
        assertTrue(event.binding.headerLayout.isShown && event.binding.actionButton.isShown)
    }
}
