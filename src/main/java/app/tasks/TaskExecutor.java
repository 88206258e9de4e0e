package app.tasks;

import android.os.Handler;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import xd.o_2;

/*
 * Executor that either uses a fixed pool of two threads, posts to a handler,
 * or wraps each runnable before passing it to another executor.
 */
public final class TaskExecutor implements Executor {

    /**
     * Left null by this class; the holder shown here never assigns it.
     */
    public static volatile TaskExecutor sharedInstance;

    public final int mode;
    public final Object object;

    public TaskExecutor(Object object, int mode) {
        this.mode = mode;
        this.object = object;
    }

    public TaskExecutor() {
        this.mode = 0;
        // Mode 0 always owns its own two-thread pool and takes no external object.
        object = Executors.newFixedThreadPool(2, new l.c_2(this));
    }

    @Override
    public final void execute(Runnable task) {
        // Mode 1 expects a holder whose handler runs the task on that handler's thread; any mode
        // other than 0 or 1 wraps the task first.
        switch (this.mode) {
            case 0:
                ((ExecutorService) this.object).execute(task);
                break;

            case 1: {
                Handler handler = ((z6.a_2) this.object).b;
                handler.post(task);
                break;
            }
            default:
                o_2 runnableWrapper = new o_2(task);
                ((Executor) this.object).execute(runnableWrapper);
                break;
        }
    }

}
