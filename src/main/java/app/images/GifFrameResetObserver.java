package app.images;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * The transformation a chat GIF is loaded with: each frame is drawn onto a cleared bitmap of the
 * same size, so nothing of an earlier frame that a pooled bitmap held shows through a transparent
 * part of the next one.
 */
public final class GifFrameResetObserver extends BitmapTransformation {
    private static final String ID = "app.images.GifFrameResetObserver";
    private static final byte[] ID_BYTES = ID.getBytes(StandardCharsets.UTF_8);

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap.Config config = toTransform.getConfig() != null ? toTransform.getConfig() : Bitmap.Config.ARGB_8888;
        Bitmap frame = pool.get(toTransform.getWidth(), toTransform.getHeight(), config);
        frame.eraseColor(Color.TRANSPARENT);
        new Canvas(frame).drawBitmap(toTransform, 0f, 0f, null);
        return frame;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GifFrameResetObserver;
    }

    @Override
    public int hashCode() {
        return ID.hashCode();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
    }
}
