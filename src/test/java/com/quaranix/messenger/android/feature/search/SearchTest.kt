package com.quaranix.messenger.android.feature.search

import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quaranix.bito.engage.android.R
import com.quaranix.messenger.android.feature.channel.ChatWalk.labelled
import com.quaranix.messenger.android.feature.communities.CommunitiesListActivity
import com.quaranix.messenger.android.feature.channel.ChatWalk.inWindow
import com.quaranix.messenger.android.feature.channel.ChatWalk.tap
import com.quaranix.messenger.android.feature.channel.ChatWalk.touch
import com.quaranix.messenger.android.feature.contactlist.PeopleWalk.home
import com.quaranix.messenger.android.feature.contactlist.PeopleWalk.labelled as textShown
import com.quaranix.messenger.android.feature.contactlist.PeopleWalk.openFromMenu
import com.quaranix.messenger.android.feature.contactlist.PeopleWalk.opened
import com.quaranix.messenger.android.feature.globalsearch.GlobalSearchTest.Companion.next
import com.quaranix.messenger.android.feature.globalsearch.GlobalSearchTest.Companion.tapRow
import com.quaranix.messenger.android.feature.home.DetailScreensTest.Companion.awaitOnMain
import com.quaranix.messenger.android.feature.home.DetailScreensTest.Companion.backArrow
import com.quaranix.messenger.android.feature.home.DetailScreensTest.Companion.shows
import com.quaranix.messenger.android.feature.home.news.descendants
import com.quaranix.messenger.android.feature.main.MainActivityStartTest
import com.quaranix.messenger.android.feature.pagesubscription.PageSubscriptionActivity
import com.quaranix.messenger.android.feature.pagesubscriptiondetail.PageSubscriptionDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import search.SearchFilterFragment
import server.StandInRule
import java.time.Duration

/** A signed-in user searches the pages from the pages screen and opens a result, and the communities from theirs. */
@RunWith(MainActivityStartTest.ProvidersFirst::class)
class SearchTest {
    @get:Rule
    val standIn = StandInRule()

    /** Waits for [done], reading the screen at each idle: while the results are coming, it never says that nothing was found. */
    private fun SearchActivity.awaitResults(done: () -> Boolean) {
        val seen = mutableListOf<Boolean>()
        awaitOnMain { done().also { seen += window.decorView.textShown("No results found.") != null } }
        assertTrue("\"No results found.\" at the reads: $seen", seen.none { it })
    }

    @Test
    fun aTypedTermFindsTheServersPagesAndAPageOpens() {
        val pages = standIn.home().openFromMenu(PageSubscriptionActivity::class.java) { it.binding.itemFour.container }
        pages.window.decorView.labelled("Search")!!.tap()
        val search = pages.opened(SearchActivity::class.java)
        val field = search.window.decorView.labelled("Search") as EditText
        field.setText("engineering")
        search.window.decorView.labelled("Clear")!!.tap()
        assertEquals("", field.text.toString())
        field.setText("human")
        // The user stops typing: the screen searches once the term has stayed for its debounce time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        val results = search.findViewById<RecyclerView>(R.id.searchRecyclerView)!!
        search.awaitResults { results.shows("Human Resources") && !results.shows("Engineering") }
        assertTrue(standIn.standIn.requests.any { it.path!!.startsWith("/web/pages?") && it.requestUrl!!.queryParameter("term") == "human" })
        assertTrue(results.shows("Human Resources") && !results.shows("Engineering"))
        // The row: the page's initials in the avatar, its name beside it.
        fun View.texts(): List<TextView> = if (this is TextView) listOfNotNull(takeIf { isShown }) else (this as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { group.getChildAt(it).texts() } }.orEmpty()
        assertEquals(listOf("HR", "Human Resources", "0 subscribers"), results.texts().map { it.text.toString() })

        results.tapRow("Human Resources")
        val page = search.next() as PageSubscriptionDetailActivity
        awaitOnMain { page.window.decorView.shows("Human Resources") }
        assertTrue(page.window.decorView.shows("Human Resources"))
        // Back from the page, the search screen's back arrow closes it.
        search.window.decorView.labelled("Back")!!.tap()
        assertTrue(search.isFinishing)
    }

