/*
 * Continuation for ResponseMessageCollector.emit, holding only the resumed result and label
 * besides the collector it re-enters.
 */
package app.repository;

import app.comments.wiki.ResponseMessageCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RepositoryEmitContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final ResponseMessageCollector this$0;

    public RepositoryEmitContinuation(ResponseMessageCollector responseMessageCollector, Continuation $completion) {
        super($completion);
        this.this$0 = responseMessageCollector;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Records the resumed value, sets the sign bit of label and calls emit with null and this
        // object.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
