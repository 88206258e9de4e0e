/*
 * Holds the state of a suspended CommentRepository.postComment call: comment, subject and this$0
 * keep values across suspension, and this$1 is the repository that is called again.
 */
package app.repository;

import com.quaranix.messenger.android.io.model.receive.CommentResponse;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CommentInsertContinuation extends ContinuationImpl {
    public CommentResponse comment;
    public CommentRepository this$0;
    public Object result;
    public int label;
    public Object subject;
    public final CommentRepository this$1;

    public CommentInsertContinuation(CommentRepository commentRepository, Continuation $completion) {
        super($completion);
        this.this$1 = commentRepository;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Records the resumed value, sets the sign bit of label and re-enters postComment with
        // null for every data argument, so only this object carries state.
        this.label |= Integer.MIN_VALUE;
        return this.this$1.postComment(null, null, null, null, null, this);
    }
}
