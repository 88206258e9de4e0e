/*
 * Stores the state of TimelineRepository.updateLikes between suspensions: a pending target type, a
 * pending list, the source repository, the resume value and the suspend label.
 */
package app.repository;

import com.quaranix.messenger.android.io.model.receive.TargetTypeEnum;

import java.util.List;

public final class UpdateLikesContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final TimelineRepository owner;

    public TimelineRepository source;

    public TargetTypeEnum pendingTargetType;

    public List pendingList;

    public Object lastInput;

    public int suspendState;

    public UpdateLikesContinuation(TimelineRepository appRepository, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        owner = appRepository;
    }

    @Override
	public final Object invokeSuspend(Object obj) {
        lastInput = obj;
        // The sign bit marks the next updateLikes call as a resumption of this saved state.
        suspendState |= Integer.MIN_VALUE;
        return owner.updateLikes(null, null, null, this);
    }
}
