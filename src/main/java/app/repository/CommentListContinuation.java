/*
 * Holds the state of a suspended PageRepository.fetchSubscribedPages call; list and this$0 keep
 * values across suspension, and result and label are set before it resumes.
 */
package app.repository;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CommentListContinuation extends ContinuationImpl {
    public ArrayList list;
    public PageRepository this$0;
    public Object result;
    public int label;
    public final PageRepository this$1;

    public CommentListContinuation(PageRepository pageRepository, Continuation $completion) {
        super($completion);
        this.this$1 = pageRepository;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Sets the sign bit of label, then calls fetchSubscribedPages with this object as its only
        // argument.
        this.label |= Integer.MIN_VALUE;
        return this.this$1.fetchSubscribedPages(this);
    }
}
