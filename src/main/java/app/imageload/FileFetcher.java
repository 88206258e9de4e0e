/*
 * A fetcher that exposes a local File as a file-system source and looks up its MIME type from the
 * file extension; the result carries data source 3.
 */
package app.imageload;

import android.webkit.MimeTypeMap;

import app.files.FileExtensions;

import java.io.File;

import kotlin.coroutines.Continuation;
import kotlin.io.FilesKt;

import okio.FileSystem;
import okio.Path;

import util.throttle.FileSystemSource;

public final class FileFetcher implements Fetcher {
    public final File file;

    public FileFetcher(File file) {
        this.file = file;
    }

    @Override // app.imageload.Fetcher
    public final Object fetch(Continuation continuation) {
        String separator = Path.DIRECTORY_SEPARATOR;
        File file = this.file;
        Path path = FileExtensions.toPath(file);
        FileSystem fileSystem = jr.l_2.a;
        FileSystemSource source = new FileSystemSource(path, fileSystem, null, null);
        // The type comes from the extension alone. An unknown or empty extension gives null, which
        // SourceResult accepts; for example, photo.jpg yields the registered type for jpg.
        String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(FilesKt.getExtension(file));
        return new SourceResult(source, mimeType, 3);
    }
}
