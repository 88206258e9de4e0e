/*
 * A coroutine body that runs a stored Function0 once and then completes with Unit. invoke casts
 * the scope, builds a fresh copy through create bound to the given continuation, and runs
 * invokeSuspend on it. Nothing suspends, so the action runs directly in the caller's coroutine
 * context.
 */
package app.home.news;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ClearActionLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function0 $action;

    public ClearActionLambda(Function0 function0, Continuation continuation) {
        super(2, continuation);
        this.$action = function0;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((ClearActionLambda) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ClearActionLambda(this.$action, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failure result is rethrown before the action runs, so the action is skipped when the
        // coroutine resumes with an exception.
        ResultKt.throwOnFailure(obj);
        // Any exception the action throws propagates out of the coroutine.
        this.$action.invoke();
        return Unit.INSTANCE;
    }
}
