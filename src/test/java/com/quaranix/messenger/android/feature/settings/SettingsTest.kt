/*
 * Tests the settings screen row by row. Every test but the last reaches SettingsActivity through
 * settings(), which signs in, switches home to the More tab, taps the menu's fifth item and builds
 * the activity from the intent home recorded. Rows are tapped through tap, which returns the
 * intent the tap started. Tests mostly check its action, extras or target class, building the next
 * screen only when its content matters. The companion's shown is also imported by AboutTest and
 * AppLockTest to find a laid-out view by text or content description.
 */
package com.quaranix.messenger.android.feature.settings

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.home.BottomTab
import app.menu.MenuNavigationsFragment
import com.google.android.gms.oss.licenses.OssLicensesMenuActivity
import com.quaranix.bito.engage.android.R
import com.quaranix.messenger.android.feature.home.DetailScreensTest.Companion.awaitOnMain
import com.quaranix.messenger.android.feature.home.DetailScreensTest.Companion.shows
import com.quaranix.messenger.android.feature.main.MainActivityStartTest
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import server.StandInRule

/** The settings screen, opened from the menu as a signed-in user: each row it offers. */
@RunWith(MainActivityStartTest.ProvidersFirst::class)
class SettingsTest {
    @get:Rule
    val standIn = StandInRule()

    /**
     * Clicks and navigation post work to the main looper; idling runs it all, so each check after
     * a click must come after this.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun settings(): SettingsActivity {
        val home = standIn.signIn()
        home.binding.bottomNavigation.selectedItemId = BottomTab.MORE.menuId
        // The menu fragment exists only after the tab change has run, hence the idle before
        // reading the listener.
        idle()
        val menu = home.bottomMenuItems.single { it.tab == BottomTab.MORE }.listener as MenuNavigationsFragment
        menu.binding.itemFive.container.performClick()
        idle()
        // Robolectric removes the intent it returns here, so a later tap reads only what that tap
        // started; setup runs create, start and resume so the binding is inflated.
        return Robolectric.buildActivity(SettingsActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
    }

    /** Taps [row] and returns the intent of the screen it starts. */
    private fun Activity.tap(row: View): Intent {
        row.performClick()
        idle()
        return shadowOf(this).nextStartedActivity
    }

    @Test
    fun theToolbarNamesTheScreenAndItsBackArrowClosesIt() {
        val settings = settings()
        assertTrue(settings.binding.toolbar.shows("Settings"))
        settings.binding.toolbar.shown("Go back")!!.performClick()
        assertTrue(settings.isFinishing)
    }

    @Test
    fun aChosenContentLanguageIsKeptAndSentToTheServer() {
        val settings = settings()
        assertTrue(settings.binding.firstItem.root.shows("Content language"))
        val screen = Robolectric.buildActivity(LanguageActivity::class.java, settings.tap(settings.binding.firstItem.root)).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.recyclerViewLanguages)!!
        // The adapter fills later, so the test waits until it reports at least one row.
        awaitOnMain { (list.adapter?.itemCount ?: 0) > 0 }
        // A RecyclerView built this way has zero size and no children; measuring and laying it out
        // in a 1000 by 1000 box creates the rows, which shown needs because it skips views of zero
        // width or height.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 1000)
        // The languages by their names, from the company's translations; the screen's title names it.
        assertTrue(screen.window.decorView.shows("Content language") && list.shows("English") && list.shows("Deutsch"))

        var row = list.shown("Deutsch")!!
        // The text view itself has no click listener; climbing the parents reaches the row view
        // that handles the tap.
        while (!row.hasOnClickListeners()) row = row.parent as View
        row.performClick()
        // The user record in the rule's data changes after an asynchronous call, so the test waits
        // for it before reading the local preference.
        awaitOnMain { standIn.standIn.find("users", "user-1")!!["language"] == "de" }
        idle()

