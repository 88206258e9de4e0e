/*
 * Holds a suspended ResponseMessageCollector.emit call. When resumed, it stores the result, sets
 * the sign bit of label to mark a resumption and re-enters emit with a null value and itself.
 */
package app.comments.wiki;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollectContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final ResponseMessageCollector state;

    public FlowCollectContinuation(ResponseMessageCollector responseMessageCollector, Continuation continuation) {
        super(continuation);
        this.state = responseMessageCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.state.emit(null, this);
    }
}
