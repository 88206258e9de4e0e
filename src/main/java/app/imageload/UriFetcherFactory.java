/*
 * One factory class that serves seven data types, with kind fixed at construction. Bitmaps, byte
 * buffers and drawables go to DrawableFetcher with kinds 0, 1 and 2, and files go to FileFetcher;
 * these branches always return a fetcher. Asset, content and resource Uris go through
 * createForUri, which returns a fetcher only when the Uri matches and null otherwise.
 */
package app.imageload;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import app.imageloader.ImageLoader;
import q7.ImageDisposer;
import app.viewtarget.RequestOptions;

import java.io.File;
import java.nio.ByteBuffer;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class UriFetcherFactory implements FetcherFactory {
    // Selects the data type handled: 0 asset uri, 1 bitmap, 2 byte buffer, 3 content uri, 4 drawable, 5 file, else resource uri
    public final int kind;

    public UriFetcherFactory(int kind) {
        this.kind = kind;
    }

    @Override // app.imageload.FetcherFactory
    public final Fetcher create(Object data, RequestOptions options, ImageLoader loader) {
        Fetcher fetcher;
        int kind = this.kind;
        Fetcher drawableFetcher;
        // data is cast to the type this kind expects; any other type throws ClassCastException.
        switch (kind) {
            case 0:
                fetcher = createForUri((Uri) data, options);
                return fetcher;
            case 1:
                Bitmap bitmap = (Bitmap) data;
                drawableFetcher = new DrawableFetcher(bitmap, options, 0);
                return drawableFetcher;
            case 2:
                ByteBuffer byteBuffer = (ByteBuffer) data;
                drawableFetcher = new DrawableFetcher(byteBuffer, options, 1);
                return drawableFetcher;
            case 3:
                fetcher = createForUri((Uri) data, options);
                return fetcher;
            case 4:
                Drawable drawable = (Drawable) data;
                drawableFetcher = new DrawableFetcher(drawable, options, 2);
                return drawableFetcher;
            case 5:
                File file = (File) data;
                return new FileFetcher(file);
            default:
                fetcher = createForUri((Uri) data, options);
                return fetcher;
        }
    }

    public final Fetcher createForUri(Uri uri, RequestOptions options) {
        int kind = this.kind;
        switch (kind) {
            case 0:
                ImageDisposer.ALLOWED_CONFIGS.getClass();
                if (Intrinsics.areEqual(uri.getScheme(), "file") && Intrinsics.areEqual(CollectionsKt.firstOrNull(uri.getPathSegments()), "android_asset")) {
                    return new UriFetcher(uri, options, 0);
                }
                return null;
            case 3:
                // Content Uris get UriFetcher kind 1; asset Uris above get kind 0.
                return matchesScheme(uri) ? new UriFetcher(uri, options, 1) : null;
            default:
                // Reached from create only for kind 6 and above, and only android.resource Uris
                // get a ResourceUriFetcher.
                return matchesScheme(uri) ? new ResourceUriFetcher(uri, options) : null;
        }
    }

    /**
     * Kind 3 accepts the content scheme and every other kind accepts android.resource; kind 0 does
     * its own check and never calls this.
     */
    public final boolean matchesScheme(Uri uri) {
        int kind = this.kind;
        switch (kind) {
            case 3:
                return Intrinsics.areEqual(uri.getScheme(), "content");
            default:
                return Intrinsics.areEqual(uri.getScheme(), "android.resource");
        }
    }
}
