/*
 * Carries a suspended MessageStore.getLastActivityTime call across suspension. When resumed, it
 * saves the result, sets the label's top bit and calls getLastActivityTime again with null and
 * itself to pick up at the saved step.
 */
package app.attachment.dao;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncContinuation extends ContinuationImpl {
    public String id;
    public Object result;
    public int label;
    public MessageStore owner;
    public final MessageStore repository;

    public SyncContinuation(MessageStore messageStore, Continuation continuation) {
        super(continuation);
        this.repository = messageStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.getLastActivityTime(null, this);
    }
}
