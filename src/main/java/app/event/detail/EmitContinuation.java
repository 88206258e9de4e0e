/*
 * Holds the suspended state of SwitchingFlowCollector.emit so the call can be resumed, with label
 * and result recording where emit stopped and the value it was resumed with.
 */
package app.event.detail;

import app.flow.collect.SwitchingFlowCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {

    public final SwitchingFlowCollector collector;

    public EmitContinuation(final SwitchingFlowCollector collector, final Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    /**
     * Stores the resumption value that invokeSuspend receives, before emit is re-entered with this
     * continuation.
     */
    public Object result;
    public int label;

    public final Object invokeSuspend(final Object obj) {
        this.result = obj;
        // The sign bit marks the call as a resumption of a suspended emit.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, (Continuation) this);
    }
}
