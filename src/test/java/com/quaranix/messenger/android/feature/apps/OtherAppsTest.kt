package com.quaranix.messenger.android.feature.apps

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quaranix.bito.engage.android.R
import com.quaranix.messenger.android.feature.apps.documents.DocumentsAppTest.Companion.openCommunity
import com.quaranix.messenger.android.feature.apps.documents.DocumentsAppTest.Companion.tab
import com.quaranix.messenger.android.feature.globalsearch.GlobalSearchTest.Companion.next
import com.quaranix.messenger.android.feature.globalsearch.GlobalSearchTest.Companion.tapRow
import com.quaranix.messenger.android.feature.home.DetailScreensTest.Companion.awaitOnMain
import com.quaranix.messenger.android.feature.home.DetailScreensTest.Companion.shows
import com.quaranix.messenger.android.feature.main.MainActivityStartTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import server.StandInRule

/** A signed-in user lists all apps of a community and opens one of them in the apps screen. */
@RunWith(MainActivityStartTest.ProvidersFirst::class)
class OtherAppsTest {
    @get:Rule
    val standIn = StandInRule()

    @Test
    fun aCommunitysAppsAreListedAndOneOpens() {
        val community = standIn.openCommunity().tab("All apps")
        val list = community.findViewById<RecyclerView>(R.id.allAppsList)!!
        awaitOnMain { list.shows("Questions") }
        assertTrue(list.shows("Handbook") && list.shows("Documents") && list.shows("Welcome"))

        list.tapRow("Documents")
        val apps = community.next() as OtherAppsActivity
        assertEquals("Documents", apps.supportActionBar!!.title)
        val screen = apps.window.decorView as ViewGroup
        awaitOnMain { screen.shows("Holiday plan.pdf") }
        assertTrue(screen.shows("Guides"))
    }
}
