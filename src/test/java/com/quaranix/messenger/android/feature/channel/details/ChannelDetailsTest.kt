package com.quaranix.messenger.android.feature.channel.details

import android.os.Looper
import android.view.inputmethod.EditorInfo
import androidx.arch.core.executor.ArchTaskExecutor
import androidx.appcompat.app.AlertDialog
import com.quaranix.messenger.android.feature.channel.ChatWalk.channelList
import com.quaranix.messenger.android.feature.channel.ChatWalk.openFrom
import com.quaranix.messenger.android.feature.channel.ChatWalk.pick
import com.quaranix.messenger.android.feature.channel.ChatWalk.row
import com.quaranix.messenger.android.feature.channel.ChatWalk.rows
import com.quaranix.messenger.android.feature.channel.ChatWalk.tapRow
import com.quaranix.messenger.android.feature.channel.GroupChannelActivity
import com.quaranix.messenger.android.feature.channel.details.group.ChannelGroupDetailsActivity
import com.quaranix.messenger.android.feature.channel.details.group.ManageGroupChannelContactsActivity
import app.channel.contacts2.ManageGroupChannelContactsFragment
import com.quaranix.bito.engage.android.R
import com.quaranix.messenger.android.feature.channel.ChatWalk.tap
import com.quaranix.messenger.android.feature.channel.ChatWalk.textView
import com.quaranix.messenger.android.feature.channel.ChatWalk.labelled
import com.quaranix.messenger.android.feature.channel.ChatWalk.touch
import com.quaranix.messenger.android.feature.channel.ChatWalk.listed
import com.quaranix.messenger.android.feature.channel.ChatWalk.openSearch
import com.quaranix.messenger.android.feature.channel.ChatWalk.settle
import com.quaranix.messenger.android.feature.channel.ChatWalk.finished
import com.quaranix.messenger.android.feature.home.DetailScreensTest.Companion.awaitOnMain
import com.quaranix.messenger.android.feature.main.MainActivityStartTest
import org.junit.Assert.assertEquals
import com.quaranix.messenger.android.feature.channel.SingleChannelActivity
import com.quaranix.messenger.android.feature.contactdetails.ContactDetailsActivity
import com.quaranix.messenger.android.feature.home.DetailScreensTest.Companion.shows
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import server.StandInRule

/** A group's details screen, opened from the group's menu, against the stand-in. */
@RunWith(MainActivityStartTest.ProvidersFirst::class)
class ChannelDetailsTest {
    @get:Rule val standIn = StandInRule()

    /** The stand-in's members of [channelId] that are in it: active and not deleted. */
    private fun members(channelId: String) = (standIn.standIn.find("channels", channelId)!!["members"] as List<*>)
        .map { it as Map<*, *> }.filter { it["active"] == true && it["deleted"] != true }.map { it["user"] }.toSet()

    private fun android.view.Menu.menuItem(title: String) = (0 until size()).map { getItem(it) }.firstOrNull { it.title.toString() == title }

    /** The group's chat that [detailsOf] opened the details from. */
    private lateinit var chat: GroupChannelActivity

    /** Home's channel list, the group [name], then "Chat details" from its menu. */
    private fun detailsOf(name: String): ChannelGroupDetailsActivity {
        val (home, list) = standIn.channelList()
        awaitOnMain { list.binding.channelsFragmentRecyclerView.row(name) != null }
        chat = home.tapRow(list.binding.channelsFragmentRecyclerView, name)
        shadowOf(chat).clickMenuItem(chat.binding.toolbar.menu.menuItem("Chat details")!!.itemId)
        shadowOf(Looper.getMainLooper()).idle()
        return openFrom(chat)
    }

