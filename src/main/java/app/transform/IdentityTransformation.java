package app.transform;

import com.bumptech.glide.GlideContext;

import java.security.MessageDigest;

import app.image.option.ImageTransformation;

import resource.ChannelHolder;

/**
 * No-op transformation. It returns its input unchanged and adds nothing to the disk cache key, so
 * cache lookups are unaffected.
 */
public final class IdentityTransformation implements ImageTransformation {
    public static final IdentityTransformation identity = new IdentityTransformation();

    @Override
    public final ChannelHolder transform(GlideContext current, ChannelHolder resize, int width, int height) {
        return resize;
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest key) {
    }

}
