/*
 * Coroutine body that raises the sub-comment count of one stored comment by one. It reads the
 * comment for the target's real id through the view model's DAO wrapper, treats a missing count as
 * zero, and saves a copy with the new count. create and invoke build a fresh instance for each
 * launch, carrying the same view model and target.
 */
package comments;

import com.quaranix.messenger.android.io.persistence.data.Comment;

import app.home.news.CommentsTarget;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Increment the count of sub comments.
 */
public final class IncrementCommentCount extends SuspendLambda implements Function2<Object, Object, Object> {

    public final SubCommentsViewModel viewModel;

    public final CommentsTarget target;

    public IncrementCommentCount(SubCommentsViewModel viewModel, CommentsTarget target, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.target = target;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();

        // Rethrows if the coroutine was resumed with a failure, before any data is read.
        ResultKt.throwOnFailure($result);

        // If getComment returns null, reading subCommentCount on the next line throws
        // NullPointerException.
        Comment comment = viewModel.commentDaoWrapper.getComment(target.getRealTargetId());
        Integer valueOf = comment.subCommentCount;

        // Example: a null count becomes 0 and is saved as 1; a count of 4 is saved as 5.
        int counter = valueOf != null ? valueOf : 0;

        comment = Comment.copy(
                comment, null, Boxing.boxInt(counter + 1),
                522239
        );

        // The coroutine completes with whatever saveComment returns.
        return viewModel.commentDaoWrapper.saveComment(comment);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new IncrementCommentCount(viewModel, target, completion);
    }

    /**
     * Runs the body at once with Unit as the resume value.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        IncrementCommentCount incrementCommentCount = (IncrementCommentCount) create(
                (CoroutineScope) p1,
                (Continuation) p2
        );
        return incrementCommentCount.invokeSuspend(Unit.INSTANCE);
    }
}
