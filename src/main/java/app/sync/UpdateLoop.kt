/*
 * Runs channel and contact sync jobs side by side for each message the actor receives, waiting for
 * both before taking the next; any failure is reported and ends the loop.
 */
package app.sync

import java.util.concurrent.CancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.channels.ActorScope

internal class UpdateLoop(
    private val owner: ChatSyncCoordinator,
) {
    suspend fun run(scope: ActorScope<Any>) {
        try {
            for (batch in scope.channel) {
                val channelSync = owner.async { ChannelSyncJob(owner).run() }
                val contactSync = owner.async { ContactSyncJob(owner).run() }
                awaitAll(channelSync, contactSync)
            }
        } catch (e: CancellationException) {
            // Cancellation passes through unreported.
            throw e
        } catch (e: Throwable) {
            owner.errorHandler.report(e)
        } finally {
            // Cleared on every exit path.
            owner.actorChannel = null
        }
    }
}
