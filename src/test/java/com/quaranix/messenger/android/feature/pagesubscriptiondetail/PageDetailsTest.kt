package com.quaranix.messenger.android.feature.pagesubscriptiondetail

import androidx.recyclerview.widget.RecyclerView
import app.pages.PageListFragment
import com.quaranix.bito.engage.android.R
import com.quaranix.messenger.android.feature.contactlist.PeopleWalk.home
import com.quaranix.messenger.android.feature.contactlist.PeopleWalk.idle
import com.quaranix.messenger.android.feature.contactlist.PeopleWalk.openFromMenu
import com.quaranix.messenger.android.feature.contactlist.PeopleWalk.opened
import com.quaranix.messenger.android.feature.contactlist.PeopleWalk.row
import com.quaranix.messenger.android.feature.contactlist.PeopleWalk.texts
import com.quaranix.messenger.android.feature.home.DetailScreensTest.Companion.awaitOnMain
import com.quaranix.messenger.android.feature.main.MainActivityStartTest
import com.quaranix.messenger.android.feature.pagesubscription.PageSubscriptionActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import pageinfo.PageInfoFragment
import server.StandInRule

/** A page opened from the pages list: its name, subscribers and the subscription footer of its info. */
@RunWith(MainActivityStartTest.ProvidersFirst::class)
class PageDetailsTest {
    @get:Rule
    val standIn = StandInRule()

    @Test
    fun aPageOpensWithItsDetailsAndItsFooterUnsubscribes() {
        val pages = standIn.home().openFromMenu(PageSubscriptionActivity::class.java) { it.binding.itemFour.container }
        val subscribed = pages.supportFragmentManager.fragments.filterIsInstance<PageListFragment>().single { it.isResumed }
            .requireView().findViewById<RecyclerView>(R.id.pageSubscriptionRecyclerView)!!
        awaitOnMain { (subscribed.adapter?.itemCount ?: 0) >= 1 }
        subscribed.row("Engineering").performClick()
        idle()
        val screen = pages.opened(PageSubscriptionDetailActivity::class.java)
        awaitOnMain { screen.binding.subscriptionValue.text.isNotEmpty() }

        assertEquals("Engineering", screen.binding.titleView.text)
        assertEquals("2", screen.binding.subscriptionValue.text)
        val info = screen.supportFragmentManager.fragments.filterIsInstance<PageInfoFragment>().single()
        assertTrue(info.binding.pageInfoFooterContainer.isShown)
        assertEquals("Unsubscribe", info.binding.pageInfoFooter.text)

        info.binding.pageInfoFooterContainer.performClick()
        awaitOnMain { screen.binding.subscriptionValue.text == "1" }
        assertEquals(emptyList<Any>(), standIn.standIn.list("subscriptions").filter { it["userId"] == "user-1" })
        assertTrue("Engineering" in screen.window.decorView.texts())
    }
}
