/*
 * A factory that accepts only http and https Uris. It builds an HttpFetcher for each one and gives
 * every fetcher it creates the same lazy call factory, lazy fallback factory and cache flag.
 */
package app.imageload;

import android.net.Uri;

import app.imageloader.ImageLoader;
import app.viewtarget.RequestOptions;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

public final class HttpFetcherFactory implements FetcherFactory {
    /**
     * Handed on as Lazy references; this class never reads their values.
     */
    public final Lazy callFactory;
    public final Lazy fallbackFactory;
    public final boolean useCache;

    public HttpFetcherFactory(Lazy callFactory, Lazy fallbackFactory, boolean useCache) {
        this.callFactory = callFactory;
        this.fallbackFactory = fallbackFactory;
        this.useCache = useCache;
    }

    @Override // app.imageload.FetcherFactory
    public final Fetcher create(Object data, RequestOptions options, ImageLoader loader) {
        Uri uri = (Uri) data;
        // The scheme comparison is exact and case-sensitive, so a Uri whose scheme is written HTTP
        // gets null. A Uri with no scheme also gets null.
        if (!(Intrinsics.areEqual(uri.getScheme(), "http")) && !Intrinsics.areEqual(uri.getScheme(), "https")) {
            return null;
        }
        String url = uri.toString();
        return new HttpFetcher(url, options, this.callFactory, this.fallbackFactory, this.useCache);
    }
}
