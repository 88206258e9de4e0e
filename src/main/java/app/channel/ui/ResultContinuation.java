/*
 * Coroutine continuation for a suspended PendingMessagesCollector.emit call. When resumed it keeps
 * the result, sets the sign bit of label, and calls collector.emit again with 0 and itself as the
 * continuation.
 */
package app.channel.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation extends ContinuationImpl {
    public PendingMessagesCollector channelViewModel;
    public final PendingMessagesCollector collector;
    public int label;
    public Object result;

    public ResultContinuation(PendingMessagesCollector channelViewModel2, Continuation continuation) {
        super(continuation);
        this.collector = channelViewModel2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(0, this);
    }
}
