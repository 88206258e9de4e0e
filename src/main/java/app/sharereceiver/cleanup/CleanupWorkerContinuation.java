/*
 * Holds the resume label and resumed value for StorageCleanupWorker.doWork while that suspending
 * call is paused.
 */
package app.sharereceiver.cleanup;

import com.quaranix.messenger.android.io.workmanager.StorageCleanupWorker;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CleanupWorkerContinuation extends ContinuationImpl {
    public int                                      label;
    public Object                                   result;
    public final StorageCleanupWorker worker;

    public CleanupWorkerContinuation(StorageCleanupWorker worker, Continuation completion) {
        super(completion);
        this.worker = worker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit of label marks this call as a resume, so doWork continues with this
        // object and its result instead of starting fresh.
        this.label |= Integer.MIN_VALUE;
        return this.worker.doWork(this);
    }
}
