package util.throttle

import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.sync.Semaphore
import options.TaskOptions

class GuardedBlockingCall(
    val id: TaskSource,
    val block: TaskOptions,
    val limiter: Semaphore,
    val key: Int
) : ThrottledTask {

    // The shared semaphore caps how many blocking calls run at once.
    override suspend fun acquireAndRun(): TaskResult {
        // Acquire before the try so release only runs once a permit is held.
        limiter.acquire()
        try {
            // runInterruptible runs the blocking load so that cancelling the coroutine interrupts
            // its thread.
            return runInterruptible { id.load(block) }
        } finally {
            // Released in finally so a failed or cancelled load still returns its permit.
            limiter.release()
        }
    }
}
