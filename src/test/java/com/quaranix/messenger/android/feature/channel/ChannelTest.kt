/*
 * Drives the channel screens end to end under Robolectric. Each test opens home's channel list
 * through the ChatWalk helpers, taps into a group or one-to-one chat, and acts on its views. It
 * then checks up to three places: the server-side records through standIn.standIn (find, list,
 * requests, socket), the local database through SQL in standIn.rows, and the views themselves.
 * Syncs run off the main thread, so a check is first polled with awaitOnMain and then asserted.
 * Where a later list update could undo what was checked, standIn.settle is called before asserting
 * again.
 */
package com.quaranix.messenger.android.feature.channel

import app.chat.SyncState
import com.quaranix.messenger.android.feature.channel.ChatWalk.channelList
import com.quaranix.messenger.android.feature.channel.ChatWalk.leave
import com.quaranix.messenger.android.feature.channel.ChatWalk.sendAs
import com.quaranix.messenger.android.feature.channel.ChatWalk.settle
import com.quaranix.messenger.android.feature.channel.ChatWalk.row
import com.quaranix.messenger.android.feature.channel.ChatWalk.rows
import com.quaranix.messenger.android.feature.channel.ChatWalk.tapRow
import com.quaranix.messenger.android.feature.home.DetailScreensTest.Companion.awaitOnMain
import com.quaranix.messenger.android.feature.main.MainActivityStartTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import com.quaranix.messenger.android.feature.home.DetailScreensTest.Companion.shows
import android.content.Intent
import com.quaranix.messenger.android.feature.main.MainActivity
import com.quaranix.messenger.android.feature.home.HomeActivity
import org.robolectric.Robolectric
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import com.quaranix.messenger.android.feature.channel.ChatWalk.textView
import com.quaranix.messenger.android.feature.channel.ChatWalk.tap
import com.quaranix.messenger.android.feature.channel.ChatWalk.touch
import com.quaranix.messenger.android.feature.channel.ChatWalk.hold
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import server.StandInRule
import okhttp3.mockwebserver.RecordedRequest

/** A channel opened from home's channel list, against the stand-in. */
@RunWith(MainActivityStartTest.ProvidersFirst::class)
class ChannelTest {
    @get:Rule val standIn = StandInRule()

    /**
     * Taps the row showing Team talk in home's channel list. The screen type that tapRow yields is
     * taken from this function's return type.
     */
    private fun openTeamTalk(): GroupChannelActivity {
        val (home, list) = standIn.channelList()
        return home.tapRow(list.binding.channelsFragmentRecyclerView, "Team talk")
    }

    /**
     * Reads a user's display name from the server-side users collection. The !! fails the test if
     * the id is absent.
     */
    private fun name(userId: String) = standIn.standIn.find("users", userId)!!["displayName"] as String

    /** The signed-in user's membership of the stand-in's channel. */
    private fun member(channelId: String) =
        (standIn.standIn.find("channels", channelId)!!["members"] as List<*>).map { it as Map<*, *> }.single { it["user"] == "user-1" }

    /**
     * Returns the first item whose title matches exactly, or null. This lets tests find items that
     * swap titles, such as Mute and Unmute, without holding their ids.
     */
    private fun android.view.Menu.menuItem(title: String) = (0 until size()).map { getItem(it) }.firstOrNull { it.title.toString() == title }

    /**
     * Returns null when no row in the chat's list shows the text, which the tests use to assert
     * absence.
     */
    private fun GroupChannelActivity.messageRow(text: String) = binding.unreadList.row(text)

    @Test
    fun aGroupChannelShowsTheServersMessages() {
        val screen = openTeamTalk()
        // At least three adapter items must be bound before single rows are looked up.
        awaitOnMain { screen.binding.unreadList.adapter!!.itemCount >= 3 }
        assertNotNull(screen.messageRow("Welcome to the team"))
        assertNotNull(screen.messageRow("Here is the plan"))
        // The server's messages were delivered: none, a colleague's included, says otherwise.
        assertNull(screen.messageRow("Message not delivered"))
    }

