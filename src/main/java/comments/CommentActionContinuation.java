/*
 * Coroutine body that deletes one comment, by its id, through the view model's comment DAO
 * wrapper. create copies the captured view model and id into a fresh instance for each launch.
 * invoke runs that instance with Unit as the resumed value, and invokeSuspend makes its single
 * call without suspending.
 */
package comments;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class CommentActionContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public final SubCommentsViewModel viewModel;
    public final String commentId;

    public CommentActionContinuation(SubCommentsViewModel commentsViewModel, String str, Continuation continuation) {
        super(2, continuation);
        this.viewModel = commentsViewModel;
        this.commentId = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CommentActionContinuation(viewModel, commentId, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CommentActionContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows if the coroutine resumed with a failure, so no deletion happens in that case.
        ResultKt.throwOnFailure(obj);
        viewModel.commentDaoWrapper.deleteComment(commentId);
        return Unit.INSTANCE;
    }
}
