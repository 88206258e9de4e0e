/*
 * ToggleContent runs this through s0_2.d, keyed on enabled. invoke builds a fresh copy through
 * create with the same FocusRequester and runs invokeSuspend right away. It returns Unit whatever
 * the body returns.
 */
package app.ui.compose;

import androidx.compose.ui.focus.FocusRequester;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Effect body that requests focus once from the source and finishes without suspending.
 */
public final class FlowCollectorCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * This is the same object that ToggleContent also passes to androidx.compose.ui.focus.a_2.k
     * for its text field modifier.
     */
    public final FocusRequester source;

    public FlowCollectorCoroutine(FocusRequester source, Continuation completion) {
        super(2, completion);
        this.source = source;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // value is ignored, so every copy targets the same FocusRequester.
        return new FlowCollectorCoroutine(this.source, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        FlowCollectorCoroutine coroutine = (FlowCollectorCoroutine) this.create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // throwOnFailure rethrows when resumed with a failed Result, so requestFocus is only
        // reached on a successful start.
        ResultKt.throwOnFailure(result);
        this.source.requestFocus();
        return Unit.INSTANCE;
    }
}
