/*
 * Starts fetching older update pages only when the coordinator reports some, and feeds them to the
 * actor held in the shared holder.
 */
package app.sync

import kotlinx.coroutines.channels.SendChannel
import kotlin.jvm.internal.Ref

class SaveResponseLauncher(
    private val coordinator: UpdateSync,
    private val actorHolder: Ref.ObjectRef<*>
) {
    suspend fun launch() {
        if (coordinator.hasOlder()) {
            // requireNotNull throws if the holder is still empty, so the actor must be stored
            // before launch is called.
            val actor = requireNotNull(actorHolder.element) as SendChannel<Any?>
            val awaiter = SaveResponseAwaiter(coordinator)
            coordinator.produceUpdates(awaiter, actor)
        }
    }
}
