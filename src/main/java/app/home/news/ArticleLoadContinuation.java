/*
 * Saved state for HomeFeedsFragment.waitForTabs. When resumed, it stores the delivered result in
 * result and calls waitForTabs again, passing itself as the continuation.
 */
package app.home.news;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ArticleLoadContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public int state;
    public HomeFeedsFragment outer;
    public final HomeFeedsFragment owner;

    public ArticleLoadContinuation(HomeFeedsFragment owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the continuation as resumed before re-entering the suspend function.
        this.state |= 0x80000000;
        // Whatever waitForTabs returns, including a suspension marker, goes back to the coroutine
        // machinery unchanged.
        return owner.waitForTabs(this);
    }
}
