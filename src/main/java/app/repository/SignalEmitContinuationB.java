/*
 * Holds the paused state of a ResponseMessageCollector emit, keeping value and label across each
 * suspension.
 */
package app.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.comments.wiki.ResponseMessageCollector;

public final class SignalEmitContinuationB extends ContinuationImpl {
    public final ResponseMessageCollector collector;
    public int label;
    public Object value;

    public SignalEmitContinuationB(ResponseMessageCollector responseMessageCollector, Continuation continuation) {
        super(continuation);
        this.collector = responseMessageCollector;
    }

    @Override // BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // Setting the sign bit flags a resume, so emit proceeds from saved state instead of its
        // null argument.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
