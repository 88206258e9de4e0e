package com.quaranix.messenger.android.feature.createchannel

import android.os.Looper
import app.contacts.CreateChannelContactsFragment
import com.quaranix.messenger.android.feature.channel.ChatWalk.channelList
import com.quaranix.messenger.android.feature.channel.ChatWalk.openFrom
import com.quaranix.messenger.android.feature.channel.ChatWalk.pick
import com.quaranix.messenger.android.feature.channel.ChatWalk.row
import com.quaranix.messenger.android.feature.channel.ChatWalk.tap
import com.quaranix.messenger.android.feature.channel.ChatWalk.inWindow
import com.quaranix.messenger.android.feature.channel.ChatWalk.labelled
import com.quaranix.messenger.android.feature.channel.ChatWalk.touch
import com.quaranix.messenger.android.feature.channel.ChatWalk.listed
import com.quaranix.messenger.android.feature.channel.ChatWalk.openSearch
import com.quaranix.messenger.android.feature.home.DetailScreensTest.Companion.shows
import android.widget.TextView
import org.junit.Assert.assertTrue
import com.quaranix.messenger.android.feature.channel.SingleChannelActivity
import com.quaranix.messenger.android.feature.createchannel.single.CreateChannelActivity
import com.quaranix.messenger.android.feature.home.DetailScreensTest.Companion.awaitOnMain
import com.quaranix.messenger.android.feature.main.MainActivityStartTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import android.view.inputmethod.EditorInfo
import android.view.View
import android.widget.EditText
import app.ui.GroupContactsFragment
import com.quaranix.bito.engage.android.R
import com.quaranix.messenger.android.feature.channel.ChatWalk.textView
import com.quaranix.messenger.android.feature.channel.GroupChannelActivity
import com.quaranix.messenger.android.feature.createchannel.group.CreateGroupChannelActivity
import com.quaranix.messenger.android.feature.createchannel.groupname.GroupNameActivity
import org.robolectric.shadows.ShadowToast
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import server.StandInRule
import com.quaranix.messenger.android.feature.home.news.descendants

/** New channels, started from home's channel list: a one-to-one chat, a named group. */
@RunWith(MainActivityStartTest.ProvidersFirst::class)
class CreateChannelTest {
    @get:Rule val standIn = StandInRule()

    private fun name(userId: String) = standIn.standIn.find("users", userId)!!["displayName"] as String

    /** Home's channels tab, then its new-chat button: the screen that picks a colleague. */
    private fun newChat(): CreateChannelActivity {
        val (home, _) = standIn.channelList()
        home.binding.fab.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return openFrom(home)
    }

    private val CreateChannelActivity.contacts
        get() = supportFragmentManager.fragments.filterIsInstance<CreateChannelContactsFragment>().single().binding.recyclerView

    @Test
    fun tappingAColleagueStartsAOneToOneChatWithThem() {
        val screen = newChat()
        val colleague = name("user-3")
        awaitOnMain { screen.contacts.row(colleague) != null }
        screen.contacts.row(colleague)!!.tap()
        awaitOnMain { shadowOf(screen).peekNextStartedActivity() != null }
        val chat = openFrom<SingleChannelActivity>(screen)
        val created = standIn.standIn.list("channels").single { it["type"] == "SINGLE" && (it["members"] as List<*>).any { m -> (m as Map<*, *>)["user"] == "user-3" } }
        assertEquals(setOf("user-1", "user-3"), (created["members"] as List<*>).map { (it as Map<*, *>)["user"] }.toSet())
        assertEquals(created["id"], chat.channelId)
        awaitOnMain { chat.binding.titleText.text.toString() == colleague }
        assertEquals(colleague, chat.binding.titleText.text.toString())
    }

    private val GroupNameActivity.nameInput get() = window.decorView.labelled("Group name") as EditText
    private val GroupNameActivity.confirmButton get() = window.decorView.labelled("Create group channel")!!

