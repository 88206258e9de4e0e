package com.quaranix.messenger.android.feature.pagesubscriptiondetail

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.pages.PageListFragment
import com.quaranix.bito.engage.android.R
import com.quaranix.messenger.android.feature.channel.ChatWalk.inWindow
import com.quaranix.messenger.android.feature.channel.ChatWalk.touch
import com.quaranix.messenger.android.feature.contactlist.PeopleWalk.home
import com.quaranix.messenger.android.feature.contactlist.PeopleWalk.idle
import com.quaranix.messenger.android.feature.contactlist.PeopleWalk.labelled
import com.quaranix.messenger.android.feature.contactlist.PeopleWalk.openFromMenu
import com.quaranix.messenger.android.feature.contactlist.PeopleWalk.opened
import com.quaranix.messenger.android.feature.contactlist.PeopleWalk.readable
import com.quaranix.messenger.android.feature.contactlist.PeopleWalk.row
import com.quaranix.messenger.android.feature.contactlist.PeopleWalk.tap
import com.quaranix.messenger.android.feature.contactlist.PeopleWalk.texts
import com.quaranix.messenger.android.feature.home.DetailScreensTest.Companion.awaitOnMain
import com.quaranix.messenger.android.feature.home.DetailScreensTest.Companion.foldsWhereTheArrowHides
import com.quaranix.messenger.android.feature.home.news.descendants
import com.quaranix.messenger.android.feature.main.MainActivityStartTest
import com.quaranix.messenger.android.feature.pagesubscription.PageSubscriptionActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import server.StandInRule

/** A page opened from the pages list: its name, subscribers and description, and the subscription footer of its info. */
@RunWith(MainActivityStartTest.ProvidersFirst::class)
class PageDetailsTest {
    @get:Rule
    val standIn = StandInRule()

    @Test
    fun aPageOpensWithItsDetailsAndItsFooterUnsubscribesAndSubscribes() {
        val screen = engineering()
        val page = screen.window.decorView
        // The header shows, or a swipe up folds it for the page's info below (the screen is short).
        fun header(shown: Boolean) = screen.binding.appBarLayout.setExpanded(shown, false).also { idle() }
        awaitOnMain { page.labelled("2 subscribers") != null }

        // The header: the page's name, and its subscribers with their label, readable on it; below, the description.
        assertEquals("Engineering", screen.binding.collapsingToolbar.title)
        assertTrue(page.texts().toString(), page.labelled("2 subscribers")!!.readable())
        // The back arrow reads at every fold of the header, and the folded bar hides what scrolled under it.
        assertEquals(emptyList<String>(), screen.binding.appBarLayout.foldsWhereTheArrowHides())
        header(false)
        awaitOnMain { page.labelled("Unsubscribe") != null }
        assertTrue(page.texts().toString(), page.labelled("News from the engineering team") != null)
        // The footer is a button of normal height, its word inside its outline.
        assertTrue(page.labelled("Unsubscribe")!!.height >= 48 * screen.resources.displayMetrics.density)

        page.tap("Unsubscribe")
        awaitOnMain { page.labelled("Subscribe") != null }
        assertEquals(emptyList<Any>(), standIn.standIn.list("subscriptions").filter { it["userId"] == "user-1" })
        header(true)
        awaitOnMain { page.labelled("1 subscriber") != null }
        assertTrue(page.texts().toString(), page.labelled("1 subscriber") != null)

        // The footer now subscribes, and says so.
        header(false)
        page.tap("Subscribe")
        awaitOnMain { page.labelled("Unsubscribe") != null }
        assertEquals(listOf("page-1"), standIn.standIn.list("subscriptions").filter { it["userId"] == "user-1" }.map { it["targetId"] })
        assertEquals(null, page.labelled("Subscribe"))
        // The header counts the new subscriber.
        header(true)
        awaitOnMain { page.labelled("2 subscribers") != null }
        assertTrue(page.texts().toString(), page.labelled("2 subscribers") != null)
    }

    @Test
    fun aSwipeOnALongDescriptionFoldsTheHeaderAndBringsTheFooterIntoTheWindow() {
        // Paragraphs: the host here breaks a text's lines only at its line ends.
        val description = "News from the engineering team: releases, on-call rotas, reviews and the roadmap.\n".repeat(8).trim()
        standIn.standIn.find("pages", "page-1")!!["description"] = description
        val page = engineering().window.decorView
        fun footer() = page.descendants().singleOrNull { it is TextView && it.text.toString() == "Unsubscribe" }
        awaitOnMain { page.descendants().any { it is TextView && it.text.toString() == description && it.isShown } && footer() != null }
        assertTrue(footer()!!.isShown && !footer()!!.inWindow())
        // A finger drags the page's info (under the header, the short window shows its top) from the window's bottom to its top.
        page.touch(*(0..8).map { page.width / 2 to page.height - 10 - it * (page.height - 20) / 8 }.toTypedArray())
        assertTrue(page.labelled(description) != null && footer()!!.inWindow())
    }

    @Test
    fun aTapOnTheStripUnderTheHeaderOpensThePagesListAndItsArrowComesBack() {
        val screen = engineering()
        val page = screen.window.decorView
        awaitOnMain { page.labelled("2 subscribers") != null }
        // A finger on the strip just under the header.
        val under = IntArray(2).also { screen.binding.appBarLayout.getLocationInWindow(it) }[1] + screen.binding.appBarLayout.height + 4
        page.touch(page.width / 2 to under)
        val pages = screen.opened(PageSubscriptionActivity::class.java)
        assertTrue(pages.window.decorView.labelled("Pages")!!.inWindow())
        pages.window.decorView.descendants().single { it.contentDescription == "Back" && it.inWindow() }.touch()
        assertTrue(pages.isFinishing && !screen.isFinishing)
        assertTrue(page.labelled("Engineering")!!.inWindow() && page.labelled("2 subscribers")!!.inWindow())
    }

    /** Opens the Engineering page from the pages list, as a user does. */
    private fun engineering(): PageSubscriptionDetailActivity {
        val pages = standIn.home().openFromMenu(PageSubscriptionActivity::class.java) { it.binding.itemFour.container }
        val subscribed = pages.supportFragmentManager.fragments.filterIsInstance<PageListFragment>().single { it.isResumed }
            .requireView().findViewById<RecyclerView>(R.id.pageSubscriptionRecyclerView)!!
        awaitOnMain { (subscribed.adapter?.itemCount ?: 0) >= 1 }
        subscribed.row("Engineering").performClick()
        idle()
        return pages.opened(PageSubscriptionDetailActivity::class.java)
    }
}
