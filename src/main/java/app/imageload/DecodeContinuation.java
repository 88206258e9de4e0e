/*
 * Holds the resume state for HttpFetcher.fetch. It keeps the request, a fetcher and an
 * intermediate value across suspension. On resume it stores the result, sets the high bit of state
 * and calls fetch with itself.
 */
package app.imageload;

import app.imagerequest.ImageRequest;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DecodeContinuation extends ContinuationImpl {
    public ImageRequest request;
    public Object savedValue;
    public Object result;
    /**
     * The high bit set on resume marks re-entry; for example, label 2 becomes 0x80000002.
     */
    public int state;
    public HttpFetcher savedFetcher;
    public final HttpFetcher this$0;

    public DecodeContinuation(HttpFetcher httpFetcher, Continuation continuation) {
        super(continuation);
        this.this$0 = httpFetcher;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return this.this$0.fetch(this);
    }
}
