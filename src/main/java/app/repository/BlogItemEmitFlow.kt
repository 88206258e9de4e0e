package app.repository

import com.quaranix.messenger.android.io.model.receive.BlogItemDetailResponse
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The launched job runs independently of this collector, so emit does not wait for it to finish.
 */
internal fun NewsRepository.emitBlogItemBlock(
    response: BlogItemDetailResponse,
    detailed: Boolean,
): suspend FlowCollector<Any?>.() -> Unit = {
    // Process the response in the repository scope while it is emitted right away.
    @Suppress("UNCHECKED_CAST")
    this@emitBlogItemBlock.launch(block = NewsItemSuspendLambda(this@emitBlogItemBlock, response, detailed, null) as suspend CoroutineScope.() -> Unit)
    emit(response)
}