    @Test
    fun aGroupsDetailsShowItsMembersAndARenameReachesTheServer() {
        val details = detailsOf("Team talk")
        // The round save button shows once the typed name differs from the group's name, and saves it.
        val name = details.window.decorView.labelled("Group name") as android.widget.TextView
        awaitOnMain { name.text.toString() == "Team talk" }
        fun save() = details.window.decorView.labelled("Save")
        assertNull(save())
        // Typed as soon as the name shows, while the chat's syncs below store the channel, its members and contacts again.
        name.text = "Team news"
        // The rows show first and last names apart.
        val others = listOf("user-2", "user-3").map { standIn.standIn.find("users", it)!!["lastname"] as String }
        awaitOnMain { details.binding.channelGroupDetailsActivityRecyclerView.adapter?.itemCount == 3 }
        others.forEach { assertNotNull(it, details.binding.channelGroupDetailsActivityRecyclerView.row(it)) }
        awaitOnMain { details.binding.membersCount.text.toString() == "3 members" }
        assertEquals("3 members", details.binding.membersCount.text.toString())
        // The syncs have settled (no request for a second): the typed name stands.
        var asked = -1 to 0L
        awaitOnMain { standIn.standIn.requests.size.let { if (it != asked.first) asked = it to System.currentTimeMillis() }; System.currentTimeMillis() - asked.second > 1000 }
        assertEquals("Team news", name.text.toString())
        awaitOnMain { save() != null }
        // The screen stays open until the server has answered (the stand-in holds its answers while locked): closing
        // it sooner would have Android destroy it, clearing its view model and cancelling the request.
        synchronized(standIn.standIn) {
            save()!!.touch()
            assertFalse(details.isFinishing)
        }
        awaitOnMain { details.isFinishing }
        assertTrue(details.isFinishing)
        details.finished()
        awaitOnMain { standIn.standIn.find("channels", "channel-1")!!["name"] == "Team news" }
        assertEquals("Team news", standIn.standIn.find("channels", "channel-1")!!["name"])
        assertEquals(setOf("user-1", "user-2", "user-3"), members("channel-1"))
        awaitOnMain { standIn.rows("SELECT name FROM channel WHERE id = ?", "channel-1") == listOf(listOf("Team news")) }
        awaitOnMain { chat.binding.titleText.text.toString() == "Team news" }
    }

    @Test
    fun leavingAGroupRemovesTheUserAtTheServer() {
        val details = detailsOf("Lunch club")
        // A finger at the right end of each row reaches it, nothing drawn over it: archiving asks first (cancelled here).
        fun rightEndOf(row: String) = details.window.decorView.textView(row).run { touch(width * 7 / 8 to height / 2) }
        rightEndOf("Archive group")
        (ShadowDialog.getLatestDialog() as AlertDialog).run {
            assertEquals("Do you want to archive this chat?", findViewById<android.widget.TextView>(android.R.id.message)!!.text.toString())
            getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        }
        rightEndOf("Leave group")
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        awaitOnMain { "user-1" !in members("channel-3") }
        assertEquals(setOf("user-2"), members("channel-3"))
    }

    @Test
    fun managingParticipantsAddsAndRemovesMembersAtTheServer() {
        val details = detailsOf("Team talk")
        awaitOnMain { details.binding.channelGroupDetailsActivityRecyclerView.adapter?.itemCount == 3 && details.channel.admins != null }
        shadowOf(details).clickMenuItem(R.id.groupDetailsMenuAddMember)
        shadowOf(Looper.getMainLooper()).idle()
        val manage = openFrom<ManageGroupChannelContactsActivity>(details)
        val fragment = manage.supportFragmentManager.fragments.filterIsInstance<ManageGroupChannelContactsFragment>().single()
        // A name typed in the search that the bar's search icon opens lists only that colleague; the emptied field all again.
        val lastnames = listOf("user-2", "user-3", "user-4").map { standIn.standIn.find("users", it)!!["lastname"] as String }
        awaitOnMain { fragment.binding.contactsList.listed(lastnames) == lastnames }
        val field = manage.openSearch()
        for ((typed, names) in listOf("turing" to listOf("Turing"), "" to lastnames)) {
            field.setText(typed)
            awaitOnMain { fragment.binding.contactsList.listed(lastnames) == names }
            assertEquals(typed, names, fragment.binding.contactsList.listed(lastnames))
        }
        // The picker's rows show first and last names apart: Alan Turing joins, Grace Hopper leaves.
        fragment.binding.contactsList.pick(listOf("user-4", "user-3").map { standIn.standIn.find("users", it)!!["lastname"] as String }) {
            fragment.getSelectedContactsAdapter().itemCount
        }
        fragment.binding.addButton.performClick()
        awaitOnMain { members("channel-1") == setOf("user-1", "user-2", "user-4") && manage.isFinishing }
        assertEquals(setOf("user-1", "user-2", "user-4"), members("channel-1"))
        assertEquals("Team talk", standIn.standIn.find("channels", "channel-1")!!["name"])
    }

