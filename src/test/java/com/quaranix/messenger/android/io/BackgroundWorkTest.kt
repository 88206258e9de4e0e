package com.quaranix.messenger.android.io

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import org.junit.After
import androidx.work.testing.TestDriver
import androidx.work.testing.WorkManagerTestInitHelper
import com.quaranix.messenger.android.feature.home.DetailScreensTest.Companion.awaitOnMain
import com.quaranix.messenger.android.feature.main.MainActivityStartTest
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.quaranix.messenger.android.feature.channel.ChatWalk.channelList
import com.quaranix.messenger.android.feature.channel.ChatWalk.row
import com.quaranix.messenger.android.feature.channel.ChatWalk.rows
import com.quaranix.messenger.android.feature.channel.ChatWalk.tap
import com.quaranix.messenger.android.feature.channel.ChatWalk.tapRow
import com.quaranix.messenger.android.feature.channel.ChatWalk.textView
import com.quaranix.messenger.android.feature.channel.GroupChannelActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import server.StandInRule
import java.io.File

/**
 * The background work the app schedules as it starts, run through WorkManager's test driver: the
 * app starts again (its application's start) on the test WorkManager, and a worker runs once its
 * constraints and delays are met.
 */
@RunWith(MainActivityStartTest.ProvidersFirst::class)
class BackgroundWorkTest {
    @get:Rule
    val standIn = StandInRule()

    @After
    fun realWorkManager() = leaveTestWorkManager()

    private fun restartOnTestWorkManager() = restartOnTestWorkManager(standIn)

    private fun TestDriver.run(name: String) = run(standIn, name)

    @Test
    fun aSessionTheServerNoLongerAcceptsSignsTheUserOut() {
        standIn.signIn()
        online(standIn)
        val driver = restartOnTestWorkManager()
        assertTrue(standIn.app.sharedPrefsStorage.isLoggedIn())
        // The company's server ends the session.
        standIn.standIn.sessions.clear()
        val before = standIn.standIn.requests.size

        driver.run("SessionCheckWorker")

        awaitOnMain { !standIn.app.sharedPrefsStorage.isLoggedIn() }
        assertFalse(standIn.app.sharedPrefsStorage.isLoggedIn())
        assertTrue(standIn.standIn.requests.drop(before).any { it.path == "/web/csrf" })
    }

    @Test
    fun theStorageCleanupRemovesStagedFiles() {
        standIn.signIn()
        // Files staged for sharing into the app, left behind.
        val staged = listOf(File(standIn.app.filesDir, "uploads/photo.jpg"), File(standIn.app.filesDir, "attachments/report.pdf"))
        staged.forEach { it.parentFile!!.mkdirs(); it.writeText("left over") }
        val driver = restartOnTestWorkManager()

        driver.run("StorageCleanupWorker")

        awaitOnMain { staged.none { it.exists() } }
        assertTrue(staged.none { it.exists() })
    }

    @Test
    fun aDownloadChosenForAnAttachmentFetchesItsFileFromTheServer() {
        online(standIn)
        // The transfer manager binds WorkManager once, when the start first needs it.
        val driver = restartOnTestWorkManager()
        val (home, list) = standIn.channelList()
        val screen = home.tapRow<GroupChannelActivity>(list.binding.channelsFragmentRecyclerView, "Team talk")
        awaitOnMain { screen.binding.unreadList.row("plan.txt") != null }
        screen.binding.unreadList.row("plan.txt")!!.performLongClick()
        awaitOnMain { screen.supportFragmentManager.fragments.any { it is BottomSheetDialogFragment } }
        val sheet = screen.supportFragmentManager.fragments.filterIsInstance<BottomSheetDialogFragment>().single()
        sheet.dialog!!.window!!.decorView.textView("Download").tap()

        // The transfer waits for a connected network, as the app queued it.
        val (id, serverId) = standIn.rows("SELECT id, serverId FROM attachment WHERE name = ?", "plan.txt").single()
        val work = WorkManager.getInstance(standIn.app).getWorkInfosForUniqueWork(id!!).get().single()
        driver.setAllConstraintsMet(work.id)
        val cached = File(standIn.app.cacheDir, "attachments/plan-$serverId.txt")
        awaitOnMain { WorkManager.getInstance(standIn.app).getWorkInfoById(work.id).get()!!.state == WorkInfo.State.SUCCEEDED }
        assertEquals("Ship it on time.", cached.readText())
        assertTrue(standIn.standIn.requests.any { it.path == "/web/message-channels/channel-1/attachments/attachment-1" })
    }

    companion object {
        /** The device reports its network as connected to the internet (Robolectric's reports no capabilities). */
        fun online(standIn: StandInRule) {
            val connectivity = standIn.app.getSystemService(ConnectivityManager::class.java)!!
            val internet = ShadowNetworkCapabilities.newInstance()
            shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, internet)
        }

        /** Starts the app again with WorkManager's test driver in place, so its start schedules its work there. */
        fun restartOnTestWorkManager(standIn: StandInRule): TestDriver {
            val app = standIn.app
            WorkManagerTestInitHelper.initializeTestWorkManager(app, app.workManagerConfiguration,
                WorkManagerTestInitHelper.ExecutorsMode.LEGACY_OVERRIDE_WITH_SYNCHRONOUS_EXECUTORS)
            app.onCreate()
            standIn.idle()
            return WorkManagerTestInitHelper.getTestDriver(app)!!
        }

        /**
         * Puts the app's own WorkManager back for the tests that follow in this JVM (the test one is held in a static).
         * The test one's database stays open: a worker the test saw finish still takes its last steps in it on
         * WorkManager's own thread, and a closed database throws there, which ends the JVM.
         */
        fun leaveTestWorkManager() {
            WorkManagerImpl.setDelegate(null)
        }

        /** Lets the periodic work [name], as the app scheduled it, run once. */
        fun TestDriver.run(standIn: StandInRule, name: String) {
            val work = WorkManager.getInstance(standIn.app).getWorkInfosForUniqueWork(name).get().single()
            setAllConstraintsMet(work.id)
            setInitialDelayMet(work.id)
            setPeriodDelayMet(work.id)
        }
    }
}
