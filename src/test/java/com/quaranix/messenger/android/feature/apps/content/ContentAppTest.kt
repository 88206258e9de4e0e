/*
 * Opens the community's "Welcome" tab, waits for its welcome text and checks that the text came
 * from a request for the content app's widget layout.
 */
package com.quaranix.messenger.android.feature.apps.content

import com.quaranix.messenger.android.feature.apps.documents.DocumentsAppTest.Companion.openCommunity
import com.quaranix.messenger.android.feature.apps.documents.DocumentsAppTest.Companion.tab
import com.quaranix.messenger.android.feature.home.DetailScreensTest.Companion.awaitOnMain
import com.quaranix.messenger.android.feature.home.DetailScreensTest.Companion.shows
import com.quaranix.messenger.android.feature.main.MainActivityStartTest
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import server.StandInRule

/** A signed-in user opens a community's content app. */
@RunWith(MainActivityStartTest.ProvidersFirst::class)
class ContentAppTest {
    @get:Rule
    val standIn = StandInRule()

    @Test
    fun theContentAppShowsItsWidgetsFromTheServer() {
        val screen = standIn.openCommunity().tab("Welcome").window.decorView
        awaitOnMain { screen.shows("Welcome to Engineering") }
        assertTrue(screen.shows("Welcome to Engineering"))
        // The path is matched by its prefix only, so any query after "?" passes; path!! assumes
        // every recorded request has a path.
        assertTrue(standIn.standIn.requests.any { it.path!!.startsWith("/web/widget-layouts/app-content-app-content?") })
    }
}