    @Test
    fun aSentTextShowsInTheChannelAndReachesTheServer() {
        val screen = openTeamTalk()
        screen.binding.chatBox.binding.messageInput.setText("Hello team")
        screen.binding.chatBox.binding.sendButton.performClick()
        // The server record's data must equal a map with only the message key, so a body with
        // extra keys would not match.
        awaitOnMain { standIn.standIn.list("channelMessages").any { it["data"] == mapOf("message" to "Hello team") } }
        val sent = standIn.standIn.list("channelMessages").single { it["data"] == mapOf("message" to "Hello team") }
        assertEquals(listOf("channel-1", "user-1"), listOf(sent["channelId"], sent["author"]))
        // The local row is found by the server's id and must reach DELIVERED. Each row comes back
        // as a list of column strings, hence the nested list.
        awaitOnMain { standIn.rows("SELECT syncingState FROM message WHERE id = ?", sent["id"] as String) == listOf(listOf(SyncState.DELIVERED.name)) }
        assertEquals(listOf(listOf(SyncState.DELIVERED.name)), standIn.rows("SELECT syncingState FROM message WHERE id = ?", sent["id"] as String))
        awaitOnMain { screen.messageRow("Hello team") != null }
        assertNotNull(screen.messageRow("Hello team"))
    }

    @Test
    fun aBlankTextIsNotSent() {
        val screen = openTeamTalk()
        screen.binding.chatBox.binding.messageInput.setText("   ")
        screen.binding.chatBox.binding.sendButton.performClick()
        // Gives a send started off the main thread time to begin before the looper is drained.
        Thread.sleep(500)
        shadowOf(Looper.getMainLooper()).idle()
        // Every local message is still DELIVERED, and the server still holds its five messages, so
        // nothing was queued or posted.
        assertEquals(emptyList<Any>(), standIn.rows("SELECT id FROM message WHERE syncingState != ?", SyncState.DELIVERED.name))
        assertEquals(5, standIn.standIn.list("channelMessages").size)
    }

    @Test
    fun aDraftTypedAndLeftIsThereOnReturn() {
        val (home, list) = standIn.channelList()
        val screen = home.tapRow<GroupChannelActivity>(list.binding.channelsFragmentRecyclerView, "Team talk")
        screen.binding.chatBox.binding.messageInput.setText("Half a thought")
        // The typed text is stored 100 ms after the last key.
        awaitOnMain { standIn.rows("SELECT draft FROM channel_draft WHERE channelId = ?", "channel-1").isNotEmpty() }
        // The draft must come back from channel_draft into a new screen, not from the old view.
        screen.leave()
        val again = home.tapRow<GroupChannelActivity>(list.binding.channelsFragmentRecyclerView, "Team talk")
        awaitOnMain { again.binding.chatBox.binding.messageInput.text.toString() == "Half a thought" }
        assertEquals("Half a thought", again.binding.chatBox.binding.messageInput.text.toString())
    }

    @Test
    fun readingTheChannelSendsTheReadMark() {
        // Team talk's unread messages are the user's only ones: the channels tab shows its dot.
        @Suppress("UNCHECKED_CAST")
        (member("channel-2") as MutableMap<String, Any?>)["unreadCount"] = 0L
        val (home, list) = standIn.channelList()
        // A missing badge counts as no dot, as does a hidden one.
        val dot = { home.binding.bottomNavigation.getBadge(app.home.BottomTab.CHANNELS.menuId)?.isVisible == true }
        // Whether Team talk's unread count view is shown on screen. The !! fails the test if the
        // row is gone.
        val count = { list.binding.channelsFragmentRecyclerView.row("Team talk")!!.findViewById<android.view.View>(com.quaranix.bito.engage.android.R.id.channel_item_unread_count)!!.isShown }
        awaitOnMain { dot() }
        assertTrue(dot() && count())
        // A colleague's message comes over the socket first, so the list's syncs as the chat opens and is left carry Team talk.
        awaitOnMain { standIn.standIn.socket.clients.any { it.userId == "user-1" && "/user/topic/messaging" in it.destinations.values } }
        // Pending syncs finish before the colleague's message is sent.
        standIn.settle()
        standIn.sendAs("user-2", "channel-1", "Coffee is ready")
        // The list row showing the new text proves the app received the message before the chat is
        // opened.
        awaitOnMain { list.binding.channelsFragmentRecyclerView.row("Coffee is ready") != null }
        val screen = home.tapRow<GroupChannelActivity>(list.binding.channelsFragmentRecyclerView, "Team talk")
        screen.leave()
        // Re-reads the membership on each call, because the record changes once the read mark
        // arrives.
        val me = { (standIn.standIn.find("channels", "channel-1")!!["members"] as List<*>).map { it as Map<*, *> }.single { it["user"] == "user-1" } }
        awaitOnMain { (me()["unreadCount"] as Number).toLong() == 0L }
        assertEquals(0L, (me()["unreadCount"] as Number).toLong())
        // Exactly one read-mark POST is sent for opening and leaving the chat.
        assertEquals(1, standIn.standIn.requests.count { it.method == "POST" && it.path == "/web/users/user-1/message-channels/channel-1/read" })
        // The row's count and the tab's dot go, and stay gone once the syncs have settled.
        awaitOnMain { !count() && !dot() }
        // The assert is repeated after settling, so a later sync that brought the count back would
        // fail the test.
        standIn.settle()
        assertTrue(!count() && !dot())
    }

