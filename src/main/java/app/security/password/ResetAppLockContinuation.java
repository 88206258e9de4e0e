/*
 * Coroutine body that resets app-lock state and restarts navigation through the main router. It
 * zeroes the stored count of invalid unlock attempts and marks the session scope as logged out. It
 * then finishes this activity and those below it with the same affinity, and finally calls
 * MainRouter.route. create and invoke copy the fragment onto a new continuation and run
 * invokeSuspend with Unit.
 */
package app.security.password;

import com.quaranix.messenger.android.feature.main.MainRouter;
import com.quaranix.messenger.android.feature.settings.password.PasswordFragment;

import app.json.SessionStore;
import app.session.SessionScope;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

public final class ResetAppLockContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public final PasswordFragment fragment;

    public ResetAppLockContinuation(PasswordFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ResetAppLockContinuation(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ResetAppLockContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        PasswordFragment passwordFragment;
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failed resume result is rethrown before any state is reset.
        ResultKt.throwOnFailure(result);
        PasswordFragment fragment = this.fragment;
        SessionStore sessionStore = fragment.getViewModel().getSharedPrefsStorage();
        Integer defaultAttempts = 0;
        // The attempts counter is read with a default of 0 and written back as 0, so the next
        // unlock starts counting from zero.
        sessionStore.prefsStore.getInteger("key_user_invalid_app_unlock_attempts", defaultAttempts).set(0);
        SessionScope sessionScope = this.fragment.appLockTimeOutDelegate;
        MainRouter mainRouter = null;
        // appLockTimeOutDelegate must be initialized before this runs; if it is null, an
        // uninitialized-property exception is thrown instead of continuing.
        if (sessionScope == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appLockTimeOutDelegate");
            sessionScope = null;
        }
        sessionScope.getLoggedIn().setValue(Boolean.FALSE);
        // requireActivity throws if the fragment is not attached, so the fragment must still be
        // attached when this coroutine runs.
        this.fragment.requireActivity().finishAffinity();

        passwordFragment = this.fragment;
        MainRouter mainRouter2 = passwordFragment.mainRouter;
        // mainRouter must also be initialized; a null value throws, so route is called only on a
        // set router.
        if (mainRouter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mainRouter");
        } else {
            mainRouter = mainRouter2;
        }
        mainRouter.route();
        return Unit.INSTANCE;
    }
}
