/*
 * Saves the pending target type and item list of TimelineRepository.updateItemCounts, plus the
 * source repository, resume value and suspend label. With these, the method can continue after
 * each suspension.
 */
package app.repository;

import com.quaranix.messenger.android.io.model.receive.TargetTypeEnum;

import java.util.List;

// Coroutine-style continuation state for updateItemCounts().
public final class UpdateItemCountsContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final TimelineRepository owner;

    public TimelineRepository source;

    public TargetTypeEnum pendingTargetType;

    public List pendingList;

    public Object lastInput;

    public int suspendState;

    public UpdateItemCountsContinuation(TimelineRepository timelineRepository, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        owner = timelineRepository;
    }

    @Override
	public final Object invokeSuspend(Object obj) {
        lastInput = obj;
        // The sign bit marks the call into updateItemCounts as a resumption.
        suspendState |= Integer.MIN_VALUE;
        return owner.updateItemCounts(null, null, null, this);
    }
}
