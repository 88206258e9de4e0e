/*
 * Walks one community's documents app from its root list into a folder and a subfolder and back,
 * then into a file's details, where two taps first download the file and then share it. The test
 * sets up connectivity and a test WorkManager before any screen opens, so that the download's
 * queued work can later be driven by hand. Each screen is reached through next(), which yields the
 * activity the previous one started. The companion's two helpers, openCommunity and tab, are also
 * imported by ContentAppTest and WikiAppTest.
 */
package com.quaranix.messenger.android.feature.apps.documents

import android.content.Intent
import android.net.Uri
import app.sync.PostTopic
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import com.google.android.material.tabs.TabLayout
import com.quaranix.bito.engage.android.R
import com.quaranix.messenger.android.feature.communities.CommunityDetailsActivity
import com.quaranix.messenger.android.feature.fileDetails.FileDetailsActivity
import com.quaranix.messenger.android.feature.globalsearch.GlobalSearchTest.Companion.next
import com.quaranix.messenger.android.feature.globalsearch.GlobalSearchTest.Companion.search
import com.quaranix.messenger.android.feature.globalsearch.GlobalSearchTest.Companion.spins
import com.quaranix.messenger.android.feature.globalsearch.GlobalSearchTest.Companion.tapRow
import com.quaranix.messenger.android.feature.home.DetailScreensTest.Companion.awaitOnMain
import com.quaranix.messenger.android.feature.home.DetailScreensTest.Companion.backArrow
import com.quaranix.messenger.android.feature.home.DetailScreensTest.Companion.shows
import com.quaranix.messenger.android.feature.home.news.tap
import com.quaranix.messenger.android.feature.main.MainActivityStartTest
import com.quaranix.messenger.android.io.BackgroundWorkTest.Companion.leaveTestWorkManager
import com.quaranix.messenger.android.io.BackgroundWorkTest.Companion.online
import com.quaranix.messenger.android.io.BackgroundWorkTest.Companion.restartOnTestWorkManager
import androidx.work.WorkInfo
import androidx.work.WorkManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import server.StandInRule

/** A signed-in user opens a community's documents app, goes into a folder and back, and opens a file. */
@RunWith(MainActivityStartTest.ProvidersFirst::class)
class DocumentsAppTest {
    @get:Rule
    val standIn = StandInRule()

    /**
     * Runs after every test, even a failed one, so leaveTestWorkManager always pairs with the
     * restartOnTestWorkManager call below.
     */
    @After
    fun realWorkManager() = leaveTestWorkManager()

