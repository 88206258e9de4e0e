/*
 * Holds the resume state for HttpFetcher.fetchWithState. On resume it stores the result, sets the
 * high bit of state and calls fetchWithState again with null as the first argument and itself as
 * the continuation.
 */
package app.imageload;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class HttpFetchContinuation extends ContinuationImpl {
    /**
     * The suspension label; the high bit marks a resume, so the callee reuses this object.
     */
    public int state;
    public Object result;
    public final HttpFetcher fetcher;

    public HttpFetchContinuation(HttpFetcher httpFetcher, Continuation continuation) {
        super(continuation);
        this.fetcher = httpFetcher;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return this.fetcher.fetchWithState(null, this);
    }
}
