/*
 * Maps between file extensions and MIME types, using Android's MimeTypeMap and two fixed local
 * tables. getExtensionFromMimeType asks the platform first and otherwise searches the larger table
 * by value. getMimeTypeFromPath tries the small override table, then the platform, then the larger
 * table. Unknown values fall back to "bin" for extensions and "application/octet-stream" for MIME
 * types.
 */
package app.sync;

import android.webkit.MimeTypeMap;

import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Map.Entry;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

public final class MimeTypeResolver {
    public final MimeTypeMap mimeTypeMap;
    /**
     * Checked before the platform map in getMimeTypeFromPath, so its entries win; it holds only
     * m4a.
     */
    public final Map<String, String> extraMimeTypes;
    /**
     * mapOf keeps insertion order, which decides the extension the reverse lookup returns when
     * several share a type: image/jpeg gives jpg, not jpeg or jpe.
     */
    public final Map<String, String> mimeTypesByExtension;

    public MimeTypeResolver() {
        super();
        MimeTypeMap singleton = MimeTypeMap.getSingleton();
        Intrinsics.checkNotNullExpressionValue(singleton, "getSingleton()");
        Intrinsics.checkNotNullParameter(singleton, "mimeTypeMap");
        this.mimeTypeMap = singleton;
        Map mimeTypes = MapsKt.mapOf(TuplesKt.to("m4a", "audio/x-m4a"));
        this.extraMimeTypes = mimeTypes;
        mimeTypes = MapsKt.mapOf(
                TuplesKt.to("jpg", "image/jpeg"),
                TuplesKt.to("jpeg", "image/jpeg"),
                TuplesKt.to("jpe", "image/jpeg"),
                TuplesKt.to("png", "image/png"),
                TuplesKt.to("bmp", "image/bmp"),
                TuplesKt.to("gif", "image/gif"),
                TuplesKt.to("svg", "image/svg+xml"),
                TuplesKt.to("svgz", "image/svg+xml"),
                TuplesKt.to("tiff", "image/tiff"),
                TuplesKt.to("tif", "image/tiff"),
                TuplesKt.to("psd", "image/vnd.adobe.photoshop"),
                TuplesKt.to("webp", "image/webp"),
                TuplesKt.to("mp3", "audio/mpeg"),
                TuplesKt.to("ogg", "audio/ogg"),
                TuplesKt.to("wav", "audio/x-wav"),
                TuplesKt.to("weba", "audio/webm"),
                TuplesKt.to("avi", "video/x-msvideo"),
                TuplesKt.to("mp4", "video/mp4"),
                TuplesKt.to("mpg", "video/mpeg"),
                TuplesKt.to("mpeg", "video/mpeg"),
                TuplesKt.to("pdf", "application/pdf"),
                TuplesKt.to("xml", "application/xml"),
                TuplesKt.to("html", "text/html"),
                TuplesKt.to("htm", "text/html"),
                TuplesKt.to("csv", "text/csv"),
                TuplesKt.to("css", "text/css"));
        this.mimeTypesByExtension = mimeTypes;
    }

    /**
     * Returns null for a null MIME type. For example, "image/jpeg" unknown to the platform gives
     * "jpg", the first matching entry, and "foo/bar" gives "bin".
     */
    public final String getExtensionFromMimeType(String mimeType) {
        String extension = null;
        if (mimeType != null) {
            Object match;
            // A platform answer always takes priority over the local table.
            String ext = this.mimeTypeMap.getExtensionFromMimeType(mimeType);
            String result;
            if (ext != null) {
                result = ext;
            } else {
                lookup:
                {
                    extension = "bin";
                    Iterator iterator = this.mimeTypesByExtension.entrySet().iterator();

                    // A linear scan for the first entry whose value equals mimeType exactly. The
                    // comparison is case-sensitive, so "IMAGE/JPEG" does not match.
                    while (true) {
                        if (iterator.hasNext()) {
                            match = iterator.next();
                            if (!Intrinsics.areEqual(((Entry) match).getValue(), mimeType)) {
                                continue;
                            }
                            break;
                        }

                        match = null;
                        break;
                    }

                    Entry entry = (Entry) match;
                    result = extension;
                    if (entry != null) {
                        String key = (String) entry.getKey();
                        if (key != null) {
                            result = key;
                            break lookup;
                        }
                    }

                    result = extension;
                }
            }

            extension = result;
        }

        return extension;
    }

    /**
     * A path with no dot yields an empty extension, which neither local table contains, so the
     * result then depends on the platform and otherwise falls back to application/octet-stream.
     */
    public final String getMimeTypeFromPath(String filePath) {
        Intrinsics.checkNotNullParameter(filePath, "filePath");
        String resolved = "bin";
        String extension;
        if (filePath != null) {
            // Takes only the text after the last dot, so "a.tar.gz" gives "gz".
            extension = StringsKt.substringAfterLast(filePath, '.', "");
        } else {
            extension = null;
        }

        String mimeType = resolved;
        if (extension != null) {
            mimeType = extension;
        }

        Locale locale = Locale.US;
        // Lowercased with Locale.US so that matching does not depend on the device locale; for
        // example, "clip.M4A" gives "audio/x-m4a".
        String lowerExtension = mimeType.toLowerCase(locale);
        String extraType = this.extraMimeTypes.get(lowerExtension);
        mimeType = extraType;
        if (extraType == null) {
            lookup:
            {
                if (filePath != null) {
                    extension = StringsKt.substringAfterLast(filePath, '.', "");
                } else {
                    extension = null;
                }

                mimeType = resolved;
                if (extension != null) {
                    mimeType = extension;
                }

                // The platform map gets the extension as written, without lowercasing; a null
                // result falls through to the local table.
                mimeType = this.mimeTypeMap.getMimeTypeFromExtension(mimeType);
                resolved = mimeType;
                if (mimeType != null) {
                    break lookup;
                }

                if (filePath != null) {
                    extension = StringsKt.substringAfterLast(filePath, '.', "");
                } else {
                    extension = null;
                }

                mimeType = "bin";
                if (extension != null) {
                    mimeType = extension;
                }

                // This second local lookup uses the lowercased extension, so "photo.JPG" resolves
                // to image/jpeg here when the platform found no match.
                extension = mimeType.toLowerCase(locale);
                mimeType = this.mimeTypesByExtension.get(extension);
                // The final fallback when no table knows the extension.
                resolved = "application/octet-stream";
                if (mimeType != null) {
                    resolved = mimeType;
                }
            }

            mimeType = resolved;
        }

        return mimeType;
    }
}
