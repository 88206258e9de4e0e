/*
 * Runs BackendVersionCheck through withRetry with an argument of 3 and reports any failure that
 * escapes it, while cancellation is rethrown so the coroutine still stops.
 */
package app.sync

import app.network.withRetry as retry
import java.util.concurrent.CancellationException

class SyncLaunchJob(
    private val owner: SyncCoordinator
) {
    suspend fun run() {
        try {
            retry(3) {
                BackendVersionCheck(owner).run()
            }
        } catch (exception: CancellationException) {
            throw exception
        } catch (throwable: Throwable) {
            owner.errorHandler.report(throwable)
        }
    }
}
