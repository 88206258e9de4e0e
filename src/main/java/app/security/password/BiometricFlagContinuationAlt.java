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
 * Same behaviour as BiometricFlagContinuation: passes the captured flag to finishUnlock.
 */
public final class BiometricFlagContinuationAlt extends SuspendLambda implements Function2 {
    public final PasswordFragment fragment;
    public final boolean field;

    public BiometricFlagContinuationAlt(PasswordFragment passwordFragment, boolean z,Continuation continuation) {
        super(2, continuation);
        this.fragment = passwordFragment;
        this.field = z;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // create rebuilds the lambda with the same fragment and flag for the new continuation.
        return new BiometricFlagContinuationAlt(this.fragment, this.field, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BiometricFlagContinuationAlt) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * No suspension point exists here; the call completes in one step.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        PasswordFragment passwordFragment = this.fragment;
        KProperty[] properties = PasswordFragment.propertyRefs;
        passwordFragment.finishUnlock(this.field);
        return Unit.INSTANCE;
    }
}
