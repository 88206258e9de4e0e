/*
 * Coroutine body that converts the captured BlogItemDetailResponse into a news item, using the
 * saved flag, and writes it through the repository's news DAO. The id returned by the insert is
 * discarded, and the body returns Unit without suspending.
 */
package app.repository;

import com.quaranix.messenger.android.io.model.receive.BlogItemDetailResponse;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class NewsItemSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BlogItemDetailResponse $response;
    public final boolean $saved;
    public final NewsRepository this$0;

    public NewsItemSuspendLambda(NewsRepository $outer, BlogItemDetailResponse response, boolean saved, Continuation $completion) {
        super(2, $completion);
        this.this$0 = $outer;
        this.$response = response;
        this.$saved = saved;
    }

    @Override
    public final Continuation create(Object value, Continuation $completion) {
        // The scope argument is ignored; the new instance keeps only the captured response, flag
        // and repository.
        return new NewsItemSuspendLambda(this.this$0, this.$response, this.$saved, $completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((NewsItemSuspendLambda) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object it) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failed $result is rethrown before anything is written.
        ResultKt.throwOnFailure(it);
        // toNewsItem is given $saved, so the same response can be stored as saved or not depending
        // on the captured flag.
        this.this$0.getNewsDao().insertAndReturnId(this.$response.toNewsItem(this.$saved));
        return Unit.INSTANCE;
    }
}
