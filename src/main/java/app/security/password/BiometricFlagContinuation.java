package app.security.password;

import com.quaranix.messenger.android.feature.settings.password.PasswordFragment;

import coroutines.Continuation;
import functions.Function2;
import intrinsics.IntrinsicsKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import reflect.KProperty;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that passes the captured flag to finishUnlock on the fragment.
 */
public final class BiometricFlagContinuation extends SuspendLambda implements Function2 {

    public final PasswordFragment fragment;
    public final boolean field;

    public BiometricFlagContinuation(PasswordFragment fragment, boolean z, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
        this.field = z;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each create copies the captured fragment and flag into a new instance for the given
        // continuation.
        return new BiometricFlagContinuation(this.fragment, this.field, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BiometricFlagContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Rethrows a failed incoming result before any fragment work is done.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(result);
        PasswordFragment fragment = this.fragment;
        KProperty[] properties = PasswordFragment.propertyRefs;
        fragment.finishUnlock(this.field);
        return Unit.INSTANCE;
    }
}
