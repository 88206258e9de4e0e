/*
 * Holds the paused state of CommentRepository.deleteCommentAndUpdateCount: the comment id, the
 * comment and the repository are kept here across each suspension.
 */
package app.repository;

import com.quaranix.messenger.android.io.persistence.data.Comment;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DeleteCommentAndUpdateCountContinuation extends ContinuationImpl {
    public Object result;
    public final CommentRepository repository;
    public int label;
    public String commentId;
    public Comment comment;
    public CommentRepository savedRepository;

    public DeleteCommentAndUpdateCountContinuation(CommentRepository commentRepository, Continuation continuation) {
        super(continuation);
        this.repository = commentRepository;
    }

    @Override // BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // With the sign bit set the repository method treats the call as a resume, which is why a
        // null id can be passed.
        this.label |= Integer.MIN_VALUE;
        return this.repository.deleteCommentAndUpdateCount(null, this);
    }
}
