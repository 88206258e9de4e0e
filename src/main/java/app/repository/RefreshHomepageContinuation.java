/*
 * Saves the suspend label, the resume value and a source repository for
 * HomepageRepository.refreshHomepage between suspensions.
 */
package app.repository;

public final class RefreshHomepageContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public Object lastInput;

    public HomepageRepository source;

    public final HomepageRepository owner;

    public int suspendState;

    public RefreshHomepageContinuation(HomepageRepository appRepository, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        owner = appRepository;
    }

    @Override
	public final Object invokeSuspend(Object obj) {
        lastInput = obj;
        // The sign bit marks the next refreshHomepage call as a resumption of this state.
        suspendState |= Integer.MIN_VALUE;
        return owner.refreshHomepage(this);
    }
}
