/*
 * Keeps the state of clearMissingLocalFiles across suspensions: the iterator position, the current
 * AttachmentDao item, the repository, and the resume label and value. This lets a loop over
 * entries resume where it paused.
 */
package app.sharereceiver.cleanup;

import app.persistence.cursor.AttachmentDao;

import java.util.Iterator;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UploadsContinuation extends ContinuationImpl {
    public Iterator                             iterator;
    public AttachmentDao                               item;
    public int                                       label;
    public AttachmentRepository                                    cleaner;
    public Object                                    result;
    public final AttachmentRepository task;

    public UploadsContinuation(AttachmentRepository task, Continuation completion) {
        super(completion);
        this.task = task;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flagging the top bit of label marks a resume, so clearMissingLocalFiles continues from
        // the saved iterator and item rather than restarting the loop.
        this.label |= Integer.MIN_VALUE;
        return this.task.clearMissingLocalFiles(this);
    }
}
