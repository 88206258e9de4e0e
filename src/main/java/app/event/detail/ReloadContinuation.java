/*
 * Holds the suspended state of EventRepositoryImpl.getUpcomingEvents. On resume, invokeSuspend
 * records the result, flags the label with its sign bit, and calls getUpcomingEvents again with
 * this object.
 */
package app.event.detail;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReloadContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final EventRepositoryImpl this$0;

    public ReloadContinuation(EventRepositoryImpl eventRepositoryImpl, Continuation continuation) {
        super(continuation);
        this.this$0 = eventRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getUpcomingEvents(this);
    }
}
