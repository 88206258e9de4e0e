/*
 * Saves the resume point of a suspended MessageStore.getSendingMessages call. When resumed, it
 * re-enters that method with itself so the method continues from the stored label and result.
 */
package app.attachment.dao;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DelegatingContinuation extends ContinuationImpl {
    public int label;
    public final MessageStore owner;
    public Object result;

    public DelegatingContinuation(MessageStore messageStore, Continuation continuation) {
        super(continuation);
        this.owner = messageStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.getSendingMessages(this);
    }
}