    @Test
    fun aTypedTermFindsTheServersCommunities() {
        val communities = standIn.home().openFromMenu(CommunitiesListActivity::class.java) { it.binding.itemThree.container }
        communities.window.decorView.labelled("Search")!!.tap()
        val search = communities.opened(SearchActivity::class.java)
        (search.window.decorView.labelled("Search") as EditText).setText("book")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        val results = search.findViewById<RecyclerView>(R.id.searchRecyclerView)!!
        search.awaitResults { results.shows("Book Circle") }
        // The row: the community's initials in the avatar, its name and its members beside it.
        fun View.texts(): List<String> = if (this is TextView) listOfNotNull(text.toString().takeIf { isShown }) else (this as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { group.getChildAt(it).texts() } }.orEmpty()
        assertEquals(listOf("BC", "Book Circle", "1 member"), results.texts())
        // A term no community's name holds: the screen says nothing was found.
        (search.window.decorView.labelled("Search") as EditText).setText("zebra")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        awaitOnMain { search.window.decorView.textShown("No results found.") != null }
        assertTrue(search.window.decorView.textShown("No results found.") != null && !results.isShown)
        // The next term: from its typing until its results, the screen no longer says that nothing was found.
        (search.window.decorView.labelled("Search") as EditText).setText("book")
        assertTrue(search.window.decorView.textShown("No results found.") == null)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        search.awaitResults { results.shows("Book Circle") }
        // The filter page, opened by its button, goes back to the search by its toolbar's back arrow.
        search.window.decorView.labelled("Filter")!!.tap()
        val filter = search.supportFragmentManager.fragments.single { it is SearchFilterFragment }
        // It is added over the search and covers it: the results don't show through it.
        assertEquals(255, (filter.requireView().background as ColorDrawable).alpha)
        filter.requireView().backArrow().tap()
        assertTrue(search.supportFragmentManager.fragments.none { it is SearchFilterFragment })
    }

    @Test
    fun theFilterPageListsTheCategoriesAndAChosenOneNarrowsTheResults() {
        val communities = standIn.home().openFromMenu(CommunitiesListActivity::class.java) { it.binding.itemThree.container }
        communities.window.decorView.labelled("Search")!!.tap()
        val search = communities.opened(SearchActivity::class.java)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        val results = search.findViewById<RecyclerView>(R.id.searchRecyclerView)!!
        awaitOnMain { results.shows("Runners") && results.shows("Chess Club") }
        // The filter page: its title, then "All" and the server's community categories; one is chosen and applied.
        fun filters(choose: String) {
            search.window.decorView.labelled("Filter")!!.tap()
            val filter = search.supportFragmentManager.fragments.single { it is SearchFilterFragment }.requireView()
            awaitOnMain { filter.textShown("Leisure") != null }
            assertTrue(listOf("Filter", "All", "Sports", "Leisure").all { filter.textShown(it) != null })
            filter.textShown(choose)!!.tap()
            // A chosen category shows a check mark in its row, one not chosen none.
            fun checked(name: String) = generateSequence<View>(filter.textShown(name)) { it.parent as? View }.first { it.parent is RecyclerView }
                .descendants().any { it is ImageView && it.drawable != null && it.inWindow() }
            if (choose == "Sports") assertTrue(checked("Sports") && !checked("Leisure"))
            filter.textShown("Apply")!!.tap()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        }
        filters("Sports")
        search.awaitResults { results.shows("Runners") && !results.shows("Chess Club") }
        assertTrue(standIn.standIn.requests.last { it.path!!.startsWith("/web/workspaces?") }.requestUrl!!.queryParameter("filters")!!.contains("categories=ccat-1"))
        // Its chip under the field: a touch on its remove control, drawn and named, takes the category off.
        val remove = search.window.decorView.labelled("Remove filter")!!
        assertTrue(remove.inWindow() && (remove as ImageView).drawable != null && search.window.decorView.textShown("Sports") != null)
        remove.touch()
        awaitOnMain { results.shows("Chess Club") }
        assertTrue(search.window.decorView.labelled("Remove filter") == null && search.window.decorView.textShown("Sports") == null)
        // Cleared, no category narrows them.
        filters("Clear")
        search.awaitResults { results.shows("Runners") && results.shows("Chess Club") }
        assertTrue(results.shows("Book Circle"))
    }
}
