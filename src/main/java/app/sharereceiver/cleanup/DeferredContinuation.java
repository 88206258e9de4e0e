/*
 * Keeps the state of AttachmentRepository.cleanup across suspensions: the resume label, the
 * resumed value, and the input and Deferred held between steps.
 */
package app.sharereceiver.cleanup;

import kotlinx.coroutines.Deferred;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DeferredContinuation extends ContinuationImpl {
    public Object                                    input;
    public int                                       label;
    public Deferred                       deferred;
    public Object                                    result;
    public final AttachmentRepository task;

    public DeferredContinuation(AttachmentRepository task, Continuation completion) {
        super(completion);
        this.task = task;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit of label tells cleanup that this is a resume, not a first call, so it picks
        // up from the saved label.
        this.label |= Integer.MIN_VALUE;
        return this.task.cleanup(this);
    }
}
