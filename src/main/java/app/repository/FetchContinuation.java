/*
 * Holds the paused state of TimelineRepository.fetchTimelineItem, with savedResponse keeping a
 * shared response reference between suspensions.
 */
package app.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.jvm.internal.Ref;

public final class FetchContinuation extends ContinuationImpl {
    public Object result;
    public final TimelineRepository repository;
    public int label;
    public Ref.ObjectRef savedResponse;

    public FetchContinuation(TimelineRepository timelineRepository, Continuation continuation) {
        super(continuation);
        this.repository = timelineRepository;
    }

    @Override // BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit flags a resume, so fetchTimelineItem continues from label rather
        // than from its null argument.
        this.label |= Integer.MIN_VALUE;
        return this.repository.fetchTimelineItem(null, this);
    }
}
