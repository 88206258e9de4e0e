/*
 * Holds a suspended SwitchingFlowCollector.emit call. On resumption it keeps the incoming result,
 * sets the sign bit of label to mark that the call is being resumed, and re-enters emit with a
 * null value and itself.
 */
package app.comments.wiki;

import app.flow.collect.SwitchingFlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final SwitchingFlowCollector state;

    public FlowEmitContinuation(SwitchingFlowCollector switchingFlowCollector, Continuation continuation) {
        super(continuation);
        this.state = switchingFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.state.emit(null, this);
    }
}
