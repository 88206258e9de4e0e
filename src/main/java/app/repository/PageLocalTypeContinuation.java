/*
 * Holds the state of a suspended PageRepository.fetchPages call: localType, response and this$0
 * keep values across suspension, and this$1 is the repository that is re-entered.
 */
package app.repository;

import com.quaranix.messenger.android.io.persistence.data.Page.Companion.PageLocalType;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import retrofit2.Response;

public final class PageLocalTypeContinuation extends ContinuationImpl {
    public PageLocalType localType;
    public PageRepository this$0;
    public Response response;
    public Object result;
    public int label;
    public final PageRepository this$1;

    public PageLocalTypeContinuation(PageRepository pageRepository, Continuation $completion) {
        super($completion);
        this.this$1 = pageRepository;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Sets the sign bit of label and calls fetchPages with 0, null and 0, so only this object
        // carries the saved state.
        this.label |= Integer.MIN_VALUE;
        return this.this$1.fetchPages(0, null, 0, this);
    }
}
