/*
 * Exposes the app fetch as a cold flow: each collection runs collectAppFetch inside execute, and
 * any failure other than cancellation goes to errorHandler instead of the collector.
 */
package app.repository

import app.network.withRetry as execute
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.flow
import retrofit2.Response

fun AppRepository.appFlow(
    appId: String,
    siteId: String
) = flow<Response<*>> {
    try {
        execute {
            collectAppFetch(appId, siteId, this)
        }
    } catch (e: Exception) {
        // Cancellation is not reported
        if (e !is CancellationException) {
            errorHandler.handle(e)
        }
    }
}
