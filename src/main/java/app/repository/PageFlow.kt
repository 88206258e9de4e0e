package app.repository

import app.network.withRetry as execute
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.flow
import retrofit2.Response as r0_2

fun PageRepository.pageFlow(pageId: String) = flow<r0_2<*>> {
    // Errors other than cancellation are reported and swallowed; collectors see completion, not an
    // exception.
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
