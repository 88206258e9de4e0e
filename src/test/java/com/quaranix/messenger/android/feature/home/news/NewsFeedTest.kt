package com.quaranix.messenger.android.feature.home.news

import android.graphics.drawable.GradientDrawable
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.graphics.ColorUtils
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.RecyclerView
import app.home.news.BlogArticleDetailsFragment
import com.google.android.material.shape.MaterialShapeDrawable
import com.quaranix.bito.engage.android.R
import com.quaranix.messenger.android.feature.channel.ChatWalk.inWindow
import com.quaranix.messenger.android.feature.home.DetailScreensTest.Companion.awaitOnMain
import com.quaranix.messenger.android.feature.home.DetailScreensTest.Companion.backArrow
import com.quaranix.messenger.android.feature.home.HomeActivity
import com.quaranix.messenger.android.feature.main.MainActivityStartTest
import com.quaranix.messenger.android.views.SocialComponents2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import server.StandInRule

/** A signed-in user reads the news on the home screen's landing page, and opens, likes and translates an article. */
@RunWith(MainActivityStartTest.ProvidersFirst::class)
class NewsFeedTest {
    @get:Rule
    val rule = StandInRule()

    /** Signs in and waits for the landing page's news. */
    private fun home(): HomeActivity {
        val home = rule.signIn()
        awaitOnMain { home.window.decorView.find("Summer party") != null }
        return home
    }

    /** Opens the German article from home and waits for its translate button. */
    private fun openArticle(): BlogArticleDetailsFragment {
        val article = rule.openArticle("Kantine öffnet wieder").supportFragmentManager.fragments.single() as BlogArticleDetailsFragment
        awaitOnMain { article.binding.translate.isShown }
        return article
    }

    @Test
    fun theLandingPageShowsItsTextAndTheNewestArticles() {
        val texts = home().window.decorView.texts()
        assertTrue(texts.containsAll(listOf("Welcome to the company", "Latest news")))
        assertEquals(listOf("Kantine öffnet wieder", "Summer party"), texts.filter { it == "Kantine öffnet wieder" || it == "Summer party" })
    }

    @Test
    fun anArticleShowsItsBody() {
        val article = openArticle()
        // The body: the widgets of the article's layout, under its title and teaser.
        awaitOnMain { article.binding.articleRecyclerView.find("Ab Montag gibt es wieder warmes Essen.") != null }
        val body = article.binding.articleRecyclerView.find("Ab Montag gibt es wieder warmes Essen.")!!
        assertTrue(body.height > 0 && article.binding.articleTeaserText.isShown)
        // The toolbar's back arrow, by its description, shown with its icon, closes the article.
        val back = article.binding.toolbar.backArrow() as ImageView
        // It reads on its bar: its colour stands out from the bar's.
        val bar = ((article.binding.toolbar.parent as View).background as MaterialShapeDrawable).fillColor!!.defaultColor
        assertTrue(ColorUtils.calculateContrast((back.drawable as GradientDrawable).color!!.defaultColor, bar) >= 3)
        back.tap()
        assertTrue(article.requireActivity().isFinishing)
    }

    /**
     * The landing page holds an album of one file above a dozen notes: the user scrolls down to the last note and back up,
     * twice, the album's card bound anew as it comes back, and the gap above its file stays as it was.
     */
    @Test
    fun theLandingPagesAlbumKeepsTheGapAboveItsFileAsThePageIsScrolled() {
        val slot = "layout-lp-1-slot-slot-1"
        @Suppress("UNCHECKED_CAST")
        val widgets = (rule.standIn.find("widgetLayouts", "landing-page-lp-1")!!["widgets"] as Map<String, MutableList<Any?>>)[slot]!!
        widgets += mapOf("id" to "w-album", "key" to "media", "slot" to slot, "priority" to 2, "settings" to mapOf("album" to mapOf("title" to "Canteen menus"),
            "_media" to listOf(mapOf("name" to "menu.pdf", "id" to "file-menu", "senderId" to "page-1", "contentType" to "application/pdf", "preview" to false, "sortOrderId" to 0))))
        (1..12).forEach { widgets += mapOf("id" to "w-note-$it", "key" to "text", "slot" to slot, "priority" to 2 + it, "settings" to mapOf("md_text" to "Note $it")) }
        val page = home().window.decorView.find("Welcome to the company")!!.row().parent as RecyclerView
        // The file's row in the album's list: the gap above it.
        fun gap() = page.scrollTo("menu.pdf")!!.row().top
        val first = gap()
        assertTrue(first > 0)
        assertEquals(listOf(first, first), (1..2).map { page.scrollTo("Note 12"); gap() })
    }

