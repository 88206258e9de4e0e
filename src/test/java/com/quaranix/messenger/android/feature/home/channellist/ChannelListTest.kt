package com.quaranix.messenger.android.feature.home.channellist

import com.quaranix.messenger.android.feature.channel.ChatWalk.channelList
import com.quaranix.messenger.android.feature.channel.ChatWalk.row
import com.quaranix.messenger.android.feature.home.DetailScreensTest.Companion.shows
import com.quaranix.messenger.android.feature.home.DetailScreensTest.Companion.awaitOnMain
import com.quaranix.messenger.android.feature.channel.ChatWalk.rows
import com.quaranix.messenger.android.feature.channel.ChatWalk.sendAs
import com.quaranix.messenger.android.feature.channel.ChatWalk.settle
import com.quaranix.messenger.android.feature.channel.ChatWalk.leave
import com.quaranix.messenger.android.feature.channel.ChatWalk.tapRow
import com.quaranix.messenger.android.feature.channel.GroupChannelActivity
import com.quaranix.messenger.android.feature.home.news.tab
import app.home.BottomTab
import com.quaranix.bito.engage.android.R
import app.home.channellist.HomeChannelListFragment
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import com.quaranix.messenger.android.feature.home.news.descendants
import com.quaranix.messenger.android.feature.channel.ChatWalk.labelled
import com.quaranix.messenger.android.feature.contactlist.PeopleWalk.readable
import android.graphics.drawable.ColorDrawable
import android.widget.TextView
import androidx.appcompat.widget.ActionBarContextView
import androidx.core.graphics.ColorUtils
import android.view.ViewConfiguration
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import com.quaranix.messenger.android.feature.main.MainActivityStartTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import server.StandInRule

/** Home's channels tab, signed in against the stand-in: the synced channels, their search and their pins. */
@RunWith(MainActivityStartTest.ProvidersFirst::class)
class ChannelListTest {
    @get:Rule val standIn = StandInRule()

    private fun user(id: String) = standIn.standIn.find("users", id)!!
    private fun name(id: String) = user(id)["displayName"] as String

    @Test
    fun theServersChannelsShowWithTheirLastMessagesAndUnreadCounts() {
        val (home, list) = standIn.channelList()
        val rows = list.binding.channelsFragmentRecyclerView
        // Newest activity first; a one-to-one chat shows the colleague's name.
        assertEquals(3, rows.adapter!!.itemCount)
        val single = rows.row(name("user-4"))!!
        assertTrue(single.shows("See you there") && single.shows("2"))
        val team = rows.row("Team talk")!!
        // A group's last message names its author.
        assertTrue(team.shows("${user("user-3")["firstname"]}: Here is the plan") && team.shows("1"))
        assertTrue(rows.row("Lunch club")!!.shows("${user("user-1")["firstname"]}: Pizza on Friday"))
        assertEquals(listOf("channel-2", "channel-1", "channel-3"), list.adapter.currentItems()!!.map { it.key })
        // A colleague writes in Team talk: over the socket, its row shows the new message and one more unread, and moves up.
        // (Sent before the app's socket listens, or while a sync runs, it would come with the sync.)
        awaitOnMain { standIn.standIn.socket.clients.any { it.userId == "user-1" && "/user/topic/messaging" in it.destinations.values } }
        standIn.settle()
        standIn.sendAs("user-2", "channel-1", "Coffee is ready")
        awaitOnMain { rows.row("Team talk")?.shows("${user("user-2")["firstname"]}: Coffee is ready") == true && list.shown().first() == "channel-1" }
        assertTrue(rows.row("Team talk")!!.shows("${user("user-2")["firstname"]}: Coffee is ready") && rows.row("Team talk")!!.shows("2"))
        assertEquals(listOf("channel-1", "channel-2", "channel-3"), list.shown())
        // Team talk is opened and left, so read; then Ada sends a file alone there: the row reads it as an attachment, one unread.
        home.tapRow<GroupChannelActivity>(rows, "Team talk").leave()
        awaitOnMain { (standIn.standIn.find("channels", "channel-1")!!["members"] as List<*>).map { it as Map<*, *> }.single { it["user"] == "user-1" }["unreadCount"] == 0L }
        standIn.settle()
        standIn.standIn.list("uploads") += mutableMapOf<String, Any?>("id" to "upload-9", "content" to "minutes")
        standIn.sendAs("user-2", "channel-1", "", """[{"uid":"upload-9","name":"minutes.txt","contentType":"text/plain"}]""")
        val file = "${user("user-2")["firstname"]}: Attachment"
        awaitOnMain { rows.row(file)?.shows("1") == true }
        assertTrue(rows.row("Team talk")!!.run { shows(file) && shows("1") })
    }

    /** The channels the list shows, in its order. */
    private fun HomeChannelListFragment.shown() = adapter.currentItems()!!.map { it.key }

