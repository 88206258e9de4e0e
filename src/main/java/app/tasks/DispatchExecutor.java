/*
 * Executor whose dispatch mode is fixed at construction, so every task given to one instance is
 * handled the same way; execute() switches on that mode per task. The shared instance field is
 * volatile so an assignment made on one thread is visible to others.
 */
package app.tasks;

import java.util.concurrent.Executor;

import android.os.Handler;
import android.os.Looper;

// Mode 1 runs on a new thread, mode 3 posts to the main handler, all others run inline
public final class DispatchExecutor implements Executor {

    public static volatile DispatchExecutor sharedInstance;

    public final int mode;

    public DispatchExecutor(int mode) {
        this.mode = mode;
    }

    @Override
    public final void execute(Runnable runnable) {
        switch (mode) {
            case 0:
                runnable.run();
                break;
            case 1:
                new Thread(runnable).start();
                break;
            case 2:
                runnable.run();
                break;
            case 3:
                // A new Handler is built on each call; posting only queues the task, so execute()
                // returns before it runs, unlike the inline modes.
                new Handler(Looper.getMainLooper()).post(runnable);
                break;
            case 4:
                runnable.run();
                break;
            default:
                runnable.run();
        }
    }
}
