/*
 * Keeps the suspended state of EventRemoteMediator.load so the load can resume after a suspension
 * point, with the extra fields holding values saved across that point.
 */
package app.event.detail;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {

    public final EventRemoteMediator owner;

    public SuspendContinuation(final EventRemoteMediator owner, final Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    public int savedInt;
    public Object result;
    public int resultFlags;
    public boolean flag;
    public EventRemoteMediator owner2;

    public final Object invokeSuspend(final Object obj) {
        this.result = obj;
        // The sign bit marks the call as a resumption of a suspended load.
        this.resultFlags |= Integer.MIN_VALUE;
        // load is re-entered with null arguments, so whatever it needs after resuming must come
        // from the fields saved on this continuation.
        return this.owner.load(null, null, (Continuation) this);
    }
}
