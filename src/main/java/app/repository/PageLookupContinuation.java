/*
 * Holds the state of a suspended PageRepository.subscribePage call; page and this$0 keep values
 * across suspension, and result takes the resumed value.
 */
package app.repository;

import com.quaranix.messenger.android.io.persistence.data.Page;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PageLookupContinuation extends ContinuationImpl {
    public Page page;
    public PageRepository this$0;
    public Object result;
    public int label;
    public final PageRepository this$1;

    public PageLookupContinuation(PageRepository pageRepository, Continuation $completion) {
        super($completion);
        this.this$1 = pageRepository;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Sets the sign bit of label and re-enters subscribePage with a null page and this object.
        this.label |= Integer.MIN_VALUE;
        return this.this$1.subscribePage(null, this);
    }
}
