/*
 * Keeps the suspended state of FeatureManager.dispatchFetchStateWithContext: on resume it stores
 * the incoming value in result, marks label, and calls that method again with both longs as 0L and
 * itself, so it continues from label.
 */
package app.flow.internal;

public final class StateContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final FeatureManager owner;

    public int label;
    public Object result;

    public StateContinuation(final FeatureManager featureManager, final kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = featureManager;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        this.result = o;
        // Flag the continuation as resumed before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        return this.owner.dispatchFetchStateWithContext(0L, 0L, this);
    }
}
