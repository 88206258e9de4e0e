/*
 * Opens the community's "Handbook" tab and then its start article, waits for the article's widgets
 * and opens the "Travel rules" sub-article. The sub-article is a second WikiDetailFragment pushed
 * onto the activity's back stack over the first. The test then checks that it fully covers its
 * parent, and that the two back arrows first pop it and then finish the activity.
 */
package com.quaranix.messenger.android.feature.apps.wikis

import com.quaranix.messenger.android.feature.apps.documents.DocumentsAppTest.Companion.openCommunity
import com.quaranix.messenger.android.feature.apps.documents.DocumentsAppTest.Companion.tab
import com.quaranix.messenger.android.feature.globalsearch.GlobalSearchTest.Companion.next
import com.quaranix.messenger.android.feature.globalsearch.GlobalSearchTest.Companion.tapRow
import com.quaranix.messenger.android.feature.home.DetailScreensTest.Companion.awaitOnMain
import com.quaranix.messenger.android.feature.home.DetailScreensTest.Companion.backArrow
import com.quaranix.messenger.android.feature.home.DetailScreensTest.Companion.shows
import com.quaranix.messenger.android.feature.home.news.tap
import com.quaranix.messenger.android.feature.main.MainActivityStartTest
import app.comments.wiki.WikiDetailFragment
import android.graphics.drawable.ColorDrawable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import server.StandInRule

/** A signed-in user opens a community's wiki, an article with its widgets and one of its sub-articles. */
@RunWith(MainActivityStartTest.ProvidersFirst::class)
class WikiAppTest {
    @get:Rule
    val standIn = StandInRule()

    @Test
    fun anArticleShowsItsWidgetsAndOpensItsSubArticle() {
        val community = standIn.openCommunity().tab("Handbook")
        community.window.decorView.tapRow("Handbook start")
        val wiki = community.next() as WikiAppActivity
        // At first the activity holds exactly one fragment, the start article; single() fails
        // otherwise.
        val article = (wiki.supportFragmentManager.fragments.single() as WikiDetailFragment).requireView()
        awaitOnMain { article.shows("Welcome to the handbook.") && article.shows("Travel rules") }
        assertTrue(article.shows("Handbook start") && article.shows("Welcome to the handbook."))

        article.tapRow("Travel rules")
        // last() is the newest fragment, the sub-article, which is added above the start article.
        val subArticle = (wiki.supportFragmentManager.fragments.last() as WikiDetailFragment).requireView()
        awaitOnMain { subArticle.shows("Book trains first.") }
        assertTrue(subArticle.shows("Travel rules") && subArticle.shows("Book trains first."))
        // Exactly one back stack entry exists, named after the sub-article, so one pop returns to
        // the parent.
        assertEquals(listOf("wiki-travel"), (0 until wiki.supportFragmentManager.backStackEntryCount).map { wiki.supportFragmentManager.getBackStackEntryAt(it).name })

        // The sub-article covers its parent: an opaque page over all of it.
        assertEquals(255, (subArticle.background as ColorDrawable).alpha)
        // Together with the opaque background, an equal width and height means that no part of the
        // parent shows through.
        assertEquals(listOf(article.width, article.height), listOf(subArticle.width, subArticle.height))

        // The sub-article's back arrow goes back to its parent, whose own arrow closes the wiki.
        subArticle.backArrow().tap()
        // The sub-article's arrow pops the only entry, leaving the parent without finishing the
        // activity.
        assertEquals(0, wiki.supportFragmentManager.backStackEntryCount)
        article.backArrow().tap()
        // The parent's arrow finishes the activity, since no entry is left to pop.
        assertTrue(wiki.isFinishing)
    }
}
