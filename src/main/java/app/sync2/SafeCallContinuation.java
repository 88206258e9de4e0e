/*
 * Continuation for ApiCallWrapper.safeCall: invokeSuspend stores the resumed value in result and
 * calls safeCall again with itself.
 */
package app.sync2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SafeCallContinuation extends ContinuationImpl {
    public Object result;
    public int labelState;
    public ApiCallWrapper owner2;
    public final ApiCallWrapper owner;

    public SafeCallContinuation(ApiCallWrapper owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object data) {
        this.result = data;
        // The sign bit, 0x80000000, marks this object as safeCall's own continuation on re-entry.
        this.labelState |= 0x80000000;
        return this.owner.safeCall(null, this);
    }
}