    @Test
    fun foldersAndFilesComeFromTheServerAndAFileOpens() {
        online(standIn)
        // The returned driver is kept to mark the download's work constraints as met. It is
        // obtained before the community opens.
        val driver = restartOnTestWorkManager(standIn)
        val community = standIn.openCommunity().tab("Documents")
        val root = community.window.decorView as ViewGroup
        awaitOnMain { root.shows("Holiday plan.pdf") }
        // Only the file name is awaited; the folder and the other text are checked once that name
        // has loaded.
        assertTrue(root.shows("Guides") && root.shows("Robin Miller"))

        root.tapRow("Guides")
        // The cast fails if tapping the folder started anything other than a DocumentsAppActivity.
        val documents = community.next() as DocumentsAppActivity
        val screen = documents.window.decorView as ViewGroup
        awaitOnMain { screen.shows("Handbook.pdf") }
        // "Travel" showing while the root's file is gone proves that the list was replaced by the
        // folder's contents.
        assertTrue(screen.shows("Travel") && !screen.shows("Holiday plan.pdf"))

        // The subfolder opens within the same activity: screen is reused and only the action bar
        // title changes.
        screen.tapRow("Travel")
        awaitOnMain { screen.shows("Visa.pdf") }
        assertEquals("Travel", documents.supportActionBar!!.title)
        // Back returns to the parent folder inside the activity instead of finishing it, so the
        // title reverts to "Guides".
        documents.onBackPressed()
        // Idling the main looper runs the posted UI updates before the next assertions.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(screen.shows("Handbook.pdf") && !screen.shows("Visa.pdf"))
        assertEquals("Guides", documents.supportActionBar!!.title)

        screen.tapRow("Handbook.pdf")
        val details = documents.next() as FileDetailsActivity
        // The size and author are awaited because they can arrive after the name.
        awaitOnMain { details.window.decorView.shows("524 kB • PDF") && details.window.decorView.shows("Platform") }
        // Its name, size and author (the community that holds it).
        assertTrue(details.window.decorView.shows("Handbook.pdf") && details.window.decorView.shows("524 kB • PDF") && details.window.decorView.shows("Platform"))

        // A tap on the file downloads it from the stand-in into the app's cache.
        val cached = java.io.File(details.cacheDir, "attachments/Handbook-file-handbook.pdf")
        val file = details.findViewById<com.quaranix.messenger.android.views.AttachmentDocs>(R.id.timelineDetailAttachmentPreview)!!
        // The tap is made only once transferState holds a value.
        awaitOnMain { file.transferState.value != null }
        file.tapRow("Handbook.pdf")
        shadowOf(Looper.getMainLooper()).idle()
        // The transfer waits for a connected network, as the app queued it.
        val work = WorkManager.getInstance(details).getWorkInfosForUniqueWork("file-handbook").get().single()
        // Without this, the queued download stays enqueued and never runs.
        driver.setAllConstraintsMet(work.id)
        awaitOnMain { WorkManager.getInstance(details).getWorkInfoById(work.id).get()!!.state == WorkInfo.State.SUCCEEDED }
        // The cached file must hold exactly the bytes the server served for this file id.
        assertEquals("%PDF-1.4\n% The handbook\n", cached.readText())
        assertTrue(standIn.standIn.requests.any { it.path == "/web/senders/community-1/documents/file-handbook" })

        // Once on the device, a tap hands it to the system: the share sheet gets the app's content URI of the cached file.
        awaitOnMain { file.transferState.value == PostTopic.INSTANCE }
        assertFalse(file.spins())
        file.tapRow("Handbook.pdf")
        var chooser: Intent? = null
        // nextStartedActivity takes started intents one at a time. takeIf keeps only a chooser,
        // and also stores it in chooser, so the wait ends once that intent shows up.
        awaitOnMain { shadowOf(details.application).nextStartedActivity?.takeIf { it.action == Intent.ACTION_CHOOSER }?.also { chooser = it } != null }
        val sent = chooser!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(listOf(Intent.ACTION_SEND, "application/pdf"), listOf(sent.action, sent.type))
        // The URI uses the fileprovider authority and the same cache/attachments path the download
        // wrote to.
        assertEquals(Uri.parse("content://com.quaranix.bito.engage.android.fileprovider/cache/attachments/Handbook-file-handbook.pdf"),
            sent.getParcelableExtra<Uri>(Intent.EXTRA_STREAM))
        // The folder's toolbar back arrow closes it.
        screen.backArrow().tap()
        assertTrue(documents.isFinishing)
    }

    /**
     * Extensions shared by the community app tests; they need a StandInRule or an open
     * CommunityDetailsActivity as their receiver.
     */
    companion object {
        /** Signs in, searches the community "Platform" on the search tab and opens it. */
        fun StandInRule.openCommunity(): CommunityDetailsActivity {
            // The query is lower-case while the tapped row reads "Platform".
            val search = search("platform")
            search.binding.recyclerView.tapRow("Platform")
            return search.requireActivity().next() as CommunityDetailsActivity
        }

        /** Taps the app tab titled [title]. */
        fun CommunityDetailsActivity.tab(title: String): CommunityDetailsActivity = apply {
            // Collects every TabLayout below this view, depth first. A view that is neither a
            // TabLayout nor a ViewGroup yields an empty list.
            fun View.tabs(): List<TabLayout> = if (this is TabLayout) listOf(this) else (this as? ViewGroup)?.let { group ->
                (0 until group.childCount).flatMap { group.getChildAt(it).tabs() } } ?: emptyList()
            // Rebuilt on each call so that tabs added after loading are found; getTabAt!! relies
            // on the index being below tabCount.
            fun titled() = window.decorView.tabs().flatMap { tabs -> (0 until tabs.tabCount).map { tabs.getTabAt(it)!! } }.filter { it.text == title }
            awaitOnMain { titled().isNotEmpty() }
            // single() fails if no tab or more than one tab has the title. Idling lets the tab's
            // content switch take place before the caller inspects it.
            titled().single().select()
            shadowOf(Looper.getMainLooper()).idle()
        }
    }
}
