/*
 * Coroutine body that takes the comment carried by an already completed result and posts it to the
 * view model's commentTrigger. create copies the result and the view model into a fresh instance,
 * and invoke runs it with Unit. invokeSuspend finishes without suspending.
 */
package comments;

import com.quaranix.messenger.android.io.persistence.data.Comment;

import app.sync2.Result;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class PublishCommentContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Result result;
    public final SubCommentsViewModel viewModel;

    public PublishCommentContinuation(Result result, SubCommentsViewModel commentsViewModel, Continuation continuation) {
        super(2, continuation);
        this.result = result;
        this.viewModel = commentsViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PublishCommentContinuation(result, viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PublishCommentContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failed resume rethrows here, before the result is read.
        ResultKt.throwOnFailure(obj);
        Comment comment = (Comment) result.getData();
        // When getData returns null nothing is posted, so observers of commentTrigger see no
        // update.
        if (comment != null) {
            viewModel.commentTrigger.postValue(comment);
        }
        return Unit.INSTANCE;
    }
}
