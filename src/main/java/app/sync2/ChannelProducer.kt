/*
 * Sends one resource string into a producer scope through trySend, then suspends until the channel
 * is closed.
 */
package app.sync2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.launch

class ChannelProducer(
    private val repository: TranslationRepository,
    private val resId: Int,
    private val args: Array<Any?>
) {
    suspend operator fun invoke(scope: ProducerScope<String>) {
        // A copy is handed to the job, so later writes to args do not reach it.
        val argsCopy = args.copyOf()
        val callback: (String) -> Unit = { scope.trySend(it) }
        // A resource id of 0 yields an empty string right away
        if (resId == 0) {
            callback("")
        } else {
            @Suppress("UNCHECKED_CAST")
            CoroutineScope(Dispatchers.IO).launch(
                block = EmitResourceStringJob(repository, resId, callback, argsCopy, null)
                    as suspend CoroutineScope.() -> Unit
            )
        }
        scope.awaitClose()
    }
}