    /** The new-chat screen's "new group chat", a group of two picked colleagues, and its name screen. */
    private fun groupOfTwo(): GroupNameActivity {
        val screen = newChat()
        screen.window.decorView.textView("New group chat").tap()
        val picker = openFrom<CreateGroupChannelActivity>(screen)
        val fragment = picker.supportFragmentManager.fragments.filterIsInstance<GroupContactsFragment>().single()
        // The picker's rows show first and last names apart.
        fragment.binding.contactsList.pick(listOf("user-2", "user-3").map { standIn.standIn.find("users", it)!!["lastname"] as String }) {
            fragment.getSelectedContactsAdapter().itemCount
        }
        fragment.binding.addButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return openFrom<GroupNameActivity>(picker).also { naming ->
            // The name screen says what it is for, and lists the picked colleagues (by first name) under the name's field.
            val shown = listOf("New group chat") + listOf("user-2", "user-3").map { standIn.standIn.find("users", it)!!["firstname"] as String }
            awaitOnMain { shown.all { naming.window.decorView.shows(it) } }
            shown.forEach { assertTrue(it, naming.window.decorView.shows(it)) }
        }
    }

    @Test
    fun aGroupIsCreatedWithItsNameAndMembers() {
        val naming = groupOfTwo()
        naming.nameInput.setText("Book club")
        naming.confirmButton.touch()
        awaitOnMain { shadowOf(naming).peekNextStartedActivity() != null }
        val group = openFrom<GroupChannelActivity>(naming)
        val created = standIn.standIn.list("channels").single { it["name"] == "Book club" }
        assertEquals("GROUP", created["type"])
        assertEquals(setOf("user-1", "user-2", "user-3"), (created["members"] as List<*>).map { (it as Map<*, *>)["user"] }.toSet())
        assertEquals(created["id"], group.channelId)
        // The toolbar's large title line shows the group's name, the small line below it its members.
        val (title, members) = listOf(R.id.channel_toolbar_title, R.id.channelToolbarSubtitle).map { group.findViewById<TextView>(it)!! }
        awaitOnMain { title.text.toString() == "Book club" && listOf("user-2", "user-3").all { name(it) in members.text } }
        assertEquals("Book club", title.text.toString())
        assertTrue(members.text.toString(), listOf("user-2", "user-3").all { name(it) in members.text })
    }

    @Test
    fun anEmptyGroupNameIsRefused() {
        val naming = groupOfTwo()
        naming.nameInput.setText("  ")
        assertFalse(naming.confirmButton.isEnabled)
        naming.nameInput.onEditorAction(EditorInfo.IME_ACTION_DONE)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(naming.getString(R.string.messaging_group_channel_max_length_error), ShadowToast.getTextOfLatestToast())
        assertEquals(3, standIn.standIn.list("channels").size)
        assertFalse(naming.isFinishing)
    }

    /**
     * The group picker and the new-chat screen: the search that the bar's search icon opens lists, as a name is typed, only
     * the colleagues of that name, and none for a name no colleague has; the search bar's back arrow ends it, all listed again,
     * the field (its hint says what to type) gone with the bar. The close button (an X) says what it is; its tap closes the screen.
     */
    @Test
    fun aTypedNameListsOnlyTheColleaguesOfThatName() {
        val lastnames = listOf("user-2", "user-3", "user-4").map { standIn.standIn.find("users", it)!!["lastname"] as String }
        val screen = newChat()
        screen.window.decorView.textView("New group chat").tap()
        val picker = openFrom<CreateGroupChannelActivity>(screen)
        val pickerList = picker.supportFragmentManager.fragments.filterIsInstance<GroupContactsFragment>().single().binding.contactsList
        for ((shown, list) in listOf(picker to pickerList, screen to screen.contacts)) {
            awaitOnMain { list.listed(lastnames) == lastnames }
            val field = shown.openSearch()
            for ((typed, names) in listOf("grace" to listOf("Hopper"), "zzz" to emptyList())) {
                field.setText(typed)
                val seen = mutableListOf<List<String>>()
                awaitOnMain { list.listed(lastnames).also { seen += it } == names }
                // While a name that colleagues have is searched, the list never empties (the "no colleague" view) on the way.
                assertTrue("$typed: $seen", names.isEmpty() || seen.none { it.isEmpty() })
                assertEquals(typed, names, list.listed(lastnames))
            }
            val back = shown.window.decorView.labelled("Go back")
            assertTrue(back != null && back.inWindow())
            back!!.touch()
            awaitOnMain { list.listed(lastnames) == lastnames }
            assertEquals(lastnames, list.listed(lastnames))
            assertEquals("", field.text.toString())
            assertFalse(field.isShown)
            val close = shown.window.decorView.labelled("Close")
            assertTrue(close != null && close.inWindow())
            close!!.touch()
            assertTrue(shown.isFinishing)
        }
    }
}
