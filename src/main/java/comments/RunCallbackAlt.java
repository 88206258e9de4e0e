/*
 * Coroutine body that calls a zero-argument callback once and completes with Unit, ignoring what
 * the callback returns. create and invoke build a fresh instance for each launch around the same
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

public final class RunCallbackAlt extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Function0 callback;

    public RunCallbackAlt(Function0 callback, Continuation completion) {
        super(2, completion);
        this.callback = callback;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();

        // A failed resume value is rethrown before the callback runs, so the callback does not run
        // in that case.
        ResultKt.throwOnFailure($result);

        callback.invoke();

        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new RunCallbackAlt(callback, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Runs at once with Unit as the resume value; exceptions from the callback reach the
        // caller unchanged.
        RunCallbackAlt runCallbackAlt = (RunCallbackAlt) create((CoroutineScope) p1, (Continuation) p2);
        return runCallbackAlt.invokeSuspend(Unit.INSTANCE);
    }
}
