/*
 * Resume state for StateSource.fetchStateWithContext, with the step label, the resumed result, two
 * long slots and a spare StateSource slot; invokeSuspend stores the result, marks label and
 * re-enters that method with 0L arguments and itself.
 */
package app.flow.internal;

public final class SuspendingCall extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final StateSource owner;
    public StateSource unused;
    public int label;
    public long endTime;
    public long startTime;
    public Object result;

    public SuspendingCall(final StateSource stateSource, final kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = stateSource;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        this.result = o;
        // Flag the continuation as resumed before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchStateWithContext(0L, 0L, this);
    }
}
