/*
 * A coroutine context element that receives an image loader's uncaught coroutine exceptions and
 * discards them, so a failing load reports nothing through this handler.
 */
package app.imageloader;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class ImageLoadExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final ImageRequestScope imageLoader;

    public ImageLoadExceptionHandler(CoroutineExceptionHandler.Key key, ImageRequestScope loader) {
        super(key);
        this.imageLoader = loader;
    }

    @Override
    public final void handleException(CoroutineContext context, Throwable exception) {
        // Exceptions are ignored.
    }
}
