package app.network

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import timber.log.Timber

/**
 * Runs [block] and runs it again when it throws, [times] runs in all: the waits between runs start
 * at [initialDelay] ms and double up to [maxDelay] ms. Cancellation ends it at once; the failure of
 * the last run is thrown to the caller. Each run starts the block anew, so the work it did before
 * failing is not undone.
 */
suspend fun <T> withRetry(
    times: Int = 3,
    initialDelay: Long = 500,
    maxDelay: Long = 5_000,
    block: suspend () -> T,
): T {
    var currentDelay = initialDelay
    repeat(times - 1) { attempt ->
        try {
            return block()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Timber.w(e, "Attempt %d of %d failed", attempt + 1, times)
        }
        delay(currentDelay)
        currentDelay = (currentDelay * 2).coerceAtMost(maxDelay)
    }
    return block()
}
