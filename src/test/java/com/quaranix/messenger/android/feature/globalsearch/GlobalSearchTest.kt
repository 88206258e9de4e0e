package com.quaranix.messenger.android.feature.globalsearch

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import app.home.BottomTab
import com.google.android.material.chip.Chip
import com.quaranix.messenger.android.feature.contactlist.PeopleWalk.home
import com.quaranix.messenger.android.feature.contactlist.PeopleWalk.labelled
import com.quaranix.messenger.android.feature.contactlist.PeopleWalk.row
import com.quaranix.messenger.android.feature.contactlist.PeopleWalk.rows
import com.quaranix.messenger.android.feature.contactlist.PeopleWalk.texts
import com.quaranix.messenger.android.feature.fileDetails.FileDetailsActivity
import com.quaranix.messenger.android.feature.home.DetailScreensTest.Companion.awaitOnMain
import com.quaranix.messenger.android.feature.home.DetailScreensTest.Companion.shows
import com.quaranix.messenger.android.feature.home.HomeActivity
import com.quaranix.messenger.android.feature.main.MainActivityStartTest
import globalsearch.GlobalSearchFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import server.StandInRule

/** A signed-in user searches the company's content on the search tab and opens a result. */
@RunWith(MainActivityStartTest.ProvidersFirst::class)
class GlobalSearchTest {
    @get:Rule
    val standIn = StandInRule()

    /**
     * Set only by search(), so a test must search before it calls home.next().
     */
    private lateinit var home: HomeActivity

    /**
     * The fragment's host activity is kept as home, because a tapped hit starts its screen from
     * there.
     */
    private fun search(term: String): GlobalSearchFragment = standIn.search(term).also { home = it.requireActivity() as HomeActivity }

    /**
     * Only requests to the grouped search path count, so single() on this list asserts that
     * exactly one search was sent.
     */
    private fun searches() = standIn.standIn.requests.filter { it.path!!.startsWith("/web/search/grouped") }

    @Test
    fun aTypedTermFindsTheServersWikiArticlesAndFilesAndAFileOpens() {
        val screen = search("hand")
        val results = screen.binding.recyclerView
        // Results come from the server after a delay, so the test waits until the file hit shows
        // before it checks the rows.
        awaitOnMain { results.shows("Handbook.pdf") }
        // The term reaches the server unchanged, as the query parameter term.
        assertEquals("hand", searches().single().requestUrl!!.queryParameter("term"))
        assertTrue(results.shows("Handbook start") && results.shows("Handbook.pdf") && !results.shows("Holiday plan.pdf"))
        assertFalse(screen.requireView().spins())

        results.tapRow("Handbook.pdf")
        // next() builds the activity that the row's tap started from home.
        val details = home.next() as FileDetailsActivity
        // The file's size and type line fills in after the details screen opens, so the test waits
        // for it first.
        awaitOnMain { details.window.decorView.shows("524 kB • PDF") }
        assertTrue(details.window.decorView.shows("Handbook.pdf") && details.window.decorView.shows("524 kB • PDF"))
    }

    @Test
    fun aTypeChipShowsOnlyThatTypesHits() {
        val screen = search("o")
        val results = screen.binding.recyclerView
        awaitOnMain { results.shows("Human Resources") }
        // Every text of every row, in one flat list, so a hit counts wherever it sits in its row.
        fun hits() = results.rows().flatten()
        // A page's and a community's hit show their initials in the avatar.
        assertEquals(listOf("HR", "Human Resources"), results.row("Human Resources").texts())
        assertEquals(listOf("BC", "Book Circle"), results.row("Book Circle").texts())
        assertTrue(hits().containsAll(listOf("Handbook start", "Handbook.pdf")))

        val pages = screen.binding.chipGroup.labelled("Pages") as Chip
        pages.performClick()
        // The community disappears once the Pages filter applies, so the test waits for that
        // before checking the filtered list.
        awaitOnMain { "Book Circle" !in hits() }
        assertTrue(pages.isChecked && "Human Resources" in hits())
        // No hit of another type is left: no community, no wiki article and no file.
        assertTrue(hits().none { it in listOf("Book Circle", "Platform", "Handbook start", "Handbook.pdf") })
        // A tap on the checked chip leaves it checked, as its hits stay alone.
        pages.performClick()
        // The second click is handled only once the looper runs.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(pages.isChecked && "Book Circle" !in hits())
    }

