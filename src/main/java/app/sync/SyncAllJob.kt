/*
 * Runs one full update sync. An actor built from StatusSendLoop consumes the saved pages, while
 * the newest pages and any older pages are produced into it concurrently. The holder first
 * receives a CompletableDeferred, which is awaited after the actor closes. The outgoing channel is
 * closed in every case, carrying the error if one occurred.
 */
package app.sync

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.channels.actor
import timber.log.Timber
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref

@Suppress("UNCHECKED_CAST")
class SyncAllJob(
    private val scope: CoroutineScope,
    private val actorHolder: Ref.ObjectRef<Any?>,
    private val channel: Channel<Any?>,
    private val coordinator: UpdateSync
) {
    suspend fun run() {
        try {
            actorHolder.element = CompletableDeferred<Unit>()
            val saveResponseActor = Ref.ObjectRef<SendChannel<Any?>>()
            saveResponseActor.element = scope.actor(block = StatusSendLoop(coordinator, channel as Channel<List<Any>>, actorHolder as Ref.ObjectRef<CompletableDeferred<Unit>>))
            val newest = scope.async {
                with(SaveResponseLoop(coordinator, saveResponseActor as Ref.ObjectRef<SendChannel<Any>>)) { run() }
            }
            val oldest = scope.async {
                SaveResponseLauncher(coordinator, saveResponseActor).launch()
            }
            awaitAll(oldest, newest)
            saveResponseActor.element.close()
            (actorHolder.element as CompletableDeferred<*>).await()
        } catch (e: CancellationException) {
            // Cancellation is rethrown so that it is not logged and reported as a sync error.
            throw e
        } catch (e: Exception) {
            Timber.e(e)
            channel.close(e)
        } finally {
            // This also runs after close(e); closing a channel that is already closed has no
            // further effect.
            channel.close()
        }
    }
}
