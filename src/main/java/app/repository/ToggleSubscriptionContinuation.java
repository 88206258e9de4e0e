/*
 * Carries the state of SubscriptionRepository.toggleSubscription across a suspension: the owner, a
 * source repository, a pending subscribable DAO, a comments target, the resume value and the
 * suspend label.
 */
package app.repository;

public final class ToggleSubscriptionContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public SubscriptionRepository source;

    public app.persistence.cursor.SubscribableDao pendingMetadata;

    public final SubscriptionRepository owner;

    public Object lastInput;

    public app.home.news.CommentsTarget pendingCategory;

    public int suspendState;

    public ToggleSubscriptionContinuation(SubscriptionRepository commentableRepository, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        owner = commentableRepository;
    }

    @Override
	public final Object invokeSuspend(Object obj) {
        lastInput = obj;
        // The high bit marks a resume; toggleSubscription continues with the saved DAO and
        // target.
        suspendState |= Integer.MIN_VALUE;
        // Returns what toggleSubscription returns: either its result or the suspended marker if it
        // suspends again.
        return owner.toggleSubscription(null, this);
    }
}
