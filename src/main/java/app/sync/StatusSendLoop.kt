/*
 * Actor body that turns each received response into items and sends them to a channel, pausing 400
 * ms after each send. Completion is signalled through a referenced deferred.
 */
package app.sync

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.delay
import kotlinx.coroutines.channels.ActorScope
import kotlinx.coroutines.channels.Channel
import retrofit2.Response

internal class StatusSendLoop(
    private val repository: UpdateSync,
    private val channel: Channel<List<Any>>,
    private val deferredRef: Ref.ObjectRef<CompletableDeferred<Unit>>,
) : suspend (ActorScope<Any?>) -> Unit {
    /** The actor's body, as SyncAllJob starts it. */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: ActorScope<Any?>) = (scope as ActorScope<Response<Any>>).run()

    suspend fun ActorScope<Response<Any>>.run() {
        try {
            try {
                val iterator = iterator()
                while (iterator.hasNext()) {
                    val it = iterator.next()
                    this@StatusSendLoop.channel.send(repository.toItems(it))
                    // Paces the loop, so the next response is taken only 400 ms after the previous
                    // send.
                    delay(400)
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                // Any other failure closes the channel with that error, so receivers see it.
                this@StatusSendLoop.channel.close(e)
            }
        } finally {
            // Runs on every exit path, including cancellation, completing whichever deferred the
            // reference holds at that moment.
            deferredRef.element.complete(Unit)
        }
    }
}
