/*
 * The contract for loading one piece of image data: fetch is called with a continuation and
 * returns the loaded result.
 */
package app.imageload;

import kotlin.coroutines.Continuation;

public interface Fetcher {
    Object fetch(Continuation continuation);
}
