/*
 * Holds the suspended state of EventRepositoryImpl.changeEventStatus, including the saved event
 * and repository. On resume it records the result and calls changeEventStatus again with itself.
 */
package app.event.detail;

import app.chat.EventDetailResponse;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UpdateContinuation extends ContinuationImpl {
    public EventDetailResponse eventDetail;
    public EventRepositoryImpl repository;
    public Object result;
    public int label;
    public final EventRepositoryImpl this$0;

    public UpdateContinuation(EventRepositoryImpl eventRepositoryImpl, Continuation continuation) {
        super(continuation);
        this.this$0 = eventRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit in label marks a resumption, telling it apart from a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.changeEventStatus(null, null, this);
    }
}
