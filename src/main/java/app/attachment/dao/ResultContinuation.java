/*
 * Keeps the suspended state of ContactRepository.fetchContact. Resuming stores the incoming
 * result, sets the label's top bit and re-enters fetchContact with a null argument and this
 * continuation, which carries the progress.
 */
package app.attachment.dao;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ContactRepository owner;
    public ContactRepository target;

    public ResultContinuation(ContactRepository contactRepository, Continuation continuation) {
        super(continuation);
        this.owner = contactRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchContact(null, this);
    }
}