    @Test
    fun deletingOwnMessageMarksItDeletedAtTheServerAndInTheChannel() {
        val (home, list) = standIn.channelList()
        val screen = home.tapRow<GroupChannelActivity>(list.binding.channelsFragmentRecyclerView, "Lunch club")
        awaitOnMain { screen.messageRow("Pizza on Friday") != null }
        // Deleted at once, while the chat's opening syncs may still be under way.
        screen.messageRow("Pizza on Friday")!!.performLongClick()
        // Draining the looper shows the options sheet that the long click opens.
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = screen.supportFragmentManager.fragments.filterIsInstance<BottomSheetDialogFragment>().single()
        sheet.dialog!!.window!!.decorView.textView("Delete").tap()
        // The confirmation is the latest dialog Robolectric recorded after the tap.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // The dialog asks "Delete" and says what is deleted.
        assertTrue(dialog.window!!.decorView.shows("Delete") && dialog.window!!.decorView.shows("This message will be deleted."))
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // False when message-5 or its data map is missing, through the safe calls, and true only
        // when data holds deleted = true.
        val deletedThere = { (standIn.standIn.find("channelMessages", "message-5")?.get("data") as Map<*, *>?)?.get("deleted") == true }
        // The message gives way to the deleted mark, and it stays so once the chat's syncs have settled, and on its next opening.
        awaitOnMain { deletedThere() && screen.messageRow("You deleted this message.") != null }
        assertTrue(deletedThere())
        standIn.settle()
        // After settling, the deleted mark is still shown and the old text is not.
        assertNotNull(screen.messageRow("You deleted this message."))
        assertNull(screen.messageRow("Pizza on Friday"))
        screen.leave()
        // The chat list's row reads it as deleted, without its words, also once the list's syncs have settled.
        val lunchClub = { list.binding.channelsFragmentRecyclerView.row("Lunch club") }
        // The list row keeps the author prefix and shows the deleted wording in place of the text.
        awaitOnMain { lunchClub()?.shows("Robin: This message was deleted.") == true }
        standIn.settle()
        assertTrue(lunchClub()!!.shows("Robin: This message was deleted."))
        assertNull(list.binding.channelsFragmentRecyclerView.row("Robin: Pizza on Friday"))
        val again = home.tapRow<GroupChannelActivity>(list.binding.channelsFragmentRecyclerView, "Lunch club")
        awaitOnMain { again.messageRow("You deleted this message.") != null }
        assertNotNull(again.messageRow("You deleted this message."))
        assertNull(again.messageRow("Pizza on Friday"))
        // The local deleted flag is stored as 1, which rows returns as a string.
        assertEquals(listOf(listOf("1")), standIn.rows("SELECT deleted FROM message WHERE id = ?", "message-5"))
    }

