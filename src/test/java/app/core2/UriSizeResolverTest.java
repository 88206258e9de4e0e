/*
 * Checks UriSizeResolver.getFileSize under Robolectric, for a plain file path and for a content
 * URI that no provider serves.
 */
package app.core2;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.FileNotFoundException;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UriSizeResolverTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void measuresAFileNamedByTheUri() throws Exception {
        // A Uri parsed from a bare path has no scheme; the size returned matches the file's 1234
        // written bytes.
        File file = File.createTempFile("attachment", ".bin");
        Files.write(file.toPath(), new byte[1234]);
        assertEquals(1234L, new UriSizeResolver(context).getFileSize(Uri.parse(file.getPath())));
    }

    /**
     * No provider serves the "nowhere" authority here, and the test expects the resulting
     * FileNotFoundException to reach the caller.
     */
    @Test(expected = FileNotFoundException.class)
    public void aContentUriThatNoProviderServesThrows() {
        new UriSizeResolver(context).getFileSize(Uri.parse("content://nowhere/attachment/1"));
    }
}
