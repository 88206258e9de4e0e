/*
 * Turns a file path and MIME type into a FileRequestBody for upload. If the compressor throws
 * IOException, the error is logged and the original file is sent instead, so that failure does not
 * stop the upload. The coyoApi field is not used here.
 */
package app.repository;

import com.quaranix.messenger.android.io.api.CoyoApiInterface;

import java.io.File;
import java.io.IOException;
import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;

/** Builds request bodies for attachments, compressing image files other than GIFs unless told to skip it. */
public final class MediaFileFactory {
	public final CoyoApiInterface coyoApi;
	public final app.core2.ImageFileCompressor imageCompressor;

	public MediaFileFactory(CoyoApiInterface coyoApiInterface, app.core2.ImageFileCompressor imageCompressor) {
		Intrinsics.checkNotNullParameter(coyoApiInterface, "coyoApiInterface");
		Intrinsics.checkNotNullParameter(imageCompressor, "imageCompressor");
		coyoApi = coyoApiInterface;
		this.imageCompressor = imageCompressor;
	}

	public final app.sync.FileRequestBody createMediaFile(String mimeType, String uri, boolean skipCompression) {
		Intrinsics.checkNotNullParameter(mimeType, "mimeType");
		Intrinsics.checkNotNullParameter(uri, "uri");
		app.sync.FileRequestBody requestBody;
		// Example: even if isImage accepts image/gif, a GIF still takes the else branch, and so
		// does any type when skipCompression is true.
		if (app.attachments.ViewUtils.isImage(mimeType) && !Intrinsics.areEqual(mimeType, "image/gif") && !skipCompression) {
            // MediaType.get throws IllegalArgumentException for a malformed MIME type, in either
            // branch.
            okhttp3.MediaType mediaType = okhttp3.MediaType.get(mimeType);
            File file2;
            try {
                file2 = ((app.core2.ImageFileCompressor) imageCompressor).compressFile(new File(uri));
            } catch (IOException ex) {
                logging.Logger.INSTANCE.logError(ex);
                file2 = new File(uri);
            }
            Intrinsics.checkNotNullParameter(mediaType, "mediaType");
            Intrinsics.checkNotNullParameter(file2, "file");
            requestBody = new app.sync.FileRequestBody(file2, mediaType);
        } else {
            okhttp3.MediaType mediaType = okhttp3.MediaType.get(mimeType);

            // The uri string is used directly as a filesystem path; it is not parsed as a URI.
            File fileObj = new File(uri);

            Intrinsics.checkNotNullParameter(mediaType, "mediaType");
            Intrinsics.checkNotNullParameter(fileObj, "file");
            requestBody = new app.sync.FileRequestBody(fileObj, mediaType);
        }

        return requestBody;
	}
}
