/*
 * Holds the state of a suspended CommentRepository.loadLikeCounts call, keeping pages, the resumed
 * result and label.
 */
package app.repository;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PageListContinuation extends ContinuationImpl {
    public List pages;
    public Object result;
    public int label;
    public final CommentRepository this$0;

    public PageListContinuation(CommentRepository commentRepository, Continuation $completion) {
        super($completion);
        this.this$0 = commentRepository;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Sets the sign bit of label and calls loadLikeCounts with null and this object.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadLikeCounts(null, this);
    }
}
