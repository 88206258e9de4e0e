/*
 * Gives chained option calls a LockedRequestOptions return type. Most of its overrides delegate to
 * RequestOptions and cast the result. GlideRequestManager converts every default options object it
 * receives into this class, so options held by the manager can be chained with this type. The
 * casts hold because the base returns this instance or a copy of it, and copies keep the runtime
 * class.
 */
package app.glide.options;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

import com.bumptech.glide.load.Key;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * Request options whose overrides return this type.
 */
public final class LockedRequestOptions extends RequestOptions {
    @Override
    public final LockedRequestOptions signature(Key value) {
        return (LockedRequestOptions) super.signature(value);
    }

    @Override
    public final LockedRequestOptions autoClone() {
        // Once set, changing a locked instance returns a modified copy rather than throwing.
        return (LockedRequestOptions) super.autoClone();
    }

    /**
     * Public form of the base class's package-private transform: a required transformation fails
     * the load when it cannot be applied, an optional one is skipped.
     */
    public final LockedRequestOptions transform(Transformation transformation, boolean isRequired) {
        // For example, isRequired false with a crop on a resource type that has no such
        // transformation loads the image untransformed.
        return isRequired ? transform(transformation) : (LockedRequestOptions) optionalTransform(transformation);
    }

    @Override
    public final LockedRequestOptions transform(Transformation transformation) {
        return (LockedRequestOptions) super.transform(transformation);
    }

    @Override
    public final LockedRequestOptions transform(Transformation... transformations) {
        throw null;
    }

    @Override
    public final LockedRequestOptions centerInside() {
        return (LockedRequestOptions) super.centerInside();
    }

    @Override
    public final LockedRequestOptions apply(BaseRequestOptions options) {
        // Copies options set on the argument onto this instance, overriding ones already present.
        return (LockedRequestOptions) super.apply(options);
    }

    @Override
    public final LockedRequestOptions disallowHardwareConfig() {
        // Keeps decoded bitmaps out of hardware memory, which is needed where pixels are read or
        // drawn through a software canvas.
        return (LockedRequestOptions) super.disallowHardwareConfig();
    }

    @Override
    public final LockedRequestOptions circleCrop() {
        // Crops to a circle as a required transformation. optionalCircleCrop below is the form
        // that skips unsupported types.
        return (LockedRequestOptions) super.circleCrop();
    }

    @Override
    public final LockedRequestOptions clone() {
        // The copy is independent of this instance, so a locked instance can be cloned and the
        // clone changed.
        return (LockedRequestOptions) super.clone();
    }

    @Override
    public final LockedRequestOptions decode(Class resourceClass) {
        return (LockedRequestOptions) super.decode(resourceClass);
    }

    @Override
    public final LockedRequestOptions diskCacheStrategy(DiskCacheStrategy value) {
        // Decides what the disk cache keeps for requests using these options.
        return (LockedRequestOptions) super.diskCacheStrategy(value);
    }

    @Override
    public final LockedRequestOptions downsample(DownsampleStrategy value) {
        // Sets the rule for scaling a large source down during decode.
        return (LockedRequestOptions) super.downsample(value);
    }

    @Override
    public final LockedRequestOptions error(int i) {
        return (LockedRequestOptions) super.error(i);
    }

    @Override
    public final LockedRequestOptions centerCrop() {
        throw null;
    }

    @Override
    public final LockedRequestOptions lock() {
        // Locks this instance itself without a copy, so the flag change is visible to every holder
        // of this instance.
        return (LockedRequestOptions) super.lock();
    }

    @Override
    public final LockedRequestOptions optionalCenterCrop() {
        return (LockedRequestOptions) super.optionalCenterCrop();
    }

    @Override
    public final LockedRequestOptions optionalCenterInside() {
        return (LockedRequestOptions) super.optionalCenterInside();
    }

    @Override
    public final LockedRequestOptions optionalCircleCrop() {
        return (LockedRequestOptions) super.optionalCircleCrop();
    }

    @Override
    public final LockedRequestOptions override(int width, int height) {
        // Target size in pixels, used instead of the view's measured size.
        return (LockedRequestOptions) super.override(width, height);
    }

    @Override
    public final LockedRequestOptions placeholder(int i) {
        return (LockedRequestOptions) super.placeholder(i);
    }

    @Override
    public final LockedRequestOptions placeholder(Drawable drawable) {
        // Shown while loading. error above supplies the drawable for a failed load.
        return (LockedRequestOptions) super.placeholder(drawable);
    }

    @Override
    public final LockedRequestOptions optionalFitCenter() {
        return (LockedRequestOptions) super.optionalFitCenter();
    }

    @Override
    public final LockedRequestOptions set(Option option, Object value) {
        // Puts a typed value for one option, which decoders read by its option key.
        return (LockedRequestOptions) super.set(option, value);
    }
}
