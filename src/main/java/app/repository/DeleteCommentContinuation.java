/*
 * Holds the paused state of CommentRepository.deleteComment, keeping the comment id and repository
 * across a suspension.
 */
package app.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DeleteCommentContinuation extends ContinuationImpl {
    public Object result;
    public final CommentRepository repository;
    public int label;
    public String commentId;
    public CommentRepository savedRepository;

    public DeleteCommentContinuation(CommentRepository commentRepository, Continuation continuation) {
        super(continuation);
        this.repository = commentRepository;
    }

    @Override // BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumption, so the method continues from the saved fields rather
        // than its null argument.
        this.label |= Integer.MIN_VALUE;
        return this.repository.deleteComment(null, this);
    }
}
