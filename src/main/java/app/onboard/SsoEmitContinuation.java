/*
 * Holds the paused state of the view model's handleCallbackUri, including savedModel and label, so
 * the call can resume.
 */
package app.onboard;

import com.quaranix.messenger.android.feature.onboard.sso.ReceiveSsoCallbackViewModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SsoEmitContinuation extends ContinuationImpl {
    public Object result;
    public final ReceiveSsoCallbackViewModel viewModel;
    public int label;
    public ReceiveSsoCallbackViewModel savedModel;

    public SsoEmitContinuation(ReceiveSsoCallbackViewModel receiveSsoCallbackViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = receiveSsoCallbackViewModel;
    }

    @Override // BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumption; null is passed because a resumed call carries on from
        // this saved state rather than its argument.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.handleCallbackUri(null, this);
    }
}
