/*
 * Holds the state of a suspended TimelineRepository.fetchTimelineItem call, keeping only the
 * repository, result and label.
 */
package app.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UserProfileContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public TimelineRepository this$0;
    public final TimelineRepository this$1;

    public UserProfileContinuation(TimelineRepository timelineRepository, Continuation $completion) {
        super($completion);
        this.this$1 = timelineRepository;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Records the resumed value, sets the sign bit of label and calls fetchTimelineItem with
        // null and this object.
        this.label |= Integer.MIN_VALUE;
        return this.this$1.fetchTimelineItem(null, this);
    }
}
