/*
 * Coroutine body that calls a zero-argument callback once and completes with Unit, dropping the
 * callback's own result. create and invoke build a fresh instance for each launch around the same
 * callback.
 */
package comments;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Run callback function in a suspended scope.
 */
public final class RunCallback extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Function0 callback;

    public RunCallback(Function0 callback, Continuation completion) {
        super(2, completion);
        this.callback = callback;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();

        // A failed resume value is rethrown here, so the callback is skipped in that case.
        ResultKt.throwOnFailure($result);

        callback.invoke();

        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new RunCallback(callback, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Runs immediately with Unit as the resume value; an exception from the callback
        // propagates to the caller.
        RunCallback runCallback = (RunCallback) create((CoroutineScope) p1, (Continuation) p2);
        return runCallback.invokeSuspend(Unit.INSTANCE);
    }
}
