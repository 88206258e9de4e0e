/*
 * Returns a flow body that emits EmptyFailure, waits for the item's first local value, emits
 * EmptyFailure again, then runs appFlow on coroutineCtx and feeds its values into ItemCollector.
 */
package app.repository

import app.sync2.EmptyFailure
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * The awaited local value is discarded: its arrival only gates the second emission.
 */
internal fun AppRepository.fetchArticleBlock(
    itemId: String,
    categoryKey: String,
    contentType: String,
    searchKey: String,
): suspend FlowCollector<Any?>.() -> Unit = {
    emit(EmptyFailure<Nothing>())
    // Wait for the first local value of the item.
    appsDao.observeAppsBySenderAndId(itemId, categoryKey).first()
    emit(EmptyFailure<Nothing>())
    appFlow(searchKey, contentType)
        .flowOn(coroutineCtx)
        .collect(ItemCollector(this, this@fetchArticleBlock, itemId, categoryKey, 0))
}
