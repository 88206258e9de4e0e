package com.quaranix.messenger.android.feature.pagesubscription

import androidx.recyclerview.widget.RecyclerView
import app.pages.PageListFragment
import com.quaranix.bito.engage.android.R
import com.quaranix.messenger.android.feature.contactlist.PeopleWalk.home
import com.quaranix.messenger.android.feature.contactlist.PeopleWalk.idle
import com.quaranix.messenger.android.feature.contactlist.PeopleWalk.openFromMenu
import com.quaranix.messenger.android.feature.contactlist.PeopleWalk.readable
import com.quaranix.messenger.android.feature.contactlist.PeopleWalk.row
import com.quaranix.messenger.android.feature.contactlist.PeopleWalk.rows
import com.quaranix.messenger.android.feature.contactlist.PeopleWalk.tap
import com.quaranix.messenger.android.feature.contactlist.PeopleWalk.texts
import com.quaranix.messenger.android.feature.home.DetailScreensTest.Companion.awaitOnMain
import com.quaranix.messenger.android.feature.main.MainActivityStartTest
import com.quaranix.messenger.android.io.persistence.data.Page.Companion.PageLocalType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import server.StandInRule

/** The pages from the menu: the subscribed and all lists, and subscribing from them. */
@RunWith(MainActivityStartTest.ProvidersFirst::class)
class PagesTest {
    @get:Rule
    val standIn = StandInRule()

    private fun pages() = standIn.home().openFromMenu(PageSubscriptionActivity::class.java) { it.binding.itemFour.container }

    /** The list of the tab [type], selected as a tap on it does, once the server's pages are in. */
    private fun PageSubscriptionActivity.tab(type: PageLocalType, atLeast: Int = 1): RecyclerView {
        // The position in this list is the tab index: SUBSCRIBED is 0, ALL is 1. A type outside
        // the list gives -1, getTabAt returns null and the !! throws.
        binding.tabLayout.getTabAt(listOf(PageLocalType.SUBSCRIBED, PageLocalType.ALL).indexOf(type))!!.select()
        idle()
        // single demands exactly one match: isResumed keeps the other tab's fragment, also a
        // PageListFragment, out.
        val list = supportFragmentManager.fragments.filterIsInstance<PageListFragment>()
            .single { it.isResumed && it.viewModel.localPageType == type }.requireView().findViewById<RecyclerView>(R.id.pageSubscriptionRecyclerView)!!
        // The ALL tab passes 2 so that both pages have arrived before its rows are read.
        awaitOnMain { (list.adapter?.itemCount ?: 0) >= atLeast }
        return list
    }

    /** Each row's page name, subscriber count and button. */
    private fun RecyclerView.shown() = rows().map { row ->
        row.let { texts -> listOf(texts.first { it == "Engineering" || it == "Human Resources" }, texts.first { it.endsWith(" subscriber") || it.endsWith(" subscribers") }, texts.first { it.endsWith("ubscribe") }) }
    }

    /**
     * The target ids of user-1's page subscriptions, taken from the server store, not from the
     * screen.
     */
    private fun subscribed() = standIn.standIn.list("subscriptions").filter { it["userId"] == "user-1" && it["targetType"] == "page" }.map { it["targetId"] }

    @Test
    fun theListsShowTheSubscribedAndAllPages() {
        val screen = pages()
        // The toolbar shows its own title, not the app's name beside it.
        assertEquals(listOf("Pages"), screen.toolbarBinding.toolbar.texts().filter { it.isNotEmpty() })
        assertTrue("the title reads on its bar", screen.toolbarBinding.titleView.readable())

        assertEquals(listOf(listOf("Engineering", "2 subscribers", "Unsubscribe")), screen.tab(PageLocalType.SUBSCRIBED).shown())
        assertEquals(listOf(listOf("Engineering", "2 subscribers", "Unsubscribe"), listOf("Human Resources", "0 subscribers", "Subscribe")),
            screen.tab(PageLocalType.ALL, 2).shown())
    }

    @Test
    fun aLongDescriptionShowsShortInItsRow() {
        // Paragraphs: the host here breaks a text's lines only at its line ends.
        standIn.standIn.find("pages", "page-1")!!["description"] = "News from the engineering team: releases, rotas and reviews.\n".repeat(30).trim()
        // Page-1 is the Engineering row, so its row holds the repeated description set above.
        val all = pages().tab(PageLocalType.ALL, 2)
        val (engineering, hr) = listOf(all.row("Engineering"), all.row("Human Resources"))
        // The row starts with its description and stays near the other row's size, inside the window.
        assertTrue(engineering.texts().any { it.startsWith("News from the engineering team") })
        // The long row must stay under twice the short row's height and under half the root view's
        // height.
        assertTrue("${engineering.height} against ${hr.height}", engineering.height < 2 * hr.height && engineering.height < all.rootView.height / 2)
    }

    @Test
    fun subscribingAndUnsubscribingIsKeptByTheServer() {
        val screen = pages()
        val all = screen.tab(PageLocalType.ALL, 2)

        all.row("Human Resources").tap("Subscribe")
        // The count changing to 1 shows the first tap took effect before the second row is tapped.
        awaitOnMain { "1 subscriber" in all.row("Human Resources").texts() }
        all.row("Engineering").tap("Unsubscribe")
        awaitOnMain { "1 subscriber" in all.row("Engineering").texts() }

        // Only page-2 remains: Human Resources was subscribed, and Engineering (page-1) was
        // dropped.
        assertEquals(listOf("page-2"), subscribed())
        assertEquals(listOf(listOf("Engineering", "1 subscriber", "Subscribe"), listOf("Human Resources", "1 subscriber", "Unsubscribe")),
            all.shown())
        // The subscribed tab lists the new state.
        val subscribedTab = screen.tab(PageLocalType.SUBSCRIBED)
        // The subscribed tab may still show its earlier list, so this waits until its names read
        // only Human Resources.
        awaitOnMain { subscribedTab.rows().map { it.firstOrNull { text -> text == "Engineering" || text == "Human Resources" } } == listOf("Human Resources") }
        assertEquals(listOf(listOf("Human Resources", "1 subscriber", "Unsubscribe")), subscribedTab.shown())
    }
}
