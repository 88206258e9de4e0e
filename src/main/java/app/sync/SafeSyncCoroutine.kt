/*
 * Runs a sync block through withRetry with 3, and only when the user is logged in. Cancellation is
 * rethrown so it keeps propagating; any other error goes to the error handler.
 */
package app.sync

import kotlinx.coroutines.CancellationException
import app.network.withRetry as retry

internal class SafeSyncCoroutine(
    private val service: SyncScope,
    private val block: suspend () -> Any?
){
    suspend fun run() {
        if(!service.sharedPrefsStorage.isLoggedIn()) return
        try {
            retry(3) { block() }
        }catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            service.errorHandler.handle(e)
        }
    }
}
