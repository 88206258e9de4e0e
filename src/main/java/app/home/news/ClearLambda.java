/*
 * Wraps a Function0 as a two-argument suspend function. Launching it in a coroutine scope calls
 * the action once in that coroutine's context and returns Unit. create copies only the action into
 * a new instance with the new continuation; the scope argument is not kept.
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

public final class ClearLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function0 $action;

    public ClearLambda(Function0 function0, Continuation continuation) {
        super(2, continuation);
        this.$action = function0;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((ClearLambda) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ClearLambda(this.$action, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failed resume result is thrown here, so in that case the action never runs.
        ResultKt.throwOnFailure(obj);
        // The action's return value is dropped. The body completes with Unit unless the action
        // throws.
        this.$action.invoke();
        return Unit.INSTANCE;
    }
}
