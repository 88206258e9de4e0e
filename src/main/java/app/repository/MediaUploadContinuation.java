/*
 * Continuation for SwitchingFlowCollector.emit; it keeps the resumed result and label along with
 * the collector that is called again.
 */
package app.repository;

import app.flow.collect.SwitchingFlowCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MediaUploadContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final SwitchingFlowCollector this$0;

    public MediaUploadContinuation(SwitchingFlowCollector switchingFlowCollector, Continuation $completion) {
        super($completion);
        this.this$0 = switchingFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Records the resumed value, sets the sign bit of label, then re-enters emit with null and
        // this object.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
