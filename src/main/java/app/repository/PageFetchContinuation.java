/*
 * Holds the state of a suspended PageRepository.unsubscribePage call; page and this$0 keep values
 * across suspension, and this$1 is the repository that is re-entered.
 */
package app.repository;

import com.quaranix.messenger.android.io.persistence.data.Page;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PageFetchContinuation extends ContinuationImpl {
    public Page page;
    public PageRepository this$0;
    public Object result;
    public int label;
    public final PageRepository this$1;

    public PageFetchContinuation(PageRepository pageRepository, Continuation $completion) {
        super($completion);
        this.this$1 = pageRepository;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        // Sets the sign bit of label and calls unsubscribePage with a null page and this object.
        return this.this$1.unsubscribePage(null, this);
    }
}
