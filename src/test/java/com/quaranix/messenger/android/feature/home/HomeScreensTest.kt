package com.quaranix.messenger.android.feature.home

import android.app.Activity
import android.os.Looper
import android.view.View
import app.base.BaseScreenFragment
import app.home.BottomTab
import app.menu.MenuNavigationsFragment
import com.quaranix.messenger.android.feature.main.MainActivity
import com.quaranix.messenger.android.feature.main.MainActivityStartTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** A signed-in user walks the home screen's tabs and the screens its menu lists. */
@RunWith(MainActivityStartTest.ProvidersFirst::class)
class HomeScreensTest {
    /** Starts the app with a stored session and the server's permissions and settings, and follows it home. */
    private fun home(homeApp: Boolean = false, tabs: Set<String> = setOf("ACCESS_NEWS", "USE_MESSAGING", "SEARCH", "ACCESS_COLLEAGUE_LIST")): HomeActivity {
        MainActivityStartTest.signedIn {
            // The bottom bar holds five tabs at most: the menu and four that these permissions allow.
            globalPermissions = tabs + setOf("ACCESS_PAGES", "ACCESS_WORKSPACES", "ACCESS_EVENTS")
            prefsStore.getBoolean("home_app", false).set(homeApp)
            prefsStore.getBoolean("key_bookmark", false).set(true)
        }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        return Robolectric.buildActivity(HomeActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
    }

    /** Selects a tab as a tap on it does and returns the screen it shows. */
    private fun HomeActivity.select(tab: BottomTab): BaseScreenFragment {
        binding.bottomNavigation.selectedItemId = tab.menuId
        shadowOf(Looper.getMainLooper()).idle()
        return bottomMenuItems.single { it.tab == tab }.listener
    }

    private fun assertShown(screen: BaseScreenFragment) = assertTrue(screen.isVisible && screen.requireView().isShown)

    /** Taps a menu row and opens the screen it starts. */
    private fun openFromMenu(row: (MenuNavigationsFragment) -> View): Activity {
        val home = home()
        val menu = home.select(BottomTab.MORE) as MenuNavigationsFragment
        row(menu).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val next = shadowOf(home).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(next.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(type, next).setup().get()
    }

    @Test
    fun theNewsFeedIsTheFirstTab() {
        val home = home()
        assertEquals(BottomTab.FEEDS, home.bottomMenuItems.first().tab)
        assertShown(home.bottomMenuItems.first().listener)
    }

    @Test
    fun theTimelineTabShowsTheTimeline() = assertShown(home(tabs = setOf("ACCESS_PERSONAL_TIMELINE", "ENGAGE_TIMELINE_ENABLED")).select(BottomTab.TIMELINE))

    @Test
    fun theChannelsTabShowsTheChannels() = assertShown(home().select(BottomTab.CHANNELS))

    @Test
    fun theSearchTabShowsTheSearch() = assertShown(home().select(BottomTab.GLOBAL_SEARCH))

    @Test
    fun theContactsTabShowsTheContacts() = assertShown(home().select(BottomTab.CONTACTS))

    @Test
    fun theHomeAppTabShowsTheDashboard() = assertShown(home(homeApp = true).bottomMenuItems.first().listener)

    @Test
    fun theMenuOpensSettings() {
        val screen = openFromMenu { it.binding.itemFive.container }
        assertTrue(screen.window.decorView.isShown)
    }

    @Test
    fun theMenuOpensAbout() {
        val screen = openFromMenu { it.binding.itemTwo.container }
        assertTrue(screen.window.decorView.isShown)
    }

    @Test
    fun theMenuOpensEvents() {
        val screen = openFromMenu { it.binding.itemOne.container }
        assertTrue(screen.window.decorView.isShown)
    }

    @Test
    fun theMenuOpensPages() {
        val screen = openFromMenu { it.binding.itemFour.container }
        assertTrue(screen.window.decorView.isShown)
    }

    @Test
    fun theMenuOpensCommunities() {
        val screen = openFromMenu { it.binding.itemThree.container }
        assertTrue(screen.window.decorView.isShown)
    }

    @Test
    fun theMenuOpensBookmarks() {
        val screen = openFromMenu { it.binding.itemSeven.container }
        assertTrue(screen.window.decorView.isShown)
    }
}
