/*
 * Holds only the owner, the suspend label and the resume value for
 * HomepageRepository.loadSenderItem; no other locals are saved.
 */
package app.repository;

public final class LoadSenderItemContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
	public final HomepageRepository owner;
	public int suspendState;
	public Object lastInput;
	public LoadSenderItemContinuation(HomepageRepository homepageRepository, kotlin.coroutines.Continuation continuation) {
		super(continuation);
		owner = homepageRepository;
	}

    @Override
	public final Object invokeSuspend(Object obj) {
        lastInput = obj;
        // The sign bit marks the re-entry as a resumption.
        suspendState = suspendState | Integer.MIN_VALUE;
        return owner.loadSenderItem(null, this);
    }
}
