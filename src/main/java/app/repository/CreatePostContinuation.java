/*
 * Keeps the state of TimelineRepository.createPost across suspensions: the owner, a pending
 * timeline item, a pending list, the source objects, and the resume value.
 */
package app.repository;

import com.quaranix.messenger.android.io.model.receive.TimelineItemResponse;

import java.util.List;

public final class CreatePostContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public Object pendingSource;

    public final TimelineRepository owner;

    public Object lastInput;

    public TimelineItemResponse pendingItem;

    public TimelineRepository source;

    public List pendingList;

    public int suspendState;

    public CreatePostContinuation(TimelineRepository timelineRepository, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        owner = timelineRepository;
    }

    @Override
	public final Object invokeSuspend(Object obj) {
        lastInput = obj;
        suspendState |= Integer.MIN_VALUE;
        // Once the sign bit is set, createPost is re-entered with this object, so it resumes from
        // suspendState instead of starting over.
        return owner.createPost(null, null, null, null, null, this);
    }
}
