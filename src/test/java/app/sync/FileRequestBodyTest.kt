/*
 * Checks FileRequestBody, which streams a temp file into an okio sink. A full write copies every
 * byte and leaves progress at 100. If cancelled is set before writing, writeTo throws
 * UploadCancelledException.
 */
package app.sync

import android.app.Application
import android.os.Looper
import com.quaranix.messenger.android.io.network.UploadCancelledException
import okhttp3.MediaType.Companion.toMediaType
import okio.Buffer
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FileRequestBodyTest {
    /**
     * The bytes are 0 to 39999 cut to a byte, so the pattern repeats every 256 values and a lost
     * or shifted chunk breaks the comparison.
     */
    private val bytes = ByteArray(40000) { it.toByte() }
    private val body = FileRequestBody(File.createTempFile("upload", ".bin").apply { writeBytes(bytes) }, "application/octet-stream".toMediaType())

    @Test
    fun anUploadSendsTheWholeFileAndEndsAtFullProgress() {
        val sink = Buffer()
        body.writeTo(sink)
        // Draining the main looper lets any progress update posted there land before progress is
        // read.
        shadowOf(Looper.getMainLooper()).idle()

        assertArrayEquals(bytes, sink.readByteArray())
        assertEquals(100f, body.progress.value)
    }

    @Test
    fun aCancelledUploadStops() {
        body.cancelled.set(true)

        assertThrows(UploadCancelledException::class.java) { body.writeTo(Buffer()) }
    }
}
