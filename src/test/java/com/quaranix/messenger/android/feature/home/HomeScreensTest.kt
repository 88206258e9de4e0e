package com.quaranix.messenger.android.feature.home

import android.view.View
import app.base.BaseScreenFragment
import app.home.BottomTab
import app.menu.MenuNavigationsFragment
import com.quaranix.messenger.android.feature.home.DetailScreensTest.Companion.awaitOnMain
import com.quaranix.messenger.android.feature.home.DetailScreensTest.Companion.shows
import com.quaranix.messenger.android.feature.main.MainActivity
import com.quaranix.messenger.android.feature.main.MainActivityStartTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import server.StandInRule

/** A signed-in user walks the home screen's bottom tabs, which show the stand-in's content. */
@RunWith(MainActivityStartTest.ProvidersFirst::class)
class HomeScreensTest {
    @get:Rule
    val standIn = StandInRule()

    /** Taps the tab in the bottom bar and returns the screen it shows, once it shows [text]. */
    private fun HomeActivity.tap(tab: BottomTab, text: String? = null): BaseScreenFragment {
        binding.bottomNavigation.findViewById<View>(tab.menuId)!!.performClick()
        standIn.idle()
        val screen = bottomMenuItems.single { it.tab == tab }.listener
        // The channels and colleagues syncs may still run: wait for them up to 15 s.
        text?.let { repeat(3) { _ -> awaitOnMain { screen.requireView().shows(it) } } }
        assertTrue("$tab shows ${text ?: "its screen"}", screen.isVisible && screen.requireView().isShown && (text == null || screen.requireView().shows(text)))
        return screen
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
        val home = standIn.signIn()
        // A full user's six screens make five tabs: the news feeds stand for the timeline.
        assertEquals(listOf(BottomTab.FEEDS, BottomTab.CHANNELS, BottomTab.GLOBAL_SEARCH, BottomTab.CONTACTS, BottomTab.MORE), home.bottomMenuItems.map { it.tab })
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
        // The home opened at sign-in may come before the features' sync: the next start has them.
        val first = signInWith(features = mapOf("homeApp" to true))
        awaitOnMain { first.viewModel.featureManager.homeAppEnabled }
        val home = standIn.follow(Robolectric.buildActivity(MainActivity::class.java).setup().get(), HomeActivity::class.java)
        assertEquals(BottomTab.HOME, home.bottomMenuItems.first().tab)
        val dashboard = home.bottomMenuItems.first().listener
        assertTrue(dashboard.isVisible && dashboard.requireView().isShown)
    }
}
