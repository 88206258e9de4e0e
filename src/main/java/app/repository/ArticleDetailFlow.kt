/*
 * Wraps the article detail collection in a cold flow run through execute, and passes any exception
 * other than cancellation to errorHandler.
 */
package app.repository

import app.network.withRetry as execute
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.flow
import retrofit2.Response

fun NewsRepository.articleDetailFlow(
    articleId: String,
    appId: String,
    pageId: String,
    showInFeed: Boolean,
) = flow<Response<*>> {
    try {
        execute {
            collectArticleDetail(articleId, appId, pageId, this@flow, showInFeed)
        }
    } catch (e: Exception) {
        // Cancellation is not reported
        if (e !is CancellationException) {
            // After a handled failure the flow completes normally without emitting a response.
            errorHandler.handle(e)
        }
    }
}
