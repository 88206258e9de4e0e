/*
 * The body runs one delete call through the view model's comment DAO wrapper, keyed by $postId.
 * create copies the view model and $postId into a fresh instance for each launch, and invoke runs
 * that instance once with Unit. Nothing suspends inside, so the delete runs directly in the
 * launching coroutine's context and its result is discarded.
 */
package app.home.news;

import com.quaranix.messenger.android.feature.home.news.CommentsViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * A coroutine body that deletes the stored comment whose id a Deleted web-socket event carried.
 */
public final class CommentsLoadLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Passed unchanged to deleteComment as the key of the row to remove.
     */
    public final String $postId;
    public final CommentsViewModel this$0;

    public CommentsLoadLambda(CommentsViewModel commentsViewModel, String str, Continuation continuation) {
        super(2, continuation);
        this.this$0 = commentsViewModel;
        this.$postId = str;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((CommentsLoadLambda) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CommentsLoadLambda(this.this$0, this.$postId, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failure result is rethrown before the delete call.
        ResultKt.throwOnFailure(obj);
        // getCommentDaoWrapper() is called on every run, so the wrapper the view model returns at
        // that moment is used.
        this.this$0.getCommentDaoWrapper().deleteComment(this.$postId);
        return Unit.INSTANCE;
    }
}
