/*
 * Signs a user in, fixes the clock on a reminder day and runs the feedback reminder worker on a
 * test work manager, then checks that a reminder notification was posted and a download was
 * requested. The cards screen is then built from the notification's own intent, its first card is
 * tapped to check the photo screen it starts, and its close control is pressed. The After method
 * puts the clock back on system time and leaves the test work manager, so neither the fixed time
 * nor the driver carries into other tests.
 */
package com.quaranix.messenger.android.feature.feedbackreminder

import android.app.NotificationManager
import androidx.recyclerview.widget.RecyclerView
import com.quaranix.bito.engage.android.R
import com.quaranix.messenger.android.feature.home.DetailScreensTest.Companion.awaitOnMain
import com.quaranix.messenger.android.feature.main.MainActivityStartTest
import com.quaranix.messenger.android.feature.home.DetailScreensTest.Companion.shows
import com.quaranix.messenger.android.feature.settings.SettingsTest.Companion.shown
import com.quaranix.messenger.android.io.BackgroundWorkTest.Companion.leaveTestWorkManager
import com.quaranix.messenger.android.io.BackgroundWorkTest.Companion.restartOnTestWorkManager
import com.quaranix.messenger.android.io.BackgroundWorkTest.Companion.run
import messaging.NotificationBuilder
import org.joda.time.DateTime
import org.joda.time.DateTimeUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import server.StandInRule
import com.quaranix.messenger.android.io.persistence.data.Attachment
import java.io.File
import java.net.URI

/** The feedback reminder: its worker fetches the culture cards and reminds on the reminder's days; the reminder opens the cards, which close again. */
@RunWith(MainActivityStartTest.ProvidersFirst::class)
class FeedbackReminderTest {
    @get:Rule
    val standIn = StandInRule()

    @After
    fun systemTimeAndWorkManager() {
        DateTimeUtils.setCurrentMillisSystem()
        leaveTestWorkManager()
    }

    @Test
    fun onAReminderDayTheCardsAreFetchedAndTheReminderOpensThem() {
        standIn.signIn()
        // The reminder is offered to one company only, whose domain is home.tenant.example.
        standIn.app.sharedPrefsStorage.setDomain("home.tenant.example")
        // A Monday at 10:20; the reminder's frequency is "occasionally" (Mondays and Thursdays at 10).
        DateTimeUtils.setCurrentMillisFixed(DateTime(2027, 1, 4, 10, 20).millis)
        // The clock is fixed before the restart, so the worker run below sees the Monday 10:20
        // time.
        val driver = restartOnTestWorkManager(standIn)

        driver.run(standIn, "FeedbackReminderWorker")

        val notifications = shadowOf(standIn.app.getSystemService(NotificationManager::class.java))
        // The notification may be posted after run returns, so the test waits for it before
        // reading it.
        awaitOnMain { notifications.getNotification(NotificationBuilder.FEEDBACK_REMINDER_ID) != null }
        val reminder = notifications.getNotification(NotificationBuilder.FEEDBACK_REMINDER_ID)!!
        assertTrue(standIn.standIn.requests.any { it.path == "/web/public-link/PUBLIC_LINK_ID/download" })

        // The screen is started from the intent saved in the notification's content intent, as a
        // tap on the reminder would start it.
        val cards = Robolectric.buildActivity(FeedbackCultureCardsActivity::class.java, shadowOf(reminder.contentIntent).savedIntent).setup().get()
        assertTrue(cards.window.decorView.shows("Feedback culture cards"))
        val list = cards.findViewById<RecyclerView>(R.id.feedbackCultureCardsList)!!
        assertEquals(12, list.adapter!!.itemCount)
        // The list is measured and laid out by hand, at 2000 by 1000, so its first row exists as a
        // child that can be clicked.
        list.measure(0, 0)
        list.layout(0, 0, 2000, 1000)
        list.getChildAt(0).performClick()
        standIn.idle()
        val image = shadowOf(cards).nextStartedActivity
        assertEquals("com.quaranix.messenger.android.feature.photo.PhotoDetailActivity", image.component?.className)
        // The attachment is looked for in every list among the extras, whatever key holds it;
        // single() fails unless exactly one is found.
        val shown = image.extras!!.keySet().map { image.extras!!.get(it) }.filterIsInstance<List<*>>().flatten().filterIsInstance<Attachment>().single()
        // The URL is read as a file URI, and the file must exist.
        assertTrue(shown.downloadUrl!!.endsWith("/agile.jpg") && File(URI(shown.downloadUrl!!)).exists())

        // The close control under the cards ends the screen.
        cards.window.decorView.shown("Close")!!.performClick()
        assertTrue(cards.isFinishing)
    }
}
