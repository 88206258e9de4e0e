/*
 * Runs one FetchWidgetsRequest inside withRetry and hands it the caller's collector, so fetched
 * results flow out through the caller's flow. Any exception that escapes the retry wrapper goes to
 * the repository's error handler.
 */
package app.cache.widgets

import app.chat.WidgetItem
import app.network.withRetry
import kotlinx.coroutines.flow.FlowCollector

class FetchTranslationsFlow(
    private val repository: WidgetRepository,
    private val sourceLanguage: String,
    private val targetLanguage: String,
    private val query: String,
    private val contextId: Int?,
    private val messageId: String,
    private val modelName: String,
) {
    suspend operator fun invoke(flowCollector: FlowCollector<List<WidgetItem>>) {
        try {
            withRetry {
                FetchWidgetsRequest(
                    sourceLanguage,
                    targetLanguage,
                    query,
                    contextId,
                    messageId,
                    repository,
                    modelName,
                    flowCollector,
                ).invoke()
            }
        } catch (e: Exception) {
            // The error is reported and not rethrown, so the collecting flow completes normally
            // after a failure.
            repository.errorHandler.onError(e)
        }
    }
}
