/*
 * Reports the byte size behind a Uri, first by treating it as a plain file path and otherwise
 * through the content resolver.
 */
package app.core2;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public final class UriSizeResolver {
    public final Context context;

    public UriSizeResolver(Context applicationContext) {
        Intrinsics.checkNotNullParameter(applicationContext, "applicationContext");
        this.context = applicationContext;
    }

    public final long getFileSize(Uri uri) {
        try {
            long length;
            Intrinsics.checkNotNullParameter(uri, "uri");
            File file = new File(uri.toString());
            if (file.exists()) {
                length = file.length();
            } else {
                // Opening can throw, for example FileNotFoundException, which reaches the caller
                // unwrapped through rethrow.
                AssetFileDescriptor assetFileDescriptorOpenAssetFileDescriptor = this.context.getContentResolver().openAssetFileDescriptor(uri, "r");
                // getLength may return AssetFileDescriptor.UNKNOWN_LENGTH (-1), which is passed on
                // as is; a null descriptor gives 0.
                Long lValueOf = assetFileDescriptorOpenAssetFileDescriptor != null ? Long.valueOf(assetFileDescriptorOpenAssetFileDescriptor.getLength()) : null;
                if (assetFileDescriptorOpenAssetFileDescriptor != null) {
                    assetFileDescriptorOpenAssetFileDescriptor.close();
                }
                length = lValueOf != null ? lValueOf.longValue() : 0L;
            }
            return length;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any exception unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