    @Test
    fun anArticleIsLikedAndUnliked() {
        val article = openArticle()
        assertEquals("Kantine öffnet wieder", article.binding.articleTitle.text.toString())
        val likes = article.requireActivity().findViewById<SocialComponents2>(R.id.socialComponents2)!!
        val stored = rule.standIn.find("blogArticles", "article-1")!!["likes"] as List<*>
        // The like control and the comment count beside it, by their descriptions: shown with their icons, at no likes too.
        fun shown(description: String) = likes.descendants().filterIsInstance<TextView>()
            .singleOrNull { it.contentDescription == description && it.isShown && it.width > 0 && it.compoundDrawablesRelative[0] != null }
        // The article's one comment.
        awaitOnMain { shown("Comments")?.text.toString() == "1" }
        assertEquals("1", shown("Comments")!!.text.toString())
        val like = shown("Like")!!

        like.tap()
        awaitOnMain { like.text == "1" }
        assertEquals("1" to true, like.text.toString() to likes.isLiked)
        assertEquals(listOf("user-1"), stored)

        shown("Like")!!.tap()
        awaitOnMain { !likes.isLiked }
        assertEquals("" to false, shown("Like")!!.text.toString() to likes.isLiked)
        assertEquals(emptyList<Any>(), stored)
    }

    @Test
    fun anArticleIsSubscribedAndUnsubscribed() {
        val article = openArticle()
        // The comments bar's bell, by its icon, shown and sized: outlined, or filled once subscribed.
        val bar = article.requireActivity().findViewById<SocialComponents2>(R.id.socialComponents2)!!
        fun bell(icon: Int) = bar.descendants().filterIsInstance<ImageView>()
            .singleOrNull { it.isShown && it.width > 0 && it.drawable?.let { d -> shadowOf(d).createdFromResId } == icon }
        fun stored() = rule.standIn.list("subscriptions").filter { it["userId"] == "user-1" && it["targetId"] == "article-1" }
        awaitOnMain { bell(R.drawable.ic_bell_outlined) != null }
        // The bell is the bar's one icon: no empty spot beside it.
        assertEquals(1, bar.descendants().count { it is ImageView && it.isShown && it.width > 0 })
        bell(R.drawable.ic_bell_outlined)!!.tap()
        awaitOnMain { bell(R.drawable.ic_bell_filled_action_colour) != null }
        assertEquals(listOf("blog-article" to "page-1"), stored().map { it["targetType"] to it["senderId"] })

        bell(R.drawable.ic_bell_filled_action_colour)!!.tap()
        awaitOnMain { bell(R.drawable.ic_bell_outlined) != null }
        assertFalse(stored().any())
    }

    @Test
    fun anArticleIsTranslatedAndShownInTheOriginalAgain() {
        val article = openArticle()
        article.binding.translate.tap()
        awaitOnMain { article.binding.articleTitle.text == "Canteen reopens" }
        assertEquals("Canteen reopens" to "The canteen opens on Monday.", article.binding.articleTitle.text.toString() to article.binding.articleTeaserText.text.toString())

        article.binding.translate.tap()
        awaitOnMain { article.binding.articleTitle.text == "Kantine öffnet wieder" }
        assertEquals("Kantine öffnet wieder", article.binding.articleTitle.text.toString())
    }

    @Test
    fun anArticlesHeaderNamesItsPageAndAuthorAndEachTapOpensItsScreen() {
        val screen = rule.openArticle("Kantine öffnet wieder")
        val header = (screen.supportFragmentManager.fragments.single() as BlogArticleDetailsFragment).binding.headerLayout
        // Each name is shown inside the window, and a finger on it opens its screen.
        fun opens(name: String): android.app.Activity {
            awaitOnMain { header.find(name) != null }
            val shown = header.find(name)!!
            assertTrue(shown.inWindow() && shown.width > 0)
            shown.tap()
            return screen.next()
        }
        val page = opens("Engineering")
        awaitOnMain { page.window.decorView.find("Engineering") != null }
        assertNotNull(page.window.decorView.find("Engineering"))
        val author = opens("Ada Lovelace")
        awaitOnMain { author.window.decorView.find("Ada Lovelace") != null }
        assertNotNull(author.window.decorView.find("Ada Lovelace"))
    }

    @Test
    fun anArticleLeftAsItsContentArrivesCloses() {
        val home = home()
        home.window.decorView.find("Kantine öffnet wieder")!!.tap()
        // The stand-in answers once the screen is up (it answers one request at a time), as on a slow network.
        val screen = synchronized(rule.standIn) { Robolectric.buildActivity(BlogArticlesActivity::class.java, shadowOf(home).nextStartedActivity).setup() }
        // Back as the article's title comes in, before its 100 ms settle: the screen closes and goes, as Android ends a finished one.
        val title = (screen.get().supportFragmentManager.fragments.single() as BlogArticleDetailsFragment).binding.articleTitle
        title.doAfterTextChanged {
            if (!screen.get().isFinishing) Handler(Looper.getMainLooper()).postAtFrontOfQueue {
                screen.get().onBackPressedDispatcher.onBackPressed()
                screen.pause().stop().destroy()
            }
        }
        awaitOnMain { screen.get().isDestroyed }
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500))
        assertEquals("Kantine öffnet wieder" to true, title.text.toString() to screen.get().isDestroyed)
    }
}
