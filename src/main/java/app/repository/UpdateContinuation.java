/*
 * Holds the state of a suspended TimelineRepository.confirmRead call, keeping id and the
 * repository across suspension.
 */
package app.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UpdateContinuation extends ContinuationImpl {
    public String id;
    public Object result;
    public int label;
    public TimelineRepository this$0;
    public final TimelineRepository this$1;

    public UpdateContinuation(TimelineRepository timelineRepository, Continuation $completion) {
        super($completion);
        this.this$1 = timelineRepository;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Records the resumed value, sets the sign bit of label and calls confirmRead with a null
        // id and this object.
        this.label |= Integer.MIN_VALUE;
        return this.this$1.confirmRead(null, this);
    }
}
