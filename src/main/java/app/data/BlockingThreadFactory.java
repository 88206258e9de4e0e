package app.data;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Makes the threads of the pools that run blocking work (database and file access), each under a
 * numbered name so that it can be told apart in thread dumps and logs.
 */
public final class BlockingThreadFactory implements ThreadFactory {
    private final AtomicInteger count = new AtomicInteger();

    @Override
    public Thread newThread(Runnable runnable) {
        return new Thread(runnable, "blocking-" + count.incrementAndGet());
    }
}
