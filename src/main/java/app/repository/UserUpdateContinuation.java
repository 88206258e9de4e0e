/*
 * Holds the state of a suspended TimelineRepository.loadShareTimelineItem call, keeping only the
 * repository, result and label.
 */
package app.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UserUpdateContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public TimelineRepository this$0;
    public final TimelineRepository this$1;

    public UserUpdateContinuation(TimelineRepository timelineRepository, Continuation $completion) {
        super($completion);
        this.this$1 = timelineRepository;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Stores the resumed value, sets the sign bit of label and calls loadShareTimelineItem
        // with null and this object.
        this.label |= Integer.MIN_VALUE;
        return this.this$1.loadShareTimelineItem(null, this);
    }
}
