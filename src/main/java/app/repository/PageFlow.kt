/*
 * Runs collectPageDetail for one page as a cold flow through execute, and passes exceptions other
 * than cancellation to errorHandler rather than the collector.
 */
package app.repository

import app.network.withRetry as execute
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.flow
import retrofit2.Response

fun PageRepository.pageFlow(pageId: String) = flow<Response<*>> {
    try {
        execute {
            collectPageDetail(pageId, this)
        }
    } catch (e: Exception) {
        // Cancellation is not reported
        if (e !is CancellationException) {
            errorHandler.handle(e)
        }
    }
}
