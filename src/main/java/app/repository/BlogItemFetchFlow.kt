package app.repository

import app.flow.collect.FlowTransform
import app.sync2.EmptyFailure
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Returns a flow body that emits EmptyFailure before any cached or fetched value, then follows the
 * local item when it has content, otherwise fetches details.
 */
internal fun NewsRepository.fetchBlogItemBlock(
    id: String,
    detailed: Boolean,
    contentType: String,
    searchKey: String,
    sortOrder: String,
    forceRefresh: Boolean,
    notifyOnly: Boolean,
): suspend FlowCollector<Any?>.() -> Unit = {
    emit(EmptyFailure<Nothing>())
    val cached = newsDao.observeBlogItem(id, detailed).first()
    if (!cached?.widgets.isNullOrEmpty()) {
        // The stored item already has content, so keep following the local copy.
        emitAll(FlowTransform(newsDao.observeBlogItem(id, detailed), 16))
    } else {
        // A second EmptyFailure marks the start of the remote fetch, after the cache check found
        // no items.
        emit(EmptyFailure<Nothing>())
        // Load the details and hand every result on to this collector.
        articleDetailFlow(searchKey, sortOrder, contentType, forceRefresh)
            .flowOn(dispatcher)
            .collect(RefreshFlowCollector(this, this@fetchBlogItemBlock, id, detailed, notifyOnly))
    }
}
