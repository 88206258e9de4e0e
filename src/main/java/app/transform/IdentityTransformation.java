/*
 * A transformation that returns the given resource untouched, whatever the width and height, and
 * adds nothing to the disk cache key, leaving cache keys unchanged.
 */
package app.transform;

import com.bumptech.glide.GlideContext;

import java.security.MessageDigest;

import app.image.option.ImageTransformation;

import com.bumptech.glide.load.engine.Resource;

public final class IdentityTransformation implements ImageTransformation {
    public static final IdentityTransformation identity = new IdentityTransformation();

    @Override
    public final Resource transform(GlideContext current, Resource resize, int width, int height) {
        return resize;
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest key) {
    }

}
