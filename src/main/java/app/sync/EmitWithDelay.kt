/*
 * Queues an AttachmentTarget for every item on the coordinator's message actor, then starts
 * channel sync per item, one second apart.
 */
package app.sync

import kotlinx.coroutines.delay

class EmitWithDelay(
    private val items: List<String>,
    private val sender: ChatSyncCoordinator

) {
    suspend fun emitWithDelay() {
        items.forEach { item ->
            sender.messageActor.trySend(AttachmentTarget(item))
        }

        items.forEach { item ->
            sender.startChannelSync(item)
            delay(1000)
        }
    }
}
