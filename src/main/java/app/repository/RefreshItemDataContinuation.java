/*
 * Holds the paused state of TimelineRepository.refreshItemData, keeping the repository and label
 * between suspensions.
 */
package app.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RefreshItemDataContinuation extends ContinuationImpl {
    public Object result;
    public final TimelineRepository repository;
    public int label;
    public TimelineRepository savedRepository;

    public RefreshItemDataContinuation(TimelineRepository timelineRepository, Continuation continuation) {
        super(continuation);
        this.repository = timelineRepository;
    }

    @Override // BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags a resumption, so the method carries on from saved state rather than
        // its null argument.
        this.label |= Integer.MIN_VALUE;
        return this.repository.refreshItemData(null, this);
    }
}
