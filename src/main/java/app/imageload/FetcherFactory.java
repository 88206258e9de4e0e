/*
 * Builds a Fetcher for a data object and its request options; the factories in this package return
 * null for data they do not handle.
 */
package app.imageload;

import app.imageloader.ImageLoader;
import app.viewtarget.RequestOptions;

public interface FetcherFactory {
    Fetcher create(Object obj, RequestOptions requestOptions, ImageLoader imageLoader);
}
