/*
 * Two tests cover landing pages. The first walks the screens: from a community's Welcome tab it
 * taps a link, follows the HomepageActivity it starts, checks the bar's title and the page's
 * widget texts, and closes the page with the back arrow. The second writes rows through the memory
 * database's memoryUserDao and then reads the homepage table back with raw SQL.
 */
package com.quaranix.messenger.android.feature.home.homepages

import androidx.room.Room
import app.chat.HomepageEntry
import com.quaranix.messenger.android.feature.apps.documents.DocumentsAppTest.Companion.openCommunity
import com.quaranix.messenger.android.feature.apps.documents.DocumentsAppTest.Companion.tab
import com.quaranix.messenger.android.feature.home.DetailScreensTest.Companion.awaitOnMain
import com.quaranix.messenger.android.feature.home.DetailScreensTest.Companion.backArrow
import com.quaranix.messenger.android.feature.home.HomepageActivity
import com.quaranix.messenger.android.feature.home.news.find
import com.quaranix.messenger.android.feature.home.news.next
import com.quaranix.messenger.android.feature.home.news.tap
import com.quaranix.messenger.android.feature.home.news.texts
import com.quaranix.messenger.android.feature.main.MainActivityStartTest
import com.quaranix.messenger.android.io.persistence.CoyoMemoryDatabase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import server.StandInRule

/** A signed-in user follows a link to a landing page: the app's link handling opens it in its own screen. */
@RunWith(MainActivityStartTest.ProvidersFirst::class)
class HomepageTest {
    @get:Rule
    val standIn = StandInRule()

    @Test
    fun aLinkedLandingPageShowsItsTitleAndWidgets() {
        val community = standIn.openCommunity().tab("Welcome")
        // find returns null until the tab's content is shown, so the test waits here before the
        // non-null assertion on the next line.
        awaitOnMain { community.window.decorView.find("Company start page") != null }
        community.window.decorView.find("Company start page")!!.tap()
        // next() builds the activity from the intent that the community screen started last, so
        // the cast fails if the link opened some other screen.
        val page = community.next() as HomepageActivity
        awaitOnMain { page.window.decorView.find("Summer party") != null }
        // The bar shows "Start", while the tapped link read "Company start page".
        assertEquals("Start", page.supportActionBar!!.title.toString())
        // containsAll checks only that these texts are present, not their order or what else is
        // shown.
        assertTrue(page.window.decorView.texts().containsAll(listOf("Welcome to the company", "Latest news", "Kantine öffnet wieder", "Summer party")))
        page.window.decorView.backArrow().tap()
        // tap() idles the main looper, so the back press has already run when this is checked.
        assertTrue(page.isFinishing)
    }

    /** The landing pages the app stores (its memory database's homepage table): one deleted, one fetched again. */
    @Test
    fun aStoredLandingPageIsDeletedAndAnotherRewritten() {
        // allowMainThreadQueries lets the DAO calls and the raw query below run on the test's
        // thread.
        val database = Room.inMemoryDatabaseBuilder(standIn.app, CoyoMemoryDatabase::class.java).allowMainThreadQueries().build()
        val homepages = database.memoryUserDao()
        homepages.upsertAll(listOf(HomepageEntry("hp-1", "start", "start", "landing-page", "PUBLIC", "Start"),
            HomepageEntry("hp-2", "people", "people", "landing-page", "PUBLIC", "People")))
        // The same id, hp-2, comes with a new displayName; the final assertion expects one hp-2
        // row bearing that name.
        homepages.upsertAll(listOf(HomepageEntry("hp-2", "people", "people", "landing-page", "PUBLIC", "People and culture")))
        homepages.delete(HomepageEntry("hp-1", "start", "start", "landing-page", "PUBLIC", "Start"))
        // The raw query reads the table directly, and ORDER BY id fixes the row order. use closes
        // the cursor.
        val rows = database.query("SELECT id, displayName FROM homepage ORDER BY id", null).use {
            // Each row becomes "id displayName". The sequence ends at the first null, that is,
            // when moveToNext returns false.
            generateSequence { if (it.moveToNext()) "${it.getString(0)} ${it.getString(1)}" else null }.toList()
        }
        // The database is closed before the assertion, so it is closed even if the assertion
        // fails.
        database.close()
        assertEquals(listOf("hp-2 People and culture"), rows)
    }
}