    @Test
    fun searchingFiltersByChannelAndMemberNames() {
        val (home, list) = standIn.channelList()
        val item = home.toolbarBinding.toolbar.menu.findItem(R.id.channelsSearch)
        item.expandActionView()
        val search = item.actionView as SearchView
        search.setQuery("lunch", false)
        awaitOnMain { list.shown() == listOf("channel-3") }
        assertEquals(listOf("channel-3"), list.shown())
        // A member's name finds the chats they are in.
        search.setQuery(user("user-4")["firstname"] as String, false)
        awaitOnMain { list.shown() == listOf("channel-2") }
        assertEquals(listOf("channel-2"), list.shown())
        // Blank input is no search.
        search.setQuery("  ", false)
        awaitOnMain { list.shown().size == 3 }
        assertEquals(3, list.shown().size)
        // The field says what it searches; a name no chat has shows that nothing is found, and only that.
        val field = search.descendants().filterIsInstance<EditText>().single { it.hint?.trim().toString() == "Search chats" && it.isShown }
        field.setText("Quarterly report")
        val screen = list.requireView()
        awaitOnMain { screen.shows("No chats found.") }
        assertTrue(screen.shows("No chats found.") && !screen.shows("You have no chats yet."))
    }

    /** Presses the row that shows [text] until it counts as a long press. */
    private fun RecyclerView.longPress(text: String) {
        val row = row(text)!!
        val (x, y) = row.left + row.width / 2f to row.top + row.height / 2f
        val down = SystemClock.uptimeMillis()
        dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 100L))
        dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0))
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aChannelSelectedInTheListIsPinnedFirstAndUnpinned() {
        val (home, list) = standIn.channelList()
        val rows = list.binding.channelsFragmentRecyclerView
        rows.longPress("Lunch club")
        // While the selection bar shows, the tabs are off and the new-chat button is hidden; after the pin they are back.
        awaitOnMain { !home.binding.fab.isShown }
        assertTrue(!home.binding.fab.isShown && !home.tab("Colleagues")!!.isEnabled)
        // The bar's count of selected chats, its words and its back arrow read on the bar.
        val bar = home.window.decorView.descendants().single { it is ActionBarContextView && it.isShown }
        val words = bar.descendants().filterIsInstance<TextView>().filter { it.isShown && it.width > 0 }
        assertEquals(listOf("1", "Mute", "Pin"), words.map { it.text.toString() })
        assertTrue(words.filterNot { it.readable() }.map { it.text }.toString(), words.all { it.readable() })
        // The arrow takes its tint from the bar's colorControlNormal, as AppCompat tints it.
        val arrow = bar.labelled("Done")!!.context.obtainStyledAttributes(intArrayOf(R.attr.colorControlNormal)).run { getColor(0, 0).also { recycle() } }
        assertTrue(ColorUtils.calculateContrast(arrow, (bar.background as ColorDrawable).color) >= 3.0)
        list.pendingAction!!.menu.performIdentifierAction(R.id.channelActionPin, 0)
        awaitOnMain { list.shown().first() == "channel-3" && home.binding.fab.isShown }
        assertTrue(home.binding.fab.isShown && home.tab("Colleagues")!!.isEnabled)
        assertEquals(listOf("channel-3", "channel-2", "channel-1"), list.shown())
        assertEquals(listOf(listOf("channel-3", "1")), standIn.rows("SELECT channelId, pinned FROM channel_pin"))
        val pin = rows.row("Lunch club")!!.findViewById<ImageView>(R.id.channel_item_pinned)!!
        assertTrue(pin.isShown && pin.drawable != null && pin.width > 0)

        rows.longPress("Lunch club")
        val menu = list.pendingAction!!.menu
        assertEquals(listOf(false, true), listOf(menu.findItem(R.id.channelActionPin).isVisible, menu.findItem(R.id.channelActionUnpin).isVisible))
        menu.performIdentifierAction(R.id.channelActionUnpin, 0)
        awaitOnMain { list.shown().first() == "channel-2" }
        assertEquals(listOf("channel-2", "channel-1", "channel-3"), list.shown())
        assertEquals(emptyList<Any>(), standIn.rows("SELECT channelId FROM channel_pin"))
        home.tab("Colleagues")!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(home.bottomMenuItems.single { it.tab == BottomTab.CONTACTS }.listener!!.isVisible && !list.isVisible)
    }

    @Test
    fun aChannelSelectedInTheListIsMutedAndShowsItsMark() {
        val (_, list) = standIn.channelList()
        val rows = list.binding.channelsFragmentRecyclerView
        rows.longPress("Lunch club")
        list.pendingAction!!.menu.performIdentifierAction(R.id.channelActionMute, 0)
        awaitOnMain { rows.row("Lunch club")?.findViewById<ImageView>(R.id.channel_item_muted)?.isShown == true }
        val mark = rows.row("Lunch club")!!.findViewById<ImageView>(R.id.channel_item_muted)!!
        assertTrue(mark.isShown && mark.drawable != null && mark.width > 0)
        assertEquals(listOf(listOf("1")), standIn.rows("SELECT muted FROM channel WHERE id = ?", "channel-3"))
        assertEquals(true, (standIn.standIn.find("channels", "channel-3")!!["members"] as List<*>).map { it as Map<*, *> }.single { it["user"] == "user-1" }["muted"])
    }
}
