/*
 * Drives the about screen from a signed-in home. The More tab is selected and its menu's second
 * item tapped, and the AboutActivity that home started is taken up. The test then reads the rows,
 * flips the analytics switch and checks the stored preference. It taps the legal row, inspects the
 * view intent it fires, and finally taps the back arrow. Every UI step is followed by an idle, so
 * posted work runs before the next check.
 */
package com.quaranix.messenger.android.feature.settings

import android.content.Intent
import app.home.BottomTab
import app.menu.MenuNavigationsFragment
import com.quaranix.messenger.android.feature.home.DetailScreensTest.Companion.shows
import com.quaranix.messenger.android.feature.home.menunavigations.about.AboutActivity
import com.quaranix.messenger.android.feature.main.MainActivityStartTest
import com.quaranix.messenger.android.feature.settings.SettingsTest.Companion.shown
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import server.StandIn
import server.StandInRule

/** The about screen, opened from the menu: its title, the company's domain and versions, the privacy switch, the legal page and the back arrow. */
@RunWith(MainActivityStartTest.ProvidersFirst::class)
class AboutTest {
    @get:Rule
    val standIn = StandInRule()

    @Test
    fun aboutShowsTheDomainAndVersionsAndKeepsTheAnalyticsChoice() {
        // The company lets its users choose whether the app collects analytics.
        @Suppress("UNCHECKED_CAST")
        (standIn.standIn.data["settings"] as MutableMap<String, Any?>)["mobileAnalyticsActive"] = "true"
        // The settings entry is written before sign-in, so the app loads it with the session; the
        // switch is still expected unchecked below, so that value alone does not turn it on.
        val home = standIn.signIn()
        home.binding.bottomNavigation.selectedItemId = BottomTab.MORE.menuId
        standIn.idle()
        (home.bottomMenuItems.single { it.tab == BottomTab.MORE }.listener as MenuNavigationsFragment).binding.itemTwo.container.performClick()
        standIn.idle()
        val about = standIn.follow(home, AboutActivity::class.java)

        assertTrue(about.binding.toolbar.shows("About"))
        assertTrue(about.binding.domainItem.root.shows(StandIn.DOMAIN))
        assertTrue(about.binding.serverVersionItem.root.shows("38.2.0"))
        assertTrue(about.binding.appVersionItem.root.shows("6.24.0 (2090884789)"))

        val analytics = about.binding.mobileAnalyticsSwitch
        assertTrue(analytics.root.isShown && !analytics.switchView.isChecked)
        assertTrue(analytics.root.shows("Help improve the app by sending anonymous usage data."))
        analytics.switchView.performClick()
        // No idle is needed here: one click on the switch is enough for the preference to read
        // true.
        assertTrue(standIn.app.sharedPrefsStorage.isFirebaseAnalyticsEnabledByUser)

        about.binding.legalInformationItem.root.performClick()
        standIn.idle()
        // The legal row opens no screen of the app, so Robolectric's record of the started intent
        // is read and its data compared with the URL from the app's resources.
        val page = shadowOf(about).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, page.action)
        assertEquals(about.getString(com.quaranix.bito.engage.android.R.string.legal_info_url), page.dataString)

        // shown matches the arrow by its content description and needs a nonzero size, so the
        // toolbar must be laid out; the !! fails the test otherwise.
        about.binding.toolbar.shown("Go back")!!.performClick()
        assertTrue(about.isFinishing)
    }
}
