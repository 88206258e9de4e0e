/*
 * Builds four callback objects bound to the controller, each tagged with a small integer. It packs
 * them into a GestureCallbacksBlock and passes that block to e_2.e together with the state store.
 */
package app.report.compose

import com.bumptech.glide.e_2
import gesture.GestureCallbacksBlock
import pointer.ConversationStateStore

/**
 * Hands a [GestureCallbacksBlock] wired to [controller] callbacks to [state].
 */
class ActionsCollector(
    private val state: ConversationStateStore,
    private val controller: ConversationController,
) {
    suspend fun collect() {
        val callback = ControllerCallback(controller, 1)
        val notifierTwo = ControllerNotifier(controller, 2)
        val notifierThree = ControllerNotifier(controller, 3)
        val forwarder = ControllerForwarder(controller, 1)
        // The block's first slot is null, and the notifiers go in as three and then two.
        e_2.e(state, GestureCallbacksBlock(null, notifierThree, notifierTwo, callback, forwarder))
    }
}
