package com.quaranix.messenger.android.feature.home

import android.app.Activity
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.graphics.ColorUtils
import androidx.core.view.ViewCompat
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.shape.MaterialShapeDrawable
import android.widget.TextView
import app.base.Navigator
import app.chat.Channel2
import app.chat.Contact
import app.chat.NewsItem
import app.di2.AppComponentImpl
import app.home.BottomTab
import com.quaranix.messenger.android.CoyoApplication
import com.quaranix.messenger.android.feature.channel.ChatWalk.inWindow
import com.quaranix.messenger.android.feature.communities.CommunityDetailsActivity
import com.quaranix.messenger.android.feature.home.news.descendants
import com.quaranix.messenger.android.feature.home.news.tap
import com.quaranix.messenger.android.feature.main.MainActivity
import com.quaranix.messenger.android.feature.main.MainActivityStartTest
import com.quaranix.messenger.android.io.persistence.CoyoDatabase
import com.quaranix.messenger.android.io.persistence.CoyoMemoryDatabase
import com.quaranix.messenger.android.io.persistence.data.ChannelType
import com.quaranix.messenger.android.io.persistence.data.Community
import com.quaranix.messenger.android.io.persistence.data.Page
import entity.ChannelMember
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.StandInRule

/** A signed-in user opens the detail screens that the home tabs' rows lead to. */
@RunWith(MainActivityStartTest.ProvidersFirst::class)
class DetailScreensTest {
    private val article = NewsItem("article-1", appId = "app-1", senderId = "page-1", title = "Hello news", published = true)
    private val channel = Channel2("channel-1", ChannelType.GROUP, "Team talk", 1L, 0L, null, null, false, false)

