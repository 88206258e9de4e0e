package modules;

import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;

import timber.log.Timber;

/**
 * Handles a task that the pool turns away. The pool's queue is unbounded, so that only happens
 * once the pool has shut down: the task is dropped and noted in the log instead of failing the
 * caller.
 */
public final class RejectionHandler implements RejectedExecutionHandler {
    @Override
    public void rejectedExecution(Runnable task, ThreadPoolExecutor executor) {
        Timber.w("Task dropped, the pool has shut down: %s", task);
    }
}