        assertEquals("de", standIn.app.sharedPrefsStorage.contentLanguage)
        assertEquals("de", standIn.standIn.find("users", "user-1")!!["language"])
        // The chosen language, and only it, shows its check mark.
        val marks = (0 until list.childCount).map { list.getChildAt(it).findViewById<ImageView>(R.id.imageChecked)!! }
        // This expects exactly two laid-out rows, English then Deutsch, with only the second
        // showing a drawable check mark.
        assertEquals(listOf(false, true), marks.map { it.isShown && it.drawable != null })
    }

    @Test
    fun thePushRowOpensTheSystemNotificationSettings() {
        val settings = settings()
        val row = settings.binding.fourthItem.root
        // The company has push notifications on, so the row says nothing of them being off.
        assertTrue(row.shows("Push notifications") && !row.shows("Push notifications are turned off for this app."))

        val next = settings.tap(row)

        // These are the values of Settings.ACTION_APP_NOTIFICATION_SETTINGS and
        // Settings.EXTRA_APP_PACKAGE, so the system screen opens for this app's own package.
        assertEquals("android.settings.APP_NOTIFICATION_SETTINGS", next.action)
        assertEquals(settings.packageName, next.getStringExtra("android.provider.extra.APP_PACKAGE"))
    }

    @Test
    fun theLicencesRowListsTheLicences() {
        val settings = settings()
        val next = settings.tap(settings.binding.thirdItem.root)
        assertEquals(OssLicensesMenuActivity::class.java.name, next.component?.className)
        val licences = Robolectric.buildActivity(OssLicensesMenuActivity::class.java, next).setup().get()
        assertTrue(licences.window.decorView.isShown)
    }

    @Test
    fun sendFeedbackWritesAMailToTheSupport() {
        val settings = settings()
        val chooser = settings.tap(settings.binding.sixthItem.root)
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser wraps the mail intent under EXTRA_INTENT; the class-taking
        // getParcelableExtra is the API 33 form.
        val mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertArrayEquals(arrayOf("feedback@localhost"), mail.getStringArrayExtra(Intent.EXTRA_EMAIL))
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT)!!.contains(server.StandIn.DOMAIN))
    }

    @Test
    fun theChosenFeedbackReminderFrequencyIsKept() {
        // The reminder is offered to one company only: its users sign in at feedback.example.
        val home = standIn.signIn()
        // The domain is changed after sign-in but before SettingsActivity is built, so the screen
        // reads it when it creates its rows; settings() cannot be reused for that reason.
        standIn.app.sharedPrefsStorage.setDomain("feedback.example")
        home.binding.bottomNavigation.selectedItemId = BottomTab.MORE.menuId
        idle()
        (home.bottomMenuItems.single { it.tab == BottomTab.MORE }.listener as MenuNavigationsFragment).binding.itemFive.container.performClick()
        idle()
        val settings = Robolectric.buildActivity(SettingsActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        val card = settings.binding.feedbackCard
        assertTrue(card.root.shows("Feedback reminder") && card.root.shows("Occasionally"))

        card.root.performClick()
        idle()
        // The card's click opens an AppCompat AlertDialog whose list holds the frequencies. In
        // this case, clicking position 3 must show "Often" and store 3, so list position and
        // stored value line up.
        val choices = (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).listView as ListView
        shadowOf(choices).performItemClick(3)
        idle()

        assertTrue(card.root.shows("Often"))
        assertEquals(3, standIn.app.sharedPrefsStorage.getFeedbackReminderFrequency())
    }

    companion object {
        /** The shown view, with a size, that reads [text] or is described as [text]. */
        fun View.shown(text: String): View? = when {
            // A view matches only if it is shown, has a nonzero laid-out size, and is either a
            // TextView with exactly this text or has this content description.
            isShown && width > 0 && height > 0 && ((this is TextView && this.text.toString() == text) || contentDescription?.toString() == text) -> this
            // Otherwise the children are searched depth-first in child order, and the first match
            // wins.
            this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).shown(text) }
            else -> null
        }
    }
}
