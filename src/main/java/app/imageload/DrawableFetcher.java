/*
 * A fetcher for image data already in memory, where kind chooses the handling. A Bitmap is wrapped
 * as a BitmapDrawable. A ByteBuffer is copied into an okio Buffer and returned as a CacheSource
 * backed by the cache directory. A Drawable is returned as it is unless it is a vector, which is
 * rasterized with the request's config and size settings. Every result carries data source 2.
 */
package app.imageload;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import q7.ImageDisposer;
import app.persistence.cursor.BitmapConverter;
import app.viewtarget.RequestOptions;

import java.io.File;
import java.nio.ByteBuffer;

import kotlin.coroutines.Continuation;

import okio.Buffer;

import util.throttle.CacheSource;

public final class DrawableFetcher implements Fetcher {
    // 0 wraps a bitmap, 1 buffers a byte buffer, else converts vector drawables to bitmaps
    public final int kind;
    /**
     * Holds a Bitmap, a ByteBuffer or a Drawable to match kind; a mismatch throws
     * ClassCastException in fetch.
     */
    public final Object data;
    public final RequestOptions options;

    public DrawableFetcher(Object obj, RequestOptions options, int kind) {
        this.kind = kind;
        this.data = obj;
        this.options = options;
    }

    @Override // app.imageload.Fetcher
    public final Object fetch(Continuation continuation) {
        Drawable bitmapDrawable;
        boolean isVector = false;
        int kind = this.kind;
        RequestOptions options = this.options;
        Object data = this.data;
        switch (kind) {
            case 0:
                bitmapDrawable = new BitmapDrawable(options.context.getResources(), (Bitmap) data);
                return new DrawableResult(bitmapDrawable, false, 2);
            case 1:
                Buffer buffer;
                // The write consumes the bytes remaining in the ByteBuffer, and finally puts its
                // position back to 0 even if the write throws. For example, a 100-byte buffer ends
                // at position 100 after the copy and is reset to 0.
                try {
                    buffer = new Buffer();
                    buffer.write((ByteBuffer) data);
                } finally {
                    ((java.nio.Buffer) (ByteBuffer) data).position(0);
                }
                Context context = options.context;
                ImageDisposer.ALLOWED_CONFIGS.getClass();
                File cacheDir = context.getCacheDir();
                // Makes sure the directory exists before CacheSource receives it; the result is
                // ignored, since mkdirs returns false for a directory that already exists.
                cacheDir.mkdirs();
                return new SourceResult(new CacheSource(buffer, cacheDir, null), null, 2);
            default:
                Drawable drawable = (Drawable) data;
                ImageDisposer.ALLOWED_CONFIGS.getClass();
                // Both platform and compat vector drawables count as vectors; any other drawable
                // is returned unchanged with isSampled false.
                if (drawable instanceof VectorDrawable || drawable instanceof VectorDrawableCompat) {
                    isVector = true;
                }
                if (isVector) {
                    // Rasterizes with config, size, width and allowHardware from the options; the
                    // resulting DrawableResult reports isSampled true.
                    drawable = new BitmapDrawable(options.context.getResources(), BitmapConverter.drawableToBitmap(drawable, options.config, options.size, options.width, options.allowHardware));
                }
                return new DrawableResult(drawable, isVector, 2);
        }
    }
}
