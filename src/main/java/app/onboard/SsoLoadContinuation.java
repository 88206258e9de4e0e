/*
 * Holds the paused state of the view model's completeLogin, keeping savedModel and label between
 * suspensions.
 */
package app.onboard;

import com.quaranix.messenger.android.feature.onboard.sso.ReceiveSsoCallbackViewModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SsoLoadContinuation extends ContinuationImpl {
    public Object result;
    public final ReceiveSsoCallbackViewModel viewModel;
    public int label;
    public ReceiveSsoCallbackViewModel savedModel;

    public SsoLoadContinuation(ReceiveSsoCallbackViewModel receiveSsoCallbackViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = receiveSsoCallbackViewModel;
    }

    @Override // BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // With the sign bit set, completeLogin treats the call as a resume and continues from
        // label rather than starting anew.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.completeLogin(this);
    }
}
