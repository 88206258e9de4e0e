package app.report.compose

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import pointer.ConversationStateStore

/**
 * Starts both collectors undispatched in this scope and returns the job of the second one.
 */
fun CoroutineScope.launchCollectors(
    state: ConversationStateStore,
    controller: ConversationController,
): Job {
    // Undispatched start runs each collector up to its first suspension before this function
    // returns, so both are installed synchronously.
    launch(start = CoroutineStart.UNDISPATCHED) {
        InputStateCollector(state, controller).collect()
    }
    // Only the second job is returned; cancelling it leaves the first collector running unless the
    // scope itself is cancelled.
    return launch(start = CoroutineStart.UNDISPATCHED) {
        ActionsCollector(state, controller).collect()
    }
}
