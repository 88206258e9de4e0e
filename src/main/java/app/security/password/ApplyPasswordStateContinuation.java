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
 * Coroutine body that forwards the stored state code to launchBiometricBlocked on the fragment.
 */
public final class ApplyPasswordStateContinuation extends SuspendLambda implements Function2 {
    public final PasswordFragment fragment;
    public final int state;

    public ApplyPasswordStateContinuation(PasswordFragment passwordFragment, int i, Continuation continuation) {
        super(2, continuation);
        this.fragment = passwordFragment;
        this.state = i;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // A fresh instance per start keeps the fragment and state captured at construction.
        return new ApplyPasswordStateContinuation(this.fragment, this.state, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ApplyPasswordStateContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * The body never suspends, so it runs once and returns Unit.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        PasswordFragment passwordFragment = this.fragment;
        KProperty[] properties = PasswordFragment.propertyRefs;
        passwordFragment.launchBiometricBlocked(this.state);
        return Unit.INSTANCE;
    }
}
