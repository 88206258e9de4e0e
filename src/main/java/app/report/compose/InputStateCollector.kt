package app.report.compose

import com.bumptech.glide.e_2
import pointer.ConversationStateStore

/**
 * Hands a [ReceiptPoller] bound to [controller] to [state].
 */
class InputStateCollector(
    private val state: ConversationStateStore,
    private val controller: ConversationController,
) {
    /**
     * Suspends for as long as the store runs the poller, so the caller's coroutine stays busy
     * until then.
     */
    suspend fun collect() {
        e_2.e(state, ReceiptPoller(controller))
    }
}
