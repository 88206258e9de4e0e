/*
 * Collects Result values into a Compose MutableState and keeps only successes, using one coroutine
 * instance per received value. invoke builds a fresh collector through create, which stashes the
 * value in toastSyncReplay, then runs its body at once; nothing in the body suspends.
 */
package app.richtext;

import androidx.compose.runtime.MutableState;
import app.sync2.Result;
import app.sync2.ValueSuccess;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class LoadStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object toastSyncReplay;
    public final MutableState toastQueue;

    public LoadStateCollector(MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        toastQueue = mutableState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        LoadStateCollector kdemo = new LoadStateCollector(toastQueue, continuation);
        kdemo.toastSyncReplay = obj;
        return kdemo;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadStateCollector) create((Result) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows if the coroutine was resumed with a failure rather than a value.
        ResultKt.throwOnFailure(obj);
        Result receiver = (Result) toastSyncReplay;
        // Only successful results are stored in the state.
        if (receiver instanceof ValueSuccess) {
            // Any other Result leaves the state at its previous value, so a failure never
            // overwrites an earlier success.
            toastQueue.setValue(receiver);
        }
        return Unit.INSTANCE;
    }
}
