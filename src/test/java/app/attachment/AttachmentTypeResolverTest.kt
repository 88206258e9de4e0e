/*
 * Checks, under Robolectric with a plain Application, how AttachmentTypeResolver turns a MIME type
 * or a file name into an AttachmentType, by calling it directly.
 */
package app.attachment

import android.app.Application
import com.quaranix.messenger.android.io.model.AttachmentType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AttachmentTypeResolverTest {
    @Test
    fun aVoiceMessageIsToldApartFromOtherAudioByItsMimeType() {
        // The resolver tells audio/x-m4a apart as a voice message while audio/mpeg stays plain
        // audio, and a null MIME type falls back to FILE.
        assertEquals(AttachmentType.VOICE_MESSAGE, AttachmentTypeResolver.fromMimeType("audio/x-m4a"))
        assertEquals(AttachmentType.AUDIO, AttachmentTypeResolver.fromMimeType("audio/mpeg"))
        assertEquals(AttachmentType.EXCEL, AttachmentTypeResolver.fromMimeType("application/vnd.ms-excel"))
        assertEquals(AttachmentType.FILE, AttachmentTypeResolver.fromMimeType(null))
    }

    @Test
    fun aFileNameIsTypedByTheTextAfterItsLastDotInAnyCase() {
        // Only the text after the last dot counts, so "Q3.report.PDF" gives PDF despite its
        // earlier dot and upper case; a name without a dot gives UNKNOWN.
        assertEquals(AttachmentType.PDF, AttachmentTypeResolver.fromFileExtension("Q3.report.PDF"))
        assertEquals(AttachmentType.ZIP, AttachmentTypeResolver.fromFileExtension("photos.zip"))
        assertEquals(AttachmentType.UNKNOWN, AttachmentTypeResolver.fromFileExtension("README"))
    }
}
