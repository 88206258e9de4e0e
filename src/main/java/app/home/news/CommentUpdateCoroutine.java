/*
 * Implements a coroutine that loads one comment by id, copies it with one Boolean field set to
 * true, and writes the copy back through the comment DAO wrapper. No step suspends, so invoke runs
 * this read-modify-write at once and returns Unit.
 */
package app.home.news;

import com.quaranix.messenger.android.feature.home.news.CommentsViewModel;
import com.quaranix.messenger.android.io.persistence.data.Comment;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class CommentUpdateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String commentId;
    public final CommentsViewModel viewModel;

    public CommentUpdateCoroutine(CommentsViewModel commentsViewModel, String str, Continuation continuation) {
        super(2, continuation);
        this.viewModel = commentsViewModel;
        this.commentId = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CommentUpdateCoroutine(this.viewModel, this.commentId, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CommentUpdateCoroutine coroutine = (CommentUpdateCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(result);
        CommentsViewModel commentsViewModel = this.viewModel;
        // The comment is read first so the copy keeps the fields it does not set. The boxed true
        // is the value the copy sets.
        Comment comment = Comment.copy(commentsViewModel.getCommentDaoWrapper().getComment(this.commentId), Boxing.boxBoolean(true), null, 523775);
        // The update writes the whole copied comment back, not just the changed field.
        commentsViewModel.getCommentDaoWrapper().update(comment);
        return Unit.INSTANCE;
    }
}
