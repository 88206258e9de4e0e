/*
 * Coroutine body that calls a Function0 once and completes with Unit.
 */
package app.sync2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.ResultKt;

public final class InvokeCallbackJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function0 callback;

    public InvokeCallbackJob(Function0 callback, Continuation completion) {
        super(2, completion);
        this.callback = callback;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new InvokeCallbackJob(this.callback, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        InvokeCallbackJob job = (InvokeCallbackJob) this.create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        // A fresh copy is made for the given continuation and run at once, so each invoke calls
        // the callback exactly once.
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failed resume rethrows here, before the callback runs.
        ResultKt.throwOnFailure(result);
        // An exception from the callback is not caught and leaves the body.
        this.callback.invoke();
        return Unit.INSTANCE;
    }
}
