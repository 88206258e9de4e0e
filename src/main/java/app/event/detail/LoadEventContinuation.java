/*
 * Holds the state of EventRepositoryImpl.loadEvent while it is suspended: the saved response, the
 * repository, the last result and the resume label. On resume it stores the result and calls
 * loadEvent again with itself.
 */
package app.event.detail;

import app.chat.EventDetailResponse;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadEventContinuation extends ContinuationImpl {
    public EventDetailResponse eventDetail;
    public EventRepositoryImpl repository;
    public Object result;
    public int label;
    public final EventRepositoryImpl this$0;

    public LoadEventContinuation(EventRepositoryImpl eventRepositoryImpl, Continuation continuation) {
        super(continuation);
        this.this$0 = eventRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this as a resumption rather than a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadEvent(null, this);
    }
}
