package app.report.compose

import gesture.awaitFirstPress
import pointer.ConversationState
import pointer.PointerIds

/**
 * Waits for a first press and notifies [controller], then waits until that pointer is
 * no longer pressed and notifies [controller] again.
 */
class ReceiptPoller(
    private val controller: ConversationController,
) : suspend (ConversationState) -> Unit {
    override suspend fun invoke(state: ConversationState) {
        val firstPress = state.awaitFirstPress()
        controller.onDown()
        do {
            val event = state.awaitEvent()
        } while (event.changes.any { PointerIds.areEqual(it.id, firstPress.id) && it.pressed })
        controller.onUp()
    }
}
