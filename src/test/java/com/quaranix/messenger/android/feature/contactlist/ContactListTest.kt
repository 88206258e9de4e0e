package com.quaranix.messenger.android.feature.contactlist

import androidx.appcompat.widget.SearchView
import app.contacts.ui.HomeContactsFragment
import app.di2.AppComponentImpl
import app.attachment.dao.ContactsWithSyncMarker
import app.home.BottomTab
import app.sync.ZippedContactSync
import com.quaranix.bito.engage.android.R
import com.quaranix.messenger.android.feature.contactlist.PeopleWalk.home
import com.quaranix.messenger.android.feature.contactlist.PeopleWalk.idle
import com.quaranix.messenger.android.feature.contactlist.PeopleWalk.rows
import com.quaranix.messenger.android.feature.contactlist.PeopleWalk.texts
import com.quaranix.messenger.android.feature.home.DetailScreensTest.Companion.awaitOnMain
import com.quaranix.messenger.android.feature.home.HomeActivity
import com.quaranix.messenger.android.feature.main.MainActivityStartTest
import com.quaranix.messenger.android.io.persistence.CoyoDatabase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.runBlocking
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import server.StandInRule
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/** The contacts tab: the server's colleagues, synced into the list, and the search over them. */
@RunWith(MainActivityStartTest.ProvidersFirst::class)
class ContactListTest {
    @get:Rule
    val standIn = StandInRule()

    /** The contacts tab, once the colleagues' sync has filled it. */
    private fun HomeActivity.contacts(): HomeContactsFragment {
        binding.bottomNavigation.selectedItemId = BottomTab.CONTACTS.menuId
        idle()
        val tab = bottomMenuItems.single { it.tab == BottomTab.CONTACTS }.listener as HomeContactsFragment
        awaitOnMain { (tab.binding.contactsFragmentRecyclerView.adapter?.itemCount ?: 0) >= 4 }
        return tab
    }

    /** The names the rows show (the texts with a space: a row also shows initials and a job title). */
    private fun HomeContactsFragment.names() = binding.contactsFragmentRecyclerView.rows().map { it.filter { text -> " " in text } }

    @Test
    fun theServersColleaguesSyncIntoTheList() {
        val tab = standIn.home().contacts()

        assertEquals(listOf(listOf("Ada Lovelace"), listOf("Alan Turing"), listOf("Grace Hopper"), listOf("Robin Miller")), tab.names())
        // Everyone the server sent is stored, the user too (Room is read off the main thread).
        val contacts = ((standIn.app.generatedComponent() as AppComponentImpl).coyoDatabaseProvider.get() as CoyoDatabase).roomDao()
        var stored = emptyList<String?>()
        Thread { stored = listOf("user-1", "user-2", "user-3", "user-4").map { contacts.getContactById(it)?.displayName } }.apply { start(); join() }
        assertEquals(listOf("Robin Miller", "Ada Lovelace", "Grace Hopper", "Alan Turing"), stored)
        // The syncs of the sign-in and of the home's start may each download it.
        assertTrue(standIn.standIn.requests.any { it.path == "/web/users/download/zip" })
    }

    @Test
    fun aColleagueWithoutANameStillListsWithTheOthers() {
        // A colleague whose display name (the name the list sorts and sections by) is empty.
        standIn.standIn.list("users") += mutableMapOf<String, Any?>("id" to "user-5", "displayName" to "", "displayNameInitials" to "",
            "active" to true, "slug" to "user-5", "updatedId" to 5, "hasMessagingPermission" to true)
        val tab = standIn.home().contacts()

        awaitOnMain { tab.binding.contactsFragmentRecyclerView.adapter?.itemCount == 5 }
        assertEquals(listOf("Ada Lovelace", "Alan Turing", "Grace Hopper", "Robin Miller"), tab.names().flatten())
    }

    @Test
    fun searchingNarrowsTheListAndBlanksFindEveryone() {
        val home = standIn.home()
        val tab = home.contacts()
        val search = home.toolbarBinding.toolbar.menu.findItem(R.id.contactsSearch)
        search.expandActionView()
        val field = search.actionView as SearchView

        field.setQuery("   ", false)
        idle()
        assertEquals(4, tab.names().size)

        field.setQuery("gra", false)
        awaitOnMain { tab.binding.contactsFragmentRecyclerView.adapter?.itemCount == 1 }
        assertEquals(listOf(listOf("Grace Hopper")), tab.names())
    }

    /** The archive's parse closes the sync's channel, which the contacts' sync waits on, also for an archive without entries or one that opens with a folder. */
    @Test
    fun anArchiveWithoutAUsersFileStillEndsTheSync() = runBlocking<Unit> {
        val sync = (standIn.app.generatedComponent() as AppComponentImpl).provider48.get() as ZippedContactSync
        for (entries in listOf(emptyList(), listOf("users/", "users/users.json"))) {
            val zip = File(standIn.app.cacheDir, "received.zip")
            ZipOutputStream(zip.outputStream()).use { out -> entries.forEach { out.putNextEntry(ZipEntry(it)); out.closeEntry() } }
            val channel = Channel<ContactsWithSyncMarker>()
            sync.parseUsersZip(zip.path, channel)
            assertTrue(entries.toString(), channel.tryReceive().isClosed)
        }
    }
}
