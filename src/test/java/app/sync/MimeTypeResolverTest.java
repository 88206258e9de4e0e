/*
 * Checks MimeTypeResolver in both directions. A path's extension gives a MIME type whatever its
 * case, with application/octet-stream when there is no extension. A MIME type gives an extension,
 * with bin for an unknown type and null for null.
 */
package app.sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MimeTypeResolverTest {
    private final MimeTypeResolver resolver = new MimeTypeResolver();

    @Test
    public void anUploadGetsItsTypeFromTheExtensionInAnyCase() {
        assertEquals("image/png", resolver.getMimeTypeFromPath("/sdcard/DCIM/photo.PNG"));
        assertEquals("audio/x-m4a", resolver.getMimeTypeFromPath("voice.m4a"));
        // A name with no extension falls back to application/octet-stream.
        assertEquals("application/octet-stream", resolver.getMimeTypeFromPath("README"));
    }

    @Test
    public void aDownloadGetsAnExtensionForItsType() {
        assertEquals("pdf", resolver.getExtensionFromMimeType("application/pdf"));
        assertEquals("bin", resolver.getExtensionFromMimeType("application/x-unknown"));
        // A null type gives null rather than the bin fallback.
        assertNull(resolver.getExtensionFromMimeType(null));
    }
}
