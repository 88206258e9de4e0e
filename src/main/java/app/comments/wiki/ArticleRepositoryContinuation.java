/*
 * Saves the state of a suspended CommentRepository.loadCommentCount call and re-enters that call
 * when resumed.
 */
package app.comments.wiki;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ArticleRepositoryContinuation extends ContinuationImpl {
    public String articleId;
    public Object repository;
    public int result;
    public CommentRepository owner;
    public final CommentRepository state;

    public ArticleRepositoryContinuation(CommentRepository commentRepository, Continuation continuation) {
        super(continuation);
        this.state = commentRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.repository = obj;
        // Setting the sign bit of result marks a resumption; the call is then re-entered with
        // three null arguments and this continuation.
        this.result |= Integer.MIN_VALUE;
        return this.state.loadCommentCount(null, null, null, this);
    }
}
