/*
 * Collects the application context, default target settings and a metrics object, and build wires
 * them into an ImageRequestScope. The caches are passed as lazies, so none is created until the
 * loader first reads it.
 */
package app.imageloader;

import android.content.Context;

import app.viewtarget.TargetDefaults;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.collections.CollectionsKt;

import imageutil.ImageDefaults;
import imageutil.ImageMetrics;

import engine.DefaultEngines;

public final class ImageLoaderBuilder {

    public final Context appContext;
    public final TargetDefaults defaultsFactory;
    public final ImageMetrics metrics;

    public Lazy diskCacheOverride;

    public ImageLoaderBuilder(Context context) {
         this.appContext = context.getApplicationContext();;
         this.defaultsFactory = ImageDefaults.DEFAULT;
         this.metrics = new ImageMetrics();
    }


    public final ImageRequestScope build() {
        Lazy memoryCache = LazyKt.lazy(new CacheProvider(this, 0));
        // Kind 1 falls to CacheProvider's default branch, which yields the shared disk cache.
        Lazy diskCache = LazyKt.lazy(new CacheProvider(this, 1));
        Lazy override = this.diskCacheOverride;
        // When diskCacheOverride is unset, the default engine is wrapped in a lazy instead; the
        // loader starts with empty component lists.
        if (override == null) {
            override = LazyKt.lazy(DefaultEngines.defaultEngine);
        }

        ImageRequestScope loader = new ImageRequestScope(this.appContext, this.defaultsFactory, memoryCache, diskCache, override, new ComponentsBuilder(CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()), this.metrics);
        return loader;
    }
}