    @Test
    fun aTapOnAMessagesWordsKeepsTheChatAndATapOnItsLinkOpensIt() {
        // The message with a web address reaches the server before the chat is opened.
        standIn.sendAs("user-2", "channel-1", "Agenda at https://intranet.example/agenda")
        val screen = openTeamTalk()
        awaitOnMain { screen.messageRow("Agenda at https://intranet.example/agenda") != null && screen.messageRow("Here is the plan") != null }
        // A finger on the plain words of a message: the chat stays, and nothing opens.
        screen.messageRow("Here is the plan")!!.textView("Here is the plan").touch()
        assertTrue(!screen.isFinishing && screen.messageRow("Here is the plan") != null)
        // A null nextStartedActivity means the touch started no activity.
        assertNull(shadowOf(screen).nextStartedActivity)
        // A finger on the web address in a message opens it.
        val text = screen.messageRow("Agenda at https://intranet.example/agenda")!!.textView("Agenda at https://intranet.example/agenda") as android.widget.TextView
        // The finger lands where the text's layout puts the address, as a device draws it.
        val at = text.text.indexOf("https")
        val line = text.layout.getLineForOffset(at)
        // Scans pixel columns from the left for the first x whose character offset lies past the
        // address start. For example, if the offset first exceeds it at x = 70, the touch lands on
        // the address and not on the words before it.
        val x = (0 until text.width).first { text.layout.getOffsetForHorizontal(line, it.toFloat()) > at }
        // Layout coordinates exclude padding, so both left and top padding are added. The y value
        // is the middle of the address's line.
        text.touch(text.totalPaddingLeft + x to text.totalPaddingTop + (text.layout.getLineTop(line) + text.layout.getLineBottom(line)) / 2)
        val opened = shadowOf(screen).nextStartedActivity
        // A missing intent gives nulls here, so the assert fails with both values shown.
        assertEquals(listOf(Intent.ACTION_VIEW, "https://intranet.example/agenda"), listOf(opened?.action, opened?.dataString))
    }

    @Test
    fun aFingerHeldOnAMessagesWordsOpensItsOptions() {
        val screen = openTeamTalk()
        awaitOnMain { screen.messageRow("Here is the plan") != null }
        // The opening's syncs have settled first: a list update during the hold may rebind the row under the finger.
        standIn.settle()
        screen.messageRow("Here is the plan")!!.textView("Here is the plan").hold()
        // Only sheets whose dialog is showing are counted, because a dismissed fragment may still
        // be listed.
        val sheets = screen.supportFragmentManager.fragments.filterIsInstance<BottomSheetDialogFragment>().filter { it.dialog?.isShowing == true }
        assertTrue(sheets.single().dialog!!.window!!.decorView.shows("Copy"))
    }

    @Test
    fun aSecondMessagesOptionsOpenAfterTheFirstSheetIsClosed() {
        val screen = openTeamTalk()
        awaitOnMain { screen.messageRow("Welcome to the team") != null && screen.messageRow("Here is the plan") != null }
        // A lambda, so each call reads the fragment manager afresh.
        val sheets = { screen.supportFragmentManager.fragments.filterIsInstance<BottomSheetDialogFragment>().filter { it.dialog?.isShowing == true } }
        screen.messageRow("Welcome to the team")!!.performLongClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(sheets().single().dialog!!.window!!.decorView.shows("Copy"))
        // The back button closes the sheet; a held finger on another message opens its options.
        sheets().single().dialog!!.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        // No showing sheet remains before the second long click.
        assertTrue(sheets().isEmpty())
        screen.messageRow("Here is the plan")!!.performLongClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(sheets().single().dialog!!.window!!.decorView.shows("Copy"))
    }

    @Test
    fun aOneToOneChatOpensOnItsOwnScreenWithThePartnersName() {
        val (home, list) = standIn.channelList()
        val partner = name("user-4")
        // The one-to-one chat's row is found by the partner's display name, and the tap must yield
        // a SingleChannelActivity.
        val screen = home.tapRow<SingleChannelActivity>(list.binding.channelsFragmentRecyclerView, partner)
        awaitOnMain { screen.binding.titleText.text.toString() == partner && screen.binding.unreadList.row("Lunch at noon?") != null }
        assertEquals(partner, screen.binding.titleText.text.toString())
        assertNotNull(screen.binding.unreadList.row("See you there"))
    }

