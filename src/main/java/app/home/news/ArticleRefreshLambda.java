/*
 * Coroutine body that takes a Result argument, ignores it and completes with Unit; its only effect
 * is rethrowing a failure delivered on resume.
 */
package app.home.news;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.sync2.Result;

public final class ArticleRefreshLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public ArticleRefreshLambda(Continuation completion) {
        super(2, completion);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ArticleRefreshLambda(completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // The cast rejects a non-Result argument with ClassCastException, but the value is not
        // passed on; the fresh lambda runs at once and never suspends.
        Result result = (Result) value;
        Continuation continuation = (Continuation) completion;
        ArticleRefreshLambda lambda = new ArticleRefreshLambda(continuation);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The suspension marker is fetched and discarded, since the body has no suspension point.
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(result);
        return Unit.INSTANCE;
    }
}
