/*
 * Stores the resume state of OnboardRepository.checkBackendVersion, so that suspending method can
 * be re-entered after it suspends.
 */
package app.repository;

public final class CheckBackendVersionContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public OnboardRepository source;

    public Object lastInput;

    public int suspendState;

    public final OnboardRepository owner;

    public CheckBackendVersionContinuation(OnboardRepository onboardRepository, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        owner = onboardRepository;
    }

    @Override
	public final Object invokeSuspend(Object obj) {
        lastInput = obj;
        // The sign bit marks the next call to checkBackendVersion as a resumption.
        suspendState = suspendState | Integer.MIN_VALUE;
        return owner.checkBackendVersion(this);
    }
}
