/*
 * Carries the resume state of NewsRepository.fetchNewsFeed: its owner, the value it was resumed
 * with, and the suspend label.
 */
package app.repository;

public final class BlogSyncContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final NewsRepository owner;

    public NewsRepository source;

    public Object lastInput;

    public int suspendState;

    public BlogSyncContinuation(NewsRepository appRepository, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        owner = appRepository;
    }

    @Override
	public final Object invokeSuspend(Object obj) {
        lastInput = obj;
        // The sign bit flags the re-entry as a resumption rather than a new call.
        suspendState |= Integer.MIN_VALUE;
        return owner.fetchNewsFeed(this);
    }
}
