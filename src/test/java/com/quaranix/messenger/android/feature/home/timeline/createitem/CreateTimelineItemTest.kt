package com.quaranix.messenger.android.feature.home.timeline.createitem

import android.app.Activity
import android.content.Intent
import android.os.Looper
import app.actions.UploadProgress
import com.quaranix.messenger.android.feature.main.MainActivityStartTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A signed-in user writes a post on a timeline. */
@RunWith(MainActivityStartTest.ProvidersFirst::class)
class CreateTimelineItemTest {
    @Test
    fun aCreatedPostClosesTheScreenWithOk() {
        MainActivityStartTest.signedIn()
        // Started as the navigator's openCreateTimelineItem starts it, for the user's own timeline.
        val intent = Intent(RuntimeEnvironment.getApplication(), CreateTimelineItemActivity::class.java).putExtra("senderId", "user-1")
        val screen = Robolectric.buildActivity(CreateTimelineItemActivity::class.java, intent).setup().get()
        assertFalse(screen.isFinishing)
        // The server's answer is out of reach: the post ends as SubmitTimelineItem ends a successful one.
        screen.viewModel.editingState.value = UploadProgress.COMPLETED
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(screen.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
    }
}