    @Test
    fun aMemberWhoIsNoAdminIsNotOfferedToManageParticipants() {
        // In the Lunch club the user is a member; the colleague is its admin.
        val details = detailsOf("Lunch club")
        awaitOnMain { details.binding.channelGroupDetailsActivityRecyclerView.adapter?.itemCount == 2 && details.channel.admins != null }
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(details.window.decorView.shows("Manage participants"))
    }

    @Test
    fun doneTappedBeforeTheMembersShowKeepsTheGroup() {
        val details = detailsOf("Team talk")
        awaitOnMain { details.binding.channelGroupDetailsActivityRecyclerView.adapter?.itemCount == 3 && details.channel.admins != null }
        shadowOf(details).clickMenuItem(R.id.groupDetailsMenuAddMember)
        shadowOf(Looper.getMainLooper()).idle()
        // The chosen members are listed from the IO pool; while it is busy, as on a slow device, a finger taps done.
        val busy = java.util.concurrent.CountDownLatch(1)
        repeat(8) { ArchTaskExecutor.getIOThreadExecutor().execute { busy.await() } }
        val manage = try {
            openFrom<ManageGroupChannelContactsActivity>(details).also { it.window.decorView.labelled("Next")!!.touch() }
        } finally {
            busy.countDown()
        }
        awaitOnMain { manage.isFinishing }
        standIn.settle()
        assertEquals(setOf("user-1", "user-2", "user-3"), members("channel-1"))
    }

    @Test
    fun anEmptyGroupNameIsNotSaved() {
        val details = detailsOf("Team talk")
        val name = details.window.decorView.labelled("Group name") as android.widget.TextView
        awaitOnMain { name.text.toString() == "Team talk" }
        name.text = "  "
        name.onEditorAction(EditorInfo.IME_ACTION_DONE)
        awaitOnMain { details.binding.channelGroupDetailsActivityTextInputLayout.error != null }
        assertEquals(details.getString(R.string.messaging_group_channel_max_length_error), details.binding.channelGroupDetailsActivityTextInputLayout.error.toString())
        assertFalse(details.isFinishing)
        assertEquals("Team talk", standIn.standIn.find("channels", "channel-1")!!["name"])
    }

    @Test
    fun aOneToOneChatsDetailsAreThePartnersProfile() {
        val (home, list) = standIn.channelList()
        val partner = standIn.standIn.find("users", "user-4")!!["displayName"] as String
        awaitOnMain { list.binding.channelsFragmentRecyclerView.row(partner) != null }
        val chat = home.tapRow<SingleChannelActivity>(list.binding.channelsFragmentRecyclerView, partner)
        awaitOnMain { chat.binding.titleText.text.toString() == partner }
        shadowOf(chat).clickMenuItem(chat.binding.toolbar.menu.menuItem("Chat details")!!.itemId)
        shadowOf(Looper.getMainLooper()).idle()
        val profile = openFrom<ContactDetailsActivity>(chat)
        assertEquals("user-4", profile.intent.getStringExtra("contactId"))
        awaitOnMain { profile.window.decorView.shows(partner) }
    }
}
