package app.bitmap;

import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideContext;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;
import com.bumptech.glide.request.target.Target;

import java.security.MessageDigest;

import app.image.option.ImageTransformation;

/**
 * First step of a bubble image chain: crops the bitmap to the requested size, keeping its centre,
 * so the corner steps after it round the edges that are really shown. Resources that hold no
 * bitmap pass through unchanged.
 */
public final class BaseTransformation implements ImageTransformation {
    private static final String ID = "app.bitmap.BaseTransformation";

    @Override
    public Resource transform(GlideContext context, Resource input, int outputWidth, int outputHeight) {
        if (!(input.get() instanceof Bitmap)) {
            return input;
        }
        Bitmap source = (Bitmap) input.get();
        int width = outputWidth == Target.SIZE_ORIGINAL ? source.getWidth() : outputWidth;
        int height = outputHeight == Target.SIZE_ORIGINAL ? source.getHeight() : outputHeight;
        BitmapPool pool = Glide.get(context).getBitmapPool();
        Bitmap cropped = TransformationUtils.centerCrop(pool, source, width, height);
        return cropped == source ? input : BitmapResource.obtain(cropped, pool);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(ID.getBytes(CHARSET));
    }

    @Override
    public boolean equals(Object object) {
        return object instanceof BaseTransformation;
    }

    @Override
    public int hashCode() {
        return ID.hashCode();
    }
}
