package com.quaranix.messenger.android.feature.home

import android.graphics.drawable.GradientDrawable
import android.widget.ImageView
import app.base.BaseScreenFragment
import app.home.BottomTab
import app.menu.MenuNavigationsFragment
import com.quaranix.messenger.android.feature.home.DetailScreensTest.Companion.awaitOnMain
import com.quaranix.messenger.android.feature.home.DetailScreensTest.Companion.shows
import com.quaranix.messenger.android.feature.main.MainActivityStartTest
import com.quaranix.bito.engage.android.R
import com.quaranix.messenger.android.feature.createchannel.single.CreateChannelActivity
import com.quaranix.messenger.android.feature.home.news.descendants
import com.quaranix.messenger.android.feature.home.news.find
import com.quaranix.messenger.android.feature.home.news.tab
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import server.StandInRule

/** A signed-in user walks the home screen's bottom tabs, which show the stand-in's content. */
@RunWith(MainActivityStartTest.ProvidersFirst::class)
class HomeScreensTest {
    @get:Rule
    val standIn = StandInRule()

    /** The tabs as the bottom bar names them. */
    private val names = mapOf(BottomTab.FEEDS to "Home", BottomTab.CHANNELS to "Channels", BottomTab.GLOBAL_SEARCH to "Search",
        BottomTab.CONTACTS to "Colleagues", BottomTab.MORE to "Menu")

    /** Taps the tab, found in the bottom bar by its name, and returns the screen it shows, once it shows [text]. */
    private fun HomeActivity.tap(tab: BottomTab, text: String? = null): BaseScreenFragment {
        awaitOnMain { this.tab(names.getValue(tab)) != null }
        this.tab(names.getValue(tab))!!.performClick()
        standIn.idle()
        val screen = bottomMenuItems.single { it.tab == tab }.listener
        // The channels and colleagues syncs may still run: wait for them up to 15 s.
        text?.let { repeat(3) { _ -> awaitOnMain { screen.requireView().shows(it) } } }
        assertTrue("$tab shows ${text ?: "its screen"}", screen.isVisible && screen.requireView().isShown && (text == null || screen.requireView().shows(text)))
        // The stand-in reports no maintenance: no maintenance message covers the screen.
        assertNull("$tab shows the maintenance message", window.decorView.find(getString(R.string.maintenance_mode_message)))
        return screen
    }

    /** Whether home's floating button shows, once its fade is over. */
    private fun HomeActivity.buttonShown(shown: Boolean): Boolean {
        awaitOnMain { binding.fab.isShown == shown }
        return binding.fab.isShown
    }

    /** Signs in with the stand-in user's permissions less [removed], and the server's [features] on or off. */
    @Suppress("UNCHECKED_CAST")
    private fun signInWith(removed: Set<String> = emptySet(), features: Map<String, Boolean> = emptyMap()): HomeActivity {
        val user = standIn.standIn.find("users", "user-1")!!
        user["globalPermissions"] = (user["globalPermissions"] as List<String>) - removed
        features.forEach { (name, on) -> (standIn.standIn.data["features"] as MutableMap<String, Any?>)[name] = mapOf("available" to on) }
        return standIn.signIn()
    }

    @Test
    fun eachTabShowsItsContentAndTheBarStays() {
        val home = standIn.homeAfterSync(standIn.signIn()) { it.isBookmarksEnabled }
        // A full user's six screens make five tabs: the news feeds stand for the timeline.
        assertEquals(listOf(BottomTab.FEEDS, BottomTab.CHANNELS, BottomTab.GLOBAL_SEARCH, BottomTab.CONTACTS, BottomTab.MORE), home.bottomMenuItems.map { it.tab })
        // Each tab, found by its name, shows a placeholder of a shape of its own.
        val shapes = names.values.map { name ->
            awaitOnMain { home.tab(name) != null }
            val icon = home.tab(name)!!.descendants().filterIsInstance<ImageView>().single { it.isShown }.drawable as GradientDrawable
            listOf(icon.shape, icon.cornerRadius, icon.intrinsicWidth.toFloat() / icon.intrinsicHeight)
        }
        assertEquals(5, shapes.distinct().size)
        val feeds = home.bottomMenuItems.first().listener
        awaitOnMain { feeds.requireView().shows("Summer party") }
        assertTrue(feeds.isVisible && feeds.requireView().shows("Summer party"))
        val menu = home.tap(BottomTab.MORE) as MenuNavigationsFragment
        assertTrue(menu.binding.itemOne.container.isShown && menu.binding.itemSeven.container.isShown)
        assertTrue(menu.requireView().shows("Events") && menu.requireView().shows("Sign out"))
        // The menu screen leaves the bottom bar shown, so the user can go on to the other tabs.
        assertTrue(home.binding.bottomNavigation.isShown)
        home.tap(BottomTab.CHANNELS)
        home.tap(BottomTab.CONTACTS, "Ada Lovelace")
        home.tap(BottomTab.FEEDS, "Summer party")
    }

