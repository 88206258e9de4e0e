/*
 * Stores only the resume value and suspend label for FeaturedPostsLoader.resolveTimelineItemId,
 * and re-enters that method when the coroutine resumes.
 */
package app.repository;

public final class ResolveTimelineItemIdContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final FeaturedPostsLoader owner;

    public Object lastInput;

    public int suspendState;

    public ResolveTimelineItemIdContinuation(FeaturedPostsLoader featuredPostLoader, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        owner = featuredPostLoader;
    }

    @Override
	public final Object invokeSuspend(Object obj) {
        lastInput = obj;
        // Setting the sign bit marks this call as a resumption.
        suspendState |= Integer.MIN_VALUE;
        return owner.resolveTimelineItemId(null, this);
    }
}
