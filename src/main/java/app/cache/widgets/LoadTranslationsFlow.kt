/*
 * Runs a load sequence on one collector. It emits an EmptyFailure placeholder, waits until the
 * cached-widgets flow yields its first value, and emits a second placeholder. It then runs
 * FetchTranslationsFlow inside a fresh flow and sends each fetched batch through a
 * RepositoryFlowCollector that wraps the caller's collector. The cached value is discarded; its
 * arrival only gates the fetch.
 */
package app.cache.widgets

import app.sync2.EmptyFailure
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow

class LoadTranslationsFlow(
    private val repository: WidgetRepository,
    private val sourceLanguage: String,
    private val targetLanguage: String,
    private val query: String,
    private val contextId: String,
    private val limit: Int?,
    private val messageId: String,
    private val translationKey: String,
    private val cacheKey: String,
    private val modelName: String,
    private val body: String,
    private val maxTokens: Int?,
) {
    suspend operator fun invoke(flowCollector: FlowCollector<Any>) {
        flowCollector.emit(EmptyFailure())
        // Waits for the first cached result before fetching again.
        repository.getCachedWidgets(sourceLanguage, targetLanguage, query, contextId, limit).first()
        flowCollector.emit(EmptyFailure())
        flow {
            FetchTranslationsFlow(
                repository,
                sourceLanguage,
                targetLanguage,
                query,
                limit,
                messageId,
                modelName,
            ).invoke(this)
        }.collect(collector(flowCollector))
    }

    /**
     * Built from the same language, query, context and limit values as the cache read, with 0 as
     * its final argument.
     */
    private fun collector(
        delegate: FlowCollector<Any>,
    ) = RepositoryFlowCollector(
        delegate,
        repository,
        sourceLanguage,
        targetLanguage,
        query,
        contextId,
        limit,
        0,
    )
}
