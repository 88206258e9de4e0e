package com.quaranix.messenger.android.feature.photo

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.github.chrisbanes.photoview.PhotoView
import com.quaranix.bito.engage.android.R
import com.quaranix.messenger.android.feature.apps.documents.DocumentsAppTest.Companion.openCommunity
import com.quaranix.messenger.android.feature.apps.documents.DocumentsAppTest.Companion.tab
import com.quaranix.messenger.android.feature.fileDetails.FileDetailsActivity
import com.quaranix.messenger.android.feature.globalsearch.GlobalSearchTest.Companion.next
import com.quaranix.messenger.android.feature.globalsearch.GlobalSearchTest.Companion.tapRow
import com.quaranix.messenger.android.feature.home.DetailScreensTest.Companion.awaitOnMain
import com.quaranix.messenger.android.feature.main.MainActivityStartTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import server.StandInRule

/** A signed-in user opens an image file of a documents app full size and zooms into it. */
@RunWith(MainActivityStartTest.ProvidersFirst::class)
class PhotoDetailTest {
    @get:Rule
    val standIn = StandInRule()

    /** Two fingers on the view move apart from [from] to [to] pixels, as a pinch to zoom does. */
    private fun View.pinch(from: Float, to: Float) {
        val time = SystemClock.uptimeMillis()
        fun event(action: Int, span: Float, pointers: Int) = MotionEvent.obtain(time, SystemClock.uptimeMillis(), action, pointers,
            Array(pointers) { MotionEvent.PointerProperties().apply { id = it; toolType = MotionEvent.TOOL_TYPE_FINGER } },
            Array(pointers) { MotionEvent.PointerCoords().apply { x = 300f + (if (it == 0) -span else span) / 2; y = 300f; pressure = 1f; size = 1f } },
            0, 0, 1f, 1f, 0, 0, 0, 0)
        dispatchTouchEvent(event(MotionEvent.ACTION_DOWN, from, 1))
        dispatchTouchEvent(event(MotionEvent.ACTION_POINTER_DOWN or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT), from, 2))
        for (step in 1..10) dispatchTouchEvent(event(MotionEvent.ACTION_MOVE, from + (to - from) * step / 10, 2))
        dispatchTouchEvent(event(MotionEvent.ACTION_POINTER_UP or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT), to, 2))
        dispatchTouchEvent(event(MotionEvent.ACTION_UP, to, 1))
    }

    @Test
    fun anImageOpensFullSizeAndZooms() {
        val community = standIn.openCommunity().tab("Documents")
        // The image is the folder's last file: the user scrolls down to it.
        val files = community.findViewById<RecyclerView>(R.id.documentList)!!
        awaitOnMain { (files.adapter?.itemCount ?: 0) == 3 }
        files.scrollToPosition(2)
        community.window.decorView.tapRow("Team photo.png")
        val details = community.next() as FileDetailsActivity
        val preview = details.findViewById<View>(R.id.fileImagePreview)!!
        awaitOnMain { preview.isShown && preview.hasOnClickListeners() }
        preview.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val photo = details.next() as PhotoDetailActivity

        awaitOnMain { photo.findViewById<PhotoView>(R.id.photoDetailImageView)?.drawable != null && standIn.standIn.requests.any { it.path!!.startsWith("/web/senders/community-1/documents/file-photo") } }
        val image = photo.findViewById<PhotoView>(R.id.photoDetailImageView)!!
        image.pinch(200f, 400f)
        assertTrue(image.scale > 1.5f)
    }
}
