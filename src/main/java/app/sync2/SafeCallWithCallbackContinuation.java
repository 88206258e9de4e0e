/*
 * Continuation for ApiCallWrapper.safeCallWithCallback, which
 * DocumentsAppRepository.refreshFolderFiles awaits: invokeSuspend stores the resumed value and
 * calls that method again with itself.
 */
package app.sync2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function2;

public final class SafeCallWithCallbackContinuation extends ContinuationImpl {
    public Function2 source;
    public Object result;
    public int labelState;
    public ApiCallWrapper owner2;
    public final ApiCallWrapper owner;

    public SafeCallWithCallbackContinuation(ApiCallWrapper owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object data) {
        this.result = data;
        // The sign bit, 0x80000000, marks this object as the method's own continuation on
        // re-entry.
        this.labelState |= 0x80000000;
        return this.owner.safeCallWithCallback(null, null, this);
    }
}
