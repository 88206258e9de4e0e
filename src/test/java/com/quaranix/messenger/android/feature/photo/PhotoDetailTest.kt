package com.quaranix.messenger.android.feature.photo

import android.content.Intent
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import com.github.chrisbanes.photoview.PhotoView
import com.quaranix.bito.engage.android.R
import com.quaranix.messenger.android.feature.apps.documents.DocumentsAppTest.Companion.openCommunity
import com.quaranix.messenger.android.feature.apps.documents.DocumentsAppTest.Companion.tab
import com.quaranix.messenger.android.feature.fileDetails.FileDetailsActivity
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
import org.robolectric.Shadows.shadowOf
import server.StandInRule
import java.util.Base64

/** A signed-in user opens an image file of a documents app full size, zooms into it and shares it. */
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
    fun anImageOpensFullSizeZoomsAndIsShared() {
        val community = standIn.openCommunity().tab("Documents")
        // The image is the folder's last file: the user scrolls down to it.
        val files = community.findViewById<RecyclerView>(R.id.documentList)!!
        awaitOnMain { (files.adapter?.itemCount ?: 0) == 3 }
        files.scrollToPosition(2)
        community.window.decorView.tapRow("Team photo.png")
        val details = community.next() as FileDetailsActivity
        val preview = details.findViewById<ImageView>(R.id.fileImagePreview)!!
        awaitOnMain { preview.isShown && preview.hasOnClickListeners() }
        // The preview shows the image's middle over the view's full width.
        awaitOnMain { preview.drawable is BitmapDrawable && preview.height > 0 }
        assertEquals(preview.width.toFloat(), RectF(preview.drawable.bounds).also { preview.imageMatrix.mapRect(it) }.width(), 1f)
        // Above the image, its name and size.
        awaitOnMain { details.window.decorView.shows("70 B • PNG") }
        assertTrue(details.window.decorView.shows("Team photo.png") && details.window.decorView.shows("70 B • PNG"))
        preview.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val photo = details.next() as PhotoDetailActivity

        // The screen shows a progress spinner until the image comes; Share shares only a loaded image.
        awaitOnMain { photo.findViewById<PhotoView>(R.id.photoDetailImageView)?.drawable.let { it != null && it !is CircularProgressDrawable } && standIn.standIn.requests.any { it.path!!.startsWith("/web/senders/community-1/documents/file-photo") } }
        val image = photo.findViewById<PhotoView>(R.id.photoDetailImageView)!!
        image.pinch(200f, 400f)
        assertTrue(image.scale > 1.5f)

        // Share hands the image file, through the app's file provider, to the system's share sheet.
        shadowOf(photo).clickMenuItem(R.id.photoDetailsMenuShare)
        var share: Intent? = null
        awaitOnMain { share = generateSequence { shadowOf(photo).nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_SEND }; share != null }
        assertEquals("image/png", share!!.type)
        val stream = share!!.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        val bytes = photo.contentResolver.openInputStream(stream)!!.use { it.readBytes() }
        assertEquals(standIn.standIn.list("files").first { it["id"] == "file-photo" }["content"], Base64.getEncoder().encodeToString(bytes))
    }
}
