/*
 * Narrows the return type of Glide's chained request calls to GlideRequestBuilder, so calling code
 * can chain them without casts. Every override delegates to RequestBuilder, and each one except
 * lock casts the result. The cast holds because the base returns either this builder or a clone of
 * it, and a clone keeps the runtime class. Instances come from GlideRequestManager.as, which the
 * manager's typed starters route through.
 */
package app.glide.options;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

import com.bumptech.glide.load.Key;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * Request builder whose overrides return this type.
 */
public final class GlideRequestBuilder extends RequestBuilder {
    public GlideRequestBuilder(Glide glide, RequestManager requestManager, Class transcodeClass, Context context) {
        // transcodeClass is the resource type the finished request delivers, such as Bitmap or
        // Drawable.
        super(glide, requestManager, transcodeClass, context);
    }

    @Override
    public final BaseRequestOptions signature(Key value) {
        // The signature becomes part of the cache key, so changing it makes Glide treat the same
        // model as a new cache entry.
        return (GlideRequestBuilder) super.signature(value);
    }

    @Override
    public final BaseRequestOptions autoClone() {
        // After autoClone, changing options on a locked builder works on a copy instead of
        // throwing.
        return (GlideRequestBuilder) super.autoClone();
    }

    @Override
    public final BaseRequestOptions transform(Transformation transformation) {
        return (GlideRequestBuilder) super.transform(transformation);
    }

    @Override
    public final BaseRequestOptions transform(Transformation... transformations) {
        // Several transformations are applied in the given order as one combined transformation.
        return (GlideRequestBuilder) super.transform(transformations);
    }

    @Override
    public final BaseRequestOptions centerInside() {
        return (GlideRequestBuilder) super.centerInside();
    }

    @Override
    public final RequestBuilder listener(RequestListener listener) {
        // listener replaces any listeners already set, while addListener below appends to them.
        return (GlideRequestBuilder) super.listener(listener);
    }

    @Override
    public final RequestBuilder apply(BaseRequestOptions options) {
        // Merges the given options into this builder's own, and options set on the argument win
        // over ones already here.
        return (GlideRequestBuilder) super.apply(options);
    }

    @Override
    public final RequestBuilder clone() {
        // The clone can be changed and started separately from this builder.
        return (GlideRequestBuilder) super.clone();
    }

    @Override
    public final RequestBuilder addListener(RequestListener listener) {
        return (GlideRequestBuilder) super.addListener(listener);
    }

    @Override
    public final RequestBuilder load(Drawable drawable) {
        return (GlideRequestBuilder) super.load(drawable);
    }

    /**
     * Uri, String and any other model all go through the builder's load, so every model type shares one load path and
     * result type.
     */
    @Override
    public final RequestBuilder load(Uri uri) {
        return (GlideRequestBuilder) super.load(uri);
    }

    @Override
    public final RequestBuilder load(Integer resourceId) {
        // resourceId is an Android resource identifier, and that resource is what gets loaded.
        return (GlideRequestBuilder) super.load(resourceId);
    }

    @Override
    public final RequestBuilder load(String s) {
        return (GlideRequestBuilder) super.load(s);
    }

    @Override
    public final RequestBuilder load(Object model) {
        return (GlideRequestBuilder) super.load(model);
    }

    @Override
    public final RequestBuilder transition(TransitionOptions transitionOptions) {
        return (GlideRequestBuilder) super.transition(transitionOptions);
    }

    @Override
    public final BaseRequestOptions fitCenter() {
        return (GlideRequestBuilder) super.fitCenter();
    }

    @Override
    public final BaseRequestOptions decode(Class resourceClass) {
        return (GlideRequestBuilder) super.decode(resourceClass);
    }

    @Override
    public final BaseRequestOptions diskCacheStrategy(DiskCacheStrategy value) {
        // Controls which of the source data and the decoded result are written to the disk cache.
        return (GlideRequestBuilder) super.diskCacheStrategy(value);
    }

    @Override
    public final BaseRequestOptions dontAnimate() {
        return (GlideRequestBuilder) super.dontAnimate();
    }

    /**
     * Chooses how a large source image is scaled down while decoding.
     */
    @Override
    public final BaseRequestOptions downsample(DownsampleStrategy value) {
        return (GlideRequestBuilder) super.downsample(value);
    }

    @Override
    public final BaseRequestOptions error(int i) {
        // An Android resource id for the drawable shown when the load fails. placeholder below
        // sets the one shown while loading.
        return (GlideRequestBuilder) super.error(i);
    }

    @Override
    public final BaseRequestOptions centerCrop() {
        return (GlideRequestBuilder) super.centerCrop();
    }

    @Override
    public final BaseRequestOptions dontTransform() {
        // Removes any transformations set so far, including those added by centerCrop or
        // fitCenter.
        return (GlideRequestBuilder) super.dontTransform();
    }

    /**
     * Locks this builder itself and returns it without copying, unlike the other setters.
     */
    @Override
    public final BaseRequestOptions lock() {
        return super.lock();
    }

    @Override
    public final BaseRequestOptions optionalCenterCrop() {
        // The optional crop forms are skipped for resource types with no matching transformation,
        // whereas the required forms fail the load.
        return (GlideRequestBuilder) super.optionalCenterCrop();
    }

    @Override
    public final BaseRequestOptions optionalCenterInside() {
        return (GlideRequestBuilder) super.optionalCenterInside();
    }

    @Override
    public final BaseRequestOptions optionalCircleCrop() {
        return (GlideRequestBuilder) super.optionalCircleCrop();
    }

    @Override
    public final BaseRequestOptions override(int width, int height) {
        // Sets the target size in pixels to load at, instead of the size taken from the target
        // view.
        return (GlideRequestBuilder) super.override(width, height);
    }

    @Override
    public final BaseRequestOptions placeholder(int i) {
        return (GlideRequestBuilder) super.placeholder(i);
    }

    @Override
    public final BaseRequestOptions placeholder(Drawable drawable) {
        return (GlideRequestBuilder) super.placeholder(drawable);
    }

    @Override
    public final BaseRequestOptions optionalFitCenter() {
        return (GlideRequestBuilder) super.optionalFitCenter();
    }

    @Override
    public final BaseRequestOptions set(Option option, Object value) {
        // Sets one typed option read by Glide's decoders and encoders.
        return (GlideRequestBuilder) super.set(option, value);
    }
}
