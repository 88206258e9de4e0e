package com.quaranix.messenger.android.feature.communities

import androidx.recyclerview.widget.RecyclerView
import com.quaranix.bito.engage.android.R
import com.quaranix.messenger.android.feature.contactlist.PeopleWalk.home
import com.quaranix.messenger.android.feature.contactlist.PeopleWalk.idle
import com.quaranix.messenger.android.feature.contactlist.PeopleWalk.labelled
import com.quaranix.messenger.android.feature.contactlist.PeopleWalk.openFromMenu
import com.quaranix.messenger.android.feature.contactlist.PeopleWalk.opened
import com.quaranix.messenger.android.feature.contactlist.PeopleWalk.row
import com.quaranix.messenger.android.feature.contactlist.PeopleWalk.rows
import com.quaranix.messenger.android.feature.contactlist.PeopleWalk.tap
import com.quaranix.messenger.android.feature.contactlist.PeopleWalk.texts
import com.quaranix.messenger.android.feature.home.DetailScreensTest.Companion.awaitOnMain
import com.quaranix.messenger.android.feature.main.MainActivityStartTest
import com.quaranix.messenger.android.io.persistence.data.CommunityLocalType
import communities.CommunitiesListFragment
import communities.CommunityInfoFragment
import communities.CommunityLeaveFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import server.StandInRule

/** The communities from the menu: the lists of their tabs, a community's info and members, joining and leaving. */
@RunWith(MainActivityStartTest.ProvidersFirst::class)
class CommunitiesTest {
    @get:Rule
    val standIn = StandInRule()

    private fun communities() = standIn.home().openFromMenu(CommunitiesListActivity::class.java) { it.binding.itemThree.container }

    /** The list of the tab [type], selected as a tap on it does, once the server's communities are in. */
    private fun CommunitiesListActivity.tab(type: CommunityLocalType, atLeast: Int = 1): RecyclerView {
        binding.tabLayout.getTabAt(listOf(CommunityLocalType.JOINED, CommunityLocalType.ALL, CommunityLocalType.INVITATIONS).indexOf(type))!!.select()
        idle()
        val list = supportFragmentManager.fragments.filterIsInstance<CommunitiesListFragment>()
            .single { it.isResumed && it.viewModel.communityLocalType == type }.binding.recycler
        awaitOnMain { (list.adapter?.itemCount ?: 0) >= atLeast }
        return list
    }

    private fun RecyclerView.names() = rows().map { row -> row.filter { it in listOf("Runners", "Chess Club", "Book Circle") } }.flatten()

    private fun members(id: String) = standIn.standIn.find("communities", id)!!["memberIds"]

    @Test
    fun theListsShowTheServersCommunities() {
        val screen = communities()

        assertEquals(listOf("Runners"), screen.tab(CommunityLocalType.JOINED).names())
        assertEquals(listOf("Book Circle", "Chess Club", "Runners"), screen.tab(CommunityLocalType.ALL, 3).names())
    }

    @Test
    fun acceptingAnInvitationMovesTheCommunityToTheJoinedList() {
        val screen = communities()
        val invitations = screen.tab(CommunityLocalType.INVITATIONS)
        val noInvitations = screen.getString(R.string.community_invitation_empty_state)
        assertEquals(null, invitations.rootView.labelled(noInvitations))

        invitations.row("Book Circle").tap("Accept")
        awaitOnMain { members("ws-3") == listOf("user-4", "user-1") }

        assertEquals(listOf("user-4", "user-1"), members("ws-3"))
        // Rejecting the other: its answer refreshes the joined list off screen; Joined, tapped while it reloads, shows it.
        // The accept's answer reloads the lists too: the row is tapped once it shows again.
        awaitOnMain { runCatching { invitations.row("Garden Club").tap("Reject") }.isSuccess }
        awaitOnMain { standIn.standIn.find("communities", "ws-4")!!["invitedIds"] == emptyList<String>() }
        val joined = screen.tab(CommunityLocalType.JOINED)
        // The reject's answer reloads Joined after the rows just read: its refresh drops every cached community and reads them again,
        // so a read that began before it lost the rows after the first ([Book Circle]). Its refresh is asked once the invitations
        // list has dropped Garden Club; the list is read once its spinner is gone.
        awaitOnMain { invitations.adapter?.itemCount == 0 }
        val refreshing = screen.supportFragmentManager.fragments.filterIsInstance<CommunitiesListFragment>().single { it.viewModel.communityLocalType == CommunityLocalType.JOINED }.binding.refreshLayout
        awaitOnMain { !refreshing.isRefreshing && joined.names() == listOf("Book Circle", "Runners") }
        assertEquals(listOf("Book Circle", "Runners"), joined.names())
        screen.tab(CommunityLocalType.INVITATIONS, 0)
        awaitOnMain { invitations.rootView.labelled(noInvitations) != null }
        assertTrue("the empty invitations tab says so", invitations.rootView.labelled(noInvitations) != null)
        screen.tab(CommunityLocalType.JOINED)
        // The other tabs list their communities without the invitations' note.
        assertEquals(null, screen.window.decorView.labelled(noInvitations))
    }

    @Test
    fun aCommunityOpensWithItsInfoAndMembersAndIsJoinedAndLeft() {
        val list = communities()
        list.tab(CommunityLocalType.ALL, 3).row("Chess Club").performClick()
        idle()
        val screen = list.opened(CommunityDetailsActivity::class.java)
        awaitOnMain { screen.supportFragmentManager.fragments.any { it.childFragmentManager.fragments.any { info -> info is CommunityInfoFragment } } }
        val info = screen.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<CommunityInfoFragment>().single()
        awaitOnMain { "Weekly games and puzzles" in info.requireView().texts() }

        assertEquals("Chess Club", screen.binding.collapsingToolbar.title)
        assertTrue(info.requireView().texts().toString(), info.requireView().texts().containsAll(listOf("Chess Club", "Weekly games and puzzles")))
        // A visitor sees no members; the join button is there, and goes once joined.
        assertTrue(info.requireView().labelled("Members") == null && screen.window.decorView.labelled("Join") != null)

        screen.window.decorView.tap("Join")
        // The button follows the membership, the count the community loaded again: both settle.
        awaitOnMain { info.requireView().labelled("Members") != null && screen.window.decorView.labelled("Join") == null && info.binding.communityVisibility.text.endsWith("3 members") }
        assertEquals(null, screen.window.decorView.labelled("Join"))
        assertEquals(listOf("user-3", "user-4", "user-1"), members("ws-2"))
        assertTrue(info.binding.communityVisibility.text.endsWith("3 members"))
        awaitOnMain { info.binding.membersButton.contentDescription?.contains("Robin Miller") == true }
        assertEquals("Members: Grace Hopper, Alan Turing, Robin Miller", info.binding.membersButton.contentDescription)

        // The members button offers to leave: the sheet asks; Cancel keeps the membership, leaving ends it.
        info.requireView().tap("Members")
        fun sheet() = info.childFragmentManager.fragments.filterIsInstance<CommunityLeaveFragment>().singleOrNull()?.view
        assertTrue(sheet()!!.texts().containsAll(listOf("Chess Club", "Leave community", "Cancel")))
        sheet()!!.tap("Cancel")
        awaitOnMain { sheet() == null }
        assertEquals(listOf("user-3", "user-4", "user-1"), members("ws-2"))

        info.requireView().tap("Members")
        sheet()!!.tap("Leave community")
        awaitOnMain { info.requireView().labelled("Members") == null }
        assertEquals(listOf("user-3", "user-4"), members("ws-2"))
    }
}
