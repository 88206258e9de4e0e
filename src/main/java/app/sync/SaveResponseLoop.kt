/*
 * Runs produceUpdates with a SaveResponseAwait source, but only when the repository reports newer
 * data.
 */
package app.sync

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.SendChannel
import kotlin.jvm.internal.Ref

internal class SaveResponseLoop(
    private val repository: UpdateSync,
    private val saveResponseRef: Ref.ObjectRef<SendChannel<Any>>,
) {
    suspend fun CoroutineScope.run() {
        if (this@SaveResponseLoop.repository.hasNewer()) {
            repository.produceUpdates(
                SaveResponseAwait(repository),
                saveResponseRef.element
            )
        }
    }
}
