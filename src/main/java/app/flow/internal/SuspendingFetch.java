/*
 * Resume state for StateSource.fetchState, with the step label, the resumed result, one long slot
 * and a spare StateSource slot; invokeSuspend stores the result, marks label and re-enters
 * fetchState with 0L and itself.
 */
package app.flow.internal;

public final class SuspendingFetch extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final StateSource owner;
    public StateSource unused;
    public int label;
    public long startTime;
    public Object result;

    public SuspendingFetch(final StateSource stateSource, final kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = stateSource;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        this.result = o;
        // Flag the continuation as resumed before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchState(0L, this);
    }
}
