/*
 * Holds the paused state of TimelineRepository.loadTimelineItem: the response, the current item
 * and entry, and the repository are kept here across suspensions.
 */
package app.repository;

import com.quaranix.messenger.android.io.model.receive.TimelineItemResponse;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TimelineContinuation extends ContinuationImpl {
    public Object result;
    public final TimelineRepository repository;
    public TimelineItemResponse response;
    public int label;
    public Object item;
    public Object entry;
    public TimelineRepository savedRepository;

    public TimelineContinuation(TimelineRepository timelineRepository, Continuation continuation) {
        super(continuation);
        this.repository = timelineRepository;
    }

    @Override // BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // With the sign bit set the method resumes from these fields, which is why both real
        // arguments can be null.
        this.label |= Integer.MIN_VALUE;
        return this.repository.loadTimelineItem(null, null, this);
    }
}
