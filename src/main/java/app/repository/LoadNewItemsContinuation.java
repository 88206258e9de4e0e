/*
 * Holds the paused state of TimelineRepository.loadNewItems, keeping itemId and the repository
 * between suspensions.
 */
package app.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadNewItemsContinuation extends ContinuationImpl {
    public Object result;
    public final TimelineRepository repository;
    public int label;
    public String itemId;
    public TimelineRepository savedRepository;

    public LoadNewItemsContinuation(TimelineRepository timelineRepository, Continuation continuation) {
        super(continuation);
        this.repository = timelineRepository;
    }

    @Override // BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // All three real arguments are null because, with the sign bit set, the resumed method
        // continues from these fields.
        return this.repository.loadNewItems(null, null, null, this);
    }
}