    @Test
    fun aBlankTermIsNotSent() {
        val screen = search("   ")
        // No request should arrive, so this wait runs until its 15 s deadline and does not fail;
        // the next line does the check.
        awaitOnMain { searches().isNotEmpty() }
        assertTrue(searches().isEmpty() && !screen.binding.recyclerView.shows("Handbook.pdf"))
    }

    @Test
    fun aTermWithoutHitsShowsTheEmptyState() {
        val screen = search("zebra")
        awaitOnMain { screen.requireView().shows("No results found.") }
        assertTrue(searches().single().requestUrl!!.queryParameter("term") == "zebra" && !screen.requireView().spins())
        // The empty card alone: no start prompt above it, no "Did you mean:" without suggestions, and one search field, the toolbar's.
        val shown = screen.requireView()
        assertFalse(shown.shows("Start typing to search.") || shown.shows("Did you mean:"))
        // Counts the shown EditTexts that have a width, searching depth-first through every child.
        fun View.fields(): List<EditText> = if (this is EditText) listOfNotNull(takeIf { isShown && width > 0 }) else (this as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { group.getChildAt(it).fields() } }.orEmpty()
        assertEquals(1, home.window.decorView.fields().size)
    }

    companion object {
        /** Signs in, taps the search tab and its search field (by its hint), types [term] in the toolbar's field and sends it with the keyboard's search key. */
        fun StandInRule.search(term: String): GlobalSearchFragment {
            val home = home()
            // Selecting the menu id switches the tab; the idle that follows lets the fragment
            // appear.
            home.binding.bottomNavigation.selectedItemId = BottomTab.GLOBAL_SEARCH.menuId
            shadowOf(Looper.getMainLooper()).idle()
            // The search tab's bottom item holds its fragment as the listener.
            val screen = home.bottomMenuItems.single { it.tab == BottomTab.GLOBAL_SEARCH }.listener as GlobalSearchFragment
            fun View.field(): EditText? =
                if (this is EditText && hint?.toString() == "Search pages, communities, posts and files" && isShown && width > 0) this
                else (this as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { group.getChildAt(it).field() } }
            // Clicking the screen's field moves focus to the toolbar's field. The line after reads
            // the focused view, so this click must come first.
            screen.requireView().field()!!.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            val typed = home.window.decorView.findFocus() as EditText
            typed.setText(term)
            // The search action sends the term. The idle that follows runs the request and the
            // result update.
            typed.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
            shadowOf(Looper.getMainLooper()).idle()
            return screen
        }

        /** Whether a loading spinner shows in this view. */
        fun View.spins(): Boolean = (this is ProgressBar && isShown && width > 0) || (this is ViewGroup && (0 until childCount).any { getChildAt(it).spins() })

        /** Taps the row (the nearest clickable view) around the shown text [text] in this view, once it shows. */
        fun View.tapRow(text: String) {
            // Depth-first search for the first shown TextView whose text equals text exactly.
            fun View.find(): View? = if (this is TextView && this.text.toString() == text && isShown) this
                else (this as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { group.getChildAt(it).find() } }
            awaitOnMain { shows(text) }
            var row: View = find()!!
            // Climbs from the text to its nearest clickable ancestor, so the click reaches the
            // row's handler.
            while (!row.isClickable) row = row.parent as View
            row.performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }

        /** Opens the screen this one started last. */
        fun Activity.next(): Activity {
            // Robolectric's shadow takes this intent off its queue of started activities, so each
            // call returns the next started screen.
            val next = shadowOf(this).nextStartedActivity
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(next.component!!.className) as Class<Activity>
            // Building with the same intent gives the screen its extras; setup runs create, start
            // and resume.
            return Robolectric.buildActivity(type, next).setup().get().also { shadowOf(Looper.getMainLooper()).idle() }
        }
    }
}
