/*
 * Holds the suspended state of NewsRepository.applyTranslatableFlags$engage_android between
 * resumptions: the owner, the last value the coroutine was resumed with, and a pending blog
 * detail.
 */
package app.repository;

import com.quaranix.messenger.android.io.model.receive.BlogItemDetailResponse;

public final class BlogDetailContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final NewsRepository owner;

    public Object lastInput;

    public NewsRepository source;

    public BlogItemDetailResponse pendingDetail;

    public int suspendState;

    public BlogDetailContinuation(NewsRepository appRepository, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        owner = appRepository;
    }

    @Override
	public final Object invokeSuspend(Object obj) {
        lastInput = obj;
        // Setting the sign bit marks the following call as a resumption, so the owner can tell it
        // apart from a first call.
        suspendState |= Integer.MIN_VALUE;
        return owner.applyTranslatableFlags$engage_android(null, this);
    }
}