    @Test
    fun withoutNewsTheTimelineIsTheFirstTab() {
        val home = signInWith(removed = setOf("ACCESS_NEWS"))
        assertEquals(BottomTab.TIMELINE, home.bottomMenuItems.first().tab)
        val timeline = home.bottomMenuItems.first().listener
        assertTrue(timeline.isVisible && timeline.requireView().isShown)
    }

    @Test
    fun theHomeAppIsTheFirstTabWithItsDashboard() {
        val home = standIn.homeAfterSync(signInWith(features = mapOf("homeApp" to true))) { it.homeAppEnabled }
        assertEquals(BottomTab.HOME, home.bottomMenuItems.first().tab)
        val dashboard = home.bottomMenuItems.first().listener
        assertTrue(dashboard.isVisible && dashboard.requireView().isShown)
    }

    @Test
    fun theChannelsTabIsNamedAndItsButtonStartsAChatWhileOtherTabsHaveNone() {
        // A user in no chat: the tab has no unread dot.
        standIn.standIn.list("channels").clear()
        val home = standIn.signIn()
        home.tap(BottomTab.CHANNELS, "You have no chats yet.")
        assertNull(home.binding.bottomNavigation.getBadge(BottomTab.CHANNELS.menuId))
        assertEquals(home.getString(R.string.tab_channels_title), home.toolbarBinding.titleText.text.toString())
        assertTrue(home.toolbarBinding.titleText.isShown && home.buttonShown(true))
        home.binding.fab.performClick()
        assertEquals(CreateChannelActivity::class.java.name, shadowOf(home).nextStartedActivity?.component?.className)
        // The contacts and menu tabs have no use for the button: it goes.
        for (tab in listOf(BottomTab.CONTACTS, BottomTab.MORE)) {
            home.tap(tab)
            assertFalse("$tab shows the button", home.buttonShown(false))
        }
    }

    @Test
    fun theChosenTabStaysWhenTheHomeScreenIsRecreated() {
        val controller = Robolectric.buildActivity(HomeActivity::class.java, standIn.signIn().intent).setup()
        controller.get().tap(BottomTab.CHANNELS)
        // Android recreates the screen, as on a rotation: the user's tab and its screen stay.
        controller.recreate()
        standIn.idle()
        val home = controller.get()
        assertEquals(BottomTab.CHANNELS, home.bottomMenuItems.single { it.tab.menuId == home.binding.bottomNavigation.selectedItemId }.tab)
        val channels = home.supportFragmentManager.fragments.single { it.tag == "tag_channels_fragment" }
        assertEquals(listOf(channels), home.bottomMenuItems.map { it.listener }.filter { it.isVisible })
    }

    @Test
    fun theMenusCardShowsTheUser() {
        val menu = standIn.signIn().tap(BottomTab.MORE, "Robin Miller") as MenuNavigationsFragment
        assertTrue(menu.binding.header.avatar!!.avatarImage.run { isShown && drawable != null })
        // The name shows on the card's name line, not on the job title's below it.
        assertEquals(R.id.menuScreenContactName, menu.requireView().find("Robin Miller")!!.id)
    }

    @Test
    fun theToolbarAvatarIsReadAsTheProfileWithTheUnseenNotifications() {
        val frame = standIn.signIn().binding.contactAvatar.avatarFrame
        // The stand-in's user has two unseen notifications.
        val label = "${frame.context.getString(R.string.a11y_profile)}, ${frame.resources.getQuantityString(R.plurals.shared_notifications, 2, 2)}"
        awaitOnMain { frame.contentDescription?.toString() == label }
        assertEquals(label, frame.contentDescription?.toString())
    }

    @Test
    fun whileTheServerIsInMaintenanceHomeShowsItsMessage() {
        @Suppress("UNCHECKED_CAST")
        (standIn.standIn.data["maintenance"] as MutableMap<String, Any?>)["active"] = true
        val home = standIn.signIn()
        val message = home.getString(R.string.maintenance_mode_message)
        awaitOnMain { home.window.decorView.find(message) != null }
        assertNotNull(home.window.decorView.find(message))
    }
}
