/*
 * Keeps the locals of the suspend function s_2.K across suspensions: factor, two k_2 values,
 * phase, step, start time and timeout. When resumed, it stores the result, sets the sign bit of
 * state and re-enters with zeroed arguments and itself.
 */
package app.sync;

import d7.s_2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import qn.k_2;

public final class TimedCallContinuation extends ContinuationImpl {
    public double factor;
    public k_2 first;
    public int phase;
    public k_2 second;
    public long startedAt;
    public int step;
    public long timeoutMillis;
    public Object result;
    public int state;

    public TimedCallContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return s_2.K(0, 0L, 0L, 0.0d, null, null, this);
    }
}
