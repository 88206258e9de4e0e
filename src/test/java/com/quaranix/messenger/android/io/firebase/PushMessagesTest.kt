package com.quaranix.messenger.android.io.firebase

import android.app.Notification
import android.app.NotificationManager
import app.chat.NewsItem
import com.google.firebase.messaging.RemoteMessage
import com.quaranix.messenger.android.feature.main.MainActivity
import com.quaranix.messenger.android.feature.main.MainActivityStartTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import server.StandInRule

/**
 * Push messages as Firebase hands them to the app's messaging service (Firebase is the host here:
 * the test hands the service the message or token Firebase would), for a signed-in user.
 */
@RunWith(MainActivityStartTest.ProvidersFirst::class)
class PushMessagesTest {
    @get:Rule
    val standIn = StandInRule()

    /**
     * Each call builds and creates a fresh service instance.
     */
    private fun service() = Robolectric.buildService(CoyoFirebaseMessagingService::class.java).create().get()

    /**
     * The tests take single() of this list, so a second posted notification fails them.
     */
    private fun shownNotifications(): List<Notification> =
        shadowOf(standIn.app.getSystemService(NotificationManager::class.java)).allNotifications

    /** Taps [notification]: its intent starts the app, which routes to the target; returns the started screen's intent. */
    private fun tap(notification: Notification): android.content.Intent? {
        // The saved intent is the one the notification's PendingIntent wraps, so starting
        // MainActivity with it replays the tap.
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(notification.contentIntent).savedIntent).setup().get()
        // The routing may start its target after setup returns, so this waits until a started
        // activity is queued.
        com.quaranix.messenger.android.feature.home.DetailScreensTest.Companion.awaitOnMain { shadowOf(main).peekNextStartedActivity() != null }
        return shadowOf(main).nextStartedActivity
    }

    @Test
    fun aNewsItemShowsItsNotificationAndTheTapOpensTheArticle() {
        standIn.signIn()
        // The target JSON names the route and its params; title and body become the notification's
        // text.
        service().onMessageReceived(RemoteMessage.Builder("sender@fcm.googleapis.com").setMessageId("news-1")
            .addData("eventType", "CUSTOM")
            .addData("target", """{"name":"blog-article","params":{"id":"article-7","appId":"app-3","senderId":"page-2"}}""")
            .addData("title", "New in Engineering").addData("body", "Release notes 38.2")
            .build())

        val notification = shownNotifications().single()
        assertEquals("New in Engineering", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals("Release notes 38.2", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString())

        val article = tap(notification)!!
        assertEquals("com.quaranix.messenger.android.feature.home.news.BlogArticlesActivity", article.component?.className)
        // The NewsItem is built from the target's params id, appId and senderId, in that order.
        assertEquals(NewsItem("article-7", "app-3", "page-2"), article.getSerializableExtra("newsItem"))
    }

    @Test
    fun aChatMessageShowsItsNotificationAndTheTapOpensItsChannel() {
        standIn.signIn()
        service().onMessageReceived(RemoteMessage.Builder("sender@fcm.googleapis.com").setMessageId("chat-1")
            .addData("eventType", "EVENT_REFERENCED")
            .addData("target", """{"name":"message-channel","params":{"id":"channel-1"}}""")
            .addData("title", "Alex Kim").addData("body", "Lunch at noon?")
            .build())

        val notification = shownNotifications().single()
        assertEquals("Alex Kim", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals("Lunch at noon?", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString())

        val channel = tap(notification)!!
        assertEquals("com.quaranix.messenger.android.feature.channel.GroupChannelActivity", channel.component?.className)
        // The target's params id is passed on as the channelId extra.
        assertEquals("channel-1", channel.getStringExtra("channelId"))
    }

    @Test
    fun aNewTokenIsRegisteredForTheSignedInUser() {
        standIn.signIn()
        service().onNewToken("push-token-2")
        com.quaranix.messenger.android.feature.home.DetailScreensTest.Companion.awaitOnMain {
            standIn.standIn.list("pushInstallations").any { it.values.contains("push-token-2") }
        }
        // Sign-in already registered push-token-1, so the newest installation is the one under
        // test.
        val installation = standIn.standIn.list("pushInstallations").last()
        assertTrue(installation.values.contains("push-token-2"))
        assertEquals("user-1", installation["userId"])
        assertEquals("push-token-2", standIn.app.sharedPrefsStorage.getFirebaseToken())
    }
}