    /** Goes home signed in with the synced rows stored, lets [tap] start a screen through the tab's navigator, and opens it. */
    private fun open(tab: BottomTab, tap: Navigator.() -> Unit): Activity {
        MainActivityStartTest.signedIn {
            globalPermissions = setOf("ACCESS_NEWS", "USE_MESSAGING", "SEARCH", "ACCESS_COLLEAGUE_LIST", "ACCESS_OTHER_USER_PROFILE",
                "ACCESS_PAGES", "ACCESS_WORKSPACES", "ACCESS_EVENTS")
            // The server's setting for articles laid out in widgets, whose header shows the title.
            prefsStore.getBoolean("engage_show_widget_layout_enabled", false).set(true)
        }
        storeSyncedRows()
        // The session is stored: the app's web socket service is created, as its first bind does.
        StandInRule().bindSocket()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val home = Robolectric.buildActivity(HomeActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        home.binding.bottomNavigation.selectedItemId = tab.menuId
        shadowOf(Looper.getMainLooper()).idle()
        home.bottomMenuItems.single { it.tab == tab }.listener.navigator().tap()
        val next = shadowOf(home).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(next.component!!.className) as Class<Activity>
        val screen = Robolectric.buildActivity(type, next).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(screen.window.decorView.isShown && !screen.isFinishing)
        return screen
    }

    /** Stores what the syncs store: two users, a group channel of both, a page, a community and a news article (off the main thread, as Room asks). */
    private fun storeSyncedRows() {
        val component = (RuntimeEnvironment.getApplication() as CoyoApplication).generatedComponent() as AppComponentImpl
        val database = component.coyoDatabaseProvider.get() as CoyoDatabase
        val memory = component.coyoMemoryDatabaseProvider.get() as CoyoMemoryDatabase
        val store = Thread {
            database.roomDao().insertContacts(listOf(contact("user-1", "Me Myself"), contact("user-2", "Ada Lovelace")))
            database.articleDao().insertAndReturnId(channel)
            for (member in listOf("user-1", "user-2")) database.timelineDao().insertAndReturnId(ChannelMember("channel-1", member, true, false))
            memory.memorySyncDao().insert(Page("page-1", slug = "page-1", displayName = "Engineering", name = "Engineering"))
            memory.memoryFileDao().insert(Community("community-1", slug = "community-1", displayName = "Runners", name = "Runners"))
            memory.memoryGroupDao().insertNews(listOf(article))
        }
        store.start()
        store.join()
    }

    /** Whether a shown text view of the screen holds [text]. */
    private fun Activity.shows(text: String): Boolean = window.decorView.shows(text)

    /** Taps the toolbar's back arrow, as a user finds it; whether the screen closes. */
    private fun Activity.closesByItsBackArrow(): Boolean {
        window.decorView.backArrow().tap()
        return isFinishing
    }

    @After
    fun endScreens() = server.endScreens()

    @Test
    fun aNewsArticleShowsItsTitle() = assertTrue(open(BottomTab.FEEDS) { openBlogActivity(article) }.shows("Hello news"))

    // The chat, profile, page, community and event screens close by their toolbar's back arrow.
    @Test
    fun aChannelShowsItsName() {
        val screen = open(BottomTab.CHANNELS) { openChannel(channel, false) }
        // The channel's details come after a 150 ms debounce.
        awaitOnMain { screen.shows("Team talk") }
        assertTrue(screen.shows("Team talk"))
        assertTrue(screen.closesByItsBackArrow())
    }

    @Test
    fun aContactShowsItsName() {
        val screen = open(BottomTab.CONTACTS) { openContactProfile("user-2", false) }
        assertTrue(screen.shows("Ada Lovelace"))
        assertTrue(screen.closesByItsBackArrow())
    }

    @Test
    fun aPageShowsItsName() {
        val screen = open(BottomTab.FEEDS) { openPageSubscription("page-1") }
        assertTrue(screen.shows("Engineering"))
        assertTrue(screen.closesByItsBackArrow())
    }

    @Test
    fun aCommunityShowsItsName() {
        val screen = open(BottomTab.FEEDS) { openCommunity("community-1") } as CommunityDetailsActivity
        assertEquals("Runners", screen.binding.collapsingToolbar.title)
        assertTrue(screen.closesByItsBackArrow())
    }

    // The server sends events and wiki articles: the screens open while their fetch fails.
    @Test
    fun anEventOpens() {
        assertTrue(open(BottomTab.FEEDS) { openEventDetails("event-1") }.closesByItsBackArrow())
    }

    @Test
    fun aWikiArticleOpens() {
        open(BottomTab.FEEDS) { openWikiArticle(false, "wiki-1", "app-1", "page-1") }
    }

    companion object {
        /** A contact as the contact sync stores it. */
        fun contact(id: String, name: String) = Contact(id, 1L, null, null, name, true, false, null, null, null, null, null, null, null, null, null, null, null,
            null, null, null, null, null, null, null, null, null, null, null, "AL", null, null, null, false, id, 0L, null, null, null, null, true)

        /** The toolbar's back arrow in this view, found by its description: shown with its icon and a size, inside the window. */
        fun View.backArrow(): View {
            val back = descendants().single { it is ImageButton && it.contentDescription == "Go back" && it.isShown } as ImageButton
            assertTrue(back.drawable != null && back.width > 0 && back.inWindow())
            return back
        }

        /**
         * Folds this header step by step, from open to folded, as the list under it does when a finger scrolls it (the header's
         * behaviour takes the scroll first), and gives the folds (px) at which the toolbar's back arrow does not read on what lies
         * behind it (a contrast under 3), and "folded" when the folded toolbar lets what scrolled under it show through.
         */
        fun AppBarLayout.foldsWhereTheArrowHides(): List<String> {
            val behavior = (layoutParams as CoordinatorLayout.LayoutParams).behavior as AppBarLayout.Behavior
            val arrow = backArrow() as ImageButton
            val toolbar = arrow.parent as View
            return (0..totalScrollRange step 10).plus(totalScrollRange).mapNotNull { fold ->
                behavior.onNestedPreScroll(parent as CoordinatorLayout, this, this, 0, fold + behavior.topAndBottomOffset, IntArray(2), ViewCompat.TYPE_TOUCH)
                fold.takeIf { ColorUtils.calculateContrast(arrow.shownColour(), arrow.colourBehind()) < 3 }?.let { "$it px" }
            } + listOfNotNull("folded".takeIf { Color.alpha((toolbar.background as? ColorDrawable)?.color ?: 0) < 255 })
        }

        /** The colour this icon shows: its drawable's colour under the tint its screen set on it. */
        private fun ImageView.shownColour(): Int {
            val icon = drawable as GradientDrawable
            val state = icon.constantState!!
            val tint = state.javaClass.getDeclaredField("mTint").apply { isAccessible = true }.get(state) as ColorStateList?
            return (tint ?: icon.color!!).defaultColor
        }

        /** What a user sees behind this view's middle: the backgrounds drawn there before it, each over the ones before (white below all). */
        private fun View.colourBehind(): Int {
            val (x, y) = IntArray(2).also { getLocationInWindow(it) }.let { (left, top) -> left + width / 2 to top + height / 2 }
            var colour = Color.WHITE
            fun View.paint(): Boolean {
                if (this === this@colourBehind) return true
                val (left, top) = IntArray(2).also { getLocationInWindow(it) }
                if (!isShown || x !in left until left + width || y !in top until top + height) return false
                colour = ColorUtils.compositeColors(when (val back = background) {
                    is ColorDrawable -> back.color
                    is MaterialShapeDrawable -> back.fillColor?.defaultColor ?: Color.TRANSPARENT
                    // A top-to-bottom gradient of evenly spaced colours, read at this height.
                    is GradientDrawable -> back.colors?.let { colours ->
                        assertEquals(GradientDrawable.Orientation.TOP_BOTTOM, back.orientation)
                        val at = (y - top).toFloat() / height * (colours.size - 1)
                        val from = at.toInt().coerceAtMost(colours.size - 2)
                        ColorUtils.blendARGB(colours[from], colours[from + 1], at - from)
                    } ?: back.color?.defaultColor ?: Color.TRANSPARENT
                    else -> Color.TRANSPARENT
                }, colour)
                return this is ViewGroup && (0 until childCount).any { getChildAt(it).paint() }
            }
            rootView.paint()
            return colour
        }

        /** Whether this view is, or holds, a shown text view with [text]. */
        fun View.shows(text: String): Boolean =
            (this is TextView && this.text.toString() == text && isShown) || (this is ViewGroup && (0 until childCount).any { getChildAt(it).shows(text) })

        /**
         * Runs the main looper until [done] holds, for at most 15 s (a loaded machine is slow): some data reaches the screen after a delay on another thread.
         * The looper's clock moves on as the wait's time passes, so what the screen schedules for later (a frame, a debounce) runs as on a device.
         */
        fun awaitOnMain(done: () -> Boolean) {
            val deadline = System.currentTimeMillis() + 15000
            while (!done() && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
                Thread.sleep(20)
            }
        }
    }
}
