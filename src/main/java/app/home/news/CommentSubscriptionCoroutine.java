/*
 * Implements a coroutine that counts the stored comments for one target and publishes whether any
 * exist through the view model's isSubmitting LiveData. invoke builds a fresh instance from the
 * captured target id, view model and target type, then runs it. No step suspends.
 */
package app.home.news;

import com.quaranix.messenger.android.feature.home.news.CommentsViewModel;
import com.quaranix.messenger.android.io.model.receive.TargetTypeEnum;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class CommentSubscriptionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String targetId;
    public final TargetTypeEnum targetType;
    public final CommentsViewModel viewModel;

    public CommentSubscriptionCoroutine(String str, CommentsViewModel commentsViewModel, TargetTypeEnum targetTypeEnum, Continuation continuation) {
        super(2, continuation);
        this.targetId = str;
        this.viewModel = commentsViewModel;
        this.targetType = targetTypeEnum;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CommentSubscriptionCoroutine(this.targetId, this.viewModel, this.targetType, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CommentSubscriptionCoroutine coroutine = (CommentSubscriptionCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(result);
        String str = this.targetId;
        // A null target id skips the count and leaves isSubmitting untouched.
        if (str != null) {
            CommentsViewModel commentsViewModel = this.viewModel;
            int count = commentsViewModel.getCommentDaoWrapper().count(str, this.targetType);
            androidx.lifecycle.MutableLiveData isSubmitting = commentsViewModel.isSubmitting();
            // Any positive count posts true, and zero or a negative count posts false. postValue
            // may be called off the main thread, and several posts made before the main thread
            // runs deliver only the last value.
            if (count > 0) {
                isSubmitting.postValue(Boolean.TRUE);
            } else {
                isSubmitting.postValue(Boolean.FALSE);
            }
        }
        return Unit.INSTANCE;
    }
}