    @Test
    fun aPushMessageOpensAGroupChannelOnTheGroupScreen() {
        // Called only to prepare the signed-in app; its result is not needed.
        standIn.channelList()
        // Tapping the push message starts the app with its data, as Firebase hands it over.
        val push = Intent(standIn.app, MainActivity::class.java).putExtra("eventType", "EVENT_REFERENCED")
            .putExtra("target", """{"name":"message-channel","params":{"id":"channel-3"}}""")
        // setup takes MainActivity through create, start and resume with the push extras.
        val main = Robolectric.buildActivity(MainActivity::class.java, push).setup().get()
        val started = mutableListOf<Intent>()
        awaitOnMain {
            // nextStartedActivity hands out each intent once, so every poll drains new ones into
            // started. The wait ends once an intent targets something other than HomeActivity.
            generateSequence { shadowOf(main).nextStartedActivity }.forEach { started += it }
            started.any { it.component!!.className != HomeActivity::class.java.name }
        }
        // Exactly one started intent may target a screen other than home.
        val channel = started.single { it.component!!.className != HomeActivity::class.java.name }
        assertEquals(GroupChannelActivity::class.java.name, channel.component!!.className)
        assertEquals("channel-3", channel.getStringExtra("channelId"))
    }

    @Test
    fun mutingFromTheMenuMutesTheChannelAtTheServer() {
        val screen = openTeamTalk()
        // Mute shows only once the menu knows the channel's state.
        awaitOnMain { screen.binding.toolbar.menu.menuItem("Mute")?.isVisible == true }
        shadowOf(screen).clickMenuItem(screen.binding.toolbar.menu.menuItem("Mute")!!.itemId)
        // Both the server membership and the local channel row must show muted. The local row
        // stores it as 1.
        awaitOnMain { member("channel-1")["muted"] == true && standIn.rows("SELECT muted FROM channel WHERE id = ?", "channel-1") == listOf(listOf("1")) }
        assertEquals(true, member("channel-1")["muted"])
        assertEquals(listOf(listOf("1")), standIn.rows("SELECT muted FROM channel WHERE id = ?", "channel-1"))
        awaitOnMain { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Chat muted", ShadowToast.getTextOfLatestToast())
        // The menu follows: it offers "Unmute" in place of "Mute", and that unmutes.
        awaitOnMain { screen.binding.toolbar.menu.menuItem("Unmute")?.isVisible == true }
        // The Mute item stays in the menu but is hidden.
        assertEquals(false, screen.binding.toolbar.menu.menuItem("Mute")!!.isVisible)
        shadowOf(screen).clickMenuItem(screen.binding.toolbar.menu.menuItem("Unmute")!!.itemId)
        awaitOnMain { member("channel-1")["muted"] == false && ShadowToast.getTextOfLatestToast() == "Chat unmuted" }
        assertEquals(false, member("channel-1")["muted"])
    }

    @Test
    fun archivingAOneToOneChatFromTheMenuLeavesItAtTheServer() {
        val (home, list) = standIn.channelList()
        val screen = home.tapRow<SingleChannelActivity>(list.binding.channelsFragmentRecyclerView, name("user-4"))
        // No wait is needed here, because Archive is in the menu as soon as the screen opens.
        shadowOf(screen).clickMenuItem(screen.binding.toolbar.menu.menuItem("Archive")!!.itemId)
        shadowOf(Looper.getMainLooper()).idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        awaitOnMain { member("channel-2")["deleted"] == true && screen.isFinishing }
        // channel-2 is this one-to-one chat. Archiving sets its membership to inactive and deleted
        // at the server.
        assertEquals(listOf(false, true), listOf(member("channel-2")["active"], member("channel-2")["deleted"]))
        assertTrue(screen.isFinishing)
        // The local channel row is marked deleted too, as 1.
        assertEquals(listOf(listOf("1")), standIn.rows("SELECT deleted FROM channel WHERE id = ?", "channel-2"))
    }

    @Test
    fun unpinningAOneToOneChatFromTheMenuKeepsTheChat() {
        val (home, list) = standIn.channelList()
        val screen = home.tapRow<SingleChannelActivity>(list.binding.channelsFragmentRecyclerView, name("user-4"))
        // Pins and then unpins. Each pass waits for the item to tap, taps it, and waits for the
        // menu to offer the opposite item.
        for ((tapped, offered) in listOf("Pin chat" to "Unpin chat", "Unpin chat" to "Pin chat")) {
            awaitOnMain { screen.binding.toolbar.menu.menuItem(tapped)?.isVisible == true }
            shadowOf(screen).clickMenuItem(screen.binding.toolbar.menu.menuItem(tapped)!!.itemId)
            awaitOnMain { screen.binding.toolbar.menu.menuItem(offered)?.isVisible == true }
        }
        // No pin row is left, and the channel row itself is still stored.
        assertEquals(emptyList<Any>(), standIn.rows("SELECT channelId FROM channel_pin"))
        assertEquals(listOf(listOf("channel-2")), standIn.rows("SELECT id FROM channel WHERE id = ?", "channel-2"))
    }

    @Test
    fun aMessageAnotherMemberSendsArrivesOverTheWebSocketWhileTheChannelIsOpen() {
        val screen = openTeamTalk()
        // The app's socket is subscribed to the user's messaging topic at the stand-in.
        val subscribed = { standIn.standIn.socket.clients.any { it.userId == "user-1" && "/user/topic/messaging" in it.destinations.values } }
        // Whether a request could bring the channel's message of [updatedId]: the channel list or the channel (with their last
        // message), or its messages, save the loads of older ones (below a maxUpdatedId) as the screen pages up.
        fun brings(r: RecordedRequest, updatedId: Long) = r.method == "GET" && r.requestUrl!!.let { url ->
            (url.encodedPath in listOf("/web/message-channels", "/web/message-channels/channel-1") || url.encodedPath.startsWith("/web/message-channels/channel-1/messages")) &&
                (url.queryParameter("maxUpdatedId")?.toLong() ?: Long.MAX_VALUE) > updatedId }
        // The screen's own syncs of the channel (the first page's, then pages forward 400 ms apart, and its resume's) have settled:
        // the last load asks past the newest message and none has followed for a second. A message sent before would come with them.
        val newest = standIn.standIn.list("channelMessages").filter { it["channelId"] == "channel-1" }.maxOf { (it["updatedId"] as Number).toLong() }
        // Pairs the last seen count of such requests with the time it last changed. Starting at -1
        // makes the first poll record the time.
        var loads = -1 to 0L
        // Updates loads on each call, so it only works when polled repeatedly, as awaitOnMain
        // does.
        val settled = {
            val asked = standIn.standIn.requests.filter { brings(it, newest) }
            if (asked.size != loads.first) loads = asked.size to System.currentTimeMillis()
            asked.lastOrNull { it.requestUrl!!.encodedPath == "/web/message-channels/channel-1/messages" }?.requestUrl?.queryParameter("minUpdatedId")
                ?.toLong()?.let { it >= newest } == true && System.currentTimeMillis() - loads.second > 1000
        }
        awaitOnMain { subscribed() && screen.messageRow("Here is the plan") != null && settled() }
        assertTrue(subscribed())
        // Requests recorded from here on belong to the send and what follows it.
        val before = standIn.standIn.requests.size
        standIn.sendAs("user-2", "channel-1", "Coffee is ready")
        val deadline = System.currentTimeMillis() + 5000
        // Polls the local database directly for up to five seconds, without running the main
        // looper.
        while (standIn.rows("SELECT id FROM message WHERE message = ?", "Coffee is ready").isEmpty() && System.currentTimeMillis() < deadline) Thread.sleep(10)
        // It came over the socket: when it was stored, the app had sent no request since the send that could have brought it.
        val sent = standIn.standIn.list("channelMessages").single { it["data"] == mapOf("message" to "Coffee is ready") }
        // Drops every request up to the send's own POST.
        val after = standIn.standIn.requests.drop(before).dropWhile { !(it.method == "POST" && it.path == "/web/message-channels/channel-1/messages") }
        // Of the requests after that, the only channel POST or request that could bring the
        // message must be the send itself. So no load fetched it.
        assertEquals(listOf("POST /web/message-channels/channel-1/messages"), after.filter { it.method == "POST" && it.path!!.startsWith("/web/message-channels") || brings(it, (sent["updatedId"] as Number).toLong()) }.map { "${it.method} ${it.path}" })
        awaitOnMain { screen.messageRow("Coffee is ready") != null }
        assertNotNull(screen.messageRow("Coffee is ready"))
    }
}
