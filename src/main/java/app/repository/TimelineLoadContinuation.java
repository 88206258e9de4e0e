/*
 * Holds the state of a suspended TimelineRepository.translateItemContent call; data, id and this$0
 * keep values across suspension, and this$1 is re-entered.
 */
package app.repository;

import com.quaranix.messenger.android.io.persistence.data.TimelineData;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TimelineLoadContinuation extends ContinuationImpl {
    public TimelineData data;
    public String id;
    public Object result;
    public int label;
    public TimelineRepository this$0;
    public final TimelineRepository this$1;

    public TimelineLoadContinuation(TimelineRepository timelineRepository, Continuation $completion) {
        super($completion);
        this.this$1 = timelineRepository;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Sets the sign bit of label and calls translateItemContent with two nulls and this
        // object, so only this object carries the state.
        this.label |= Integer.MIN_VALUE;
        return this.this$1.translateItemContent(null, null, this);
    }
}
