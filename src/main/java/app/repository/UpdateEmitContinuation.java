/*
 * Holds the paused state of a SwitchingFlowCollector emit, with value and label kept between
 * suspensions.
 */
package app.repository;

import app.flow.collect.SwitchingFlowCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UpdateEmitContinuation extends ContinuationImpl {
    public final SwitchingFlowCollector collector;
    public int label;
    public Object value;

    public UpdateEmitContinuation(SwitchingFlowCollector switchingFlowCollector, Continuation continuation) {
        super(continuation);
        this.collector = switchingFlowCollector;
    }

    @Override // BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // Setting the sign bit flags a resume; null is passed because the resumed emit works from
        // this saved state.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
