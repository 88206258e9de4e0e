/*
 * Wraps a Callable as a one-shot RunnableScheduledFuture that is due at an absolute wall-clock
 * time. Cancellation and result retrieval are delegated to the future field, which is built in the
 * constructor from the handler and the task. run() invokes the callable and reports its outcome to
 * whatever object is held in pending.
 */
package app.tasks;

import android.os.Handler;

import java.util.concurrent.Callable;
import java.util.concurrent.Delayed;
import java.util.concurrent.RunnableScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicReference;

import r3.i_2;
import r3.l_2;

import w6.w_2;

/* Scheduled future that runs a callable through a handler at a given wall-clock time. */
public final class   DelayedHandlerFuture    implements RunnableScheduledFuture {
    public final Callable   task ;
    // Absolute time in milliseconds at which the task is due.
    public final long delayMillis ;
    /**
     * Starts empty; run() does nothing while it holds null.
     */
    public final AtomicReference pending = new AtomicReference<>(null);
    public final l_2 future ;

    public DelayedHandlerFuture(Handler handler, long delayMillis, Callable task) {
        this.delayMillis = delayMillis;
        this.task = task;
        this.future = x.e_2.C(new w_2(5, this, handler, task));
    }


    @Override
    public final boolean cancel(boolean mayInterruptIfRunning) {
        return future.cancel(mayInterruptIfRunning) ;
    }

    @Override
    public final int compareTo(Object o) {
        Delayed l = (Delayed) o;
        TimeUnit timeUnit = TimeUnit.MILLISECONDS ;
        // Orders tasks by time still remaining, so the earliest due sorts first.
        return Long.compare(getDelay(timeUnit), l.getDelay(timeUnit)) ;
    }

    @Override
    public final Object get() throws InterruptedException {
        return future.get() ;
    }

    @Override
    public final Object get(long timeout, TimeUnit unit) throws InterruptedException, TimeoutException {
        return future.L.get(timeout, unit) ;
    }


    @Override
    public final long getDelay(TimeUnit unit) {
        // Goes negative once the due time has passed. For example, 1500 ms remaining reads as 1 in
        // seconds.
        return unit.convert(delayMillis - System.currentTimeMillis(), TimeUnit.MILLISECONDS) ;
    }

    @Override
    public final boolean isCancelled() {
        return future.isCancelled() ;
    }

    @Override
    public final boolean isDone() {
        return future.isDone() ;
    }

    @Override
    public final boolean isPeriodic() {
        return false ;
    }

    @Override
    public final void run() {
        // Atomically taking and clearing the value means a repeated run() cannot report twice for
        // the same value.
        i_2 complete = (i_2) pending.getAndSet(null) ;
        if (complete != null) {
            try {
                // The callable's result is passed to b, and any exception it throws is passed to
                // c.
                complete.b(task.call()) ;
            } catch (Exception e) {
                complete.c(e) ;
            }
        }
    }


}
