package app.channel.ui

import app.attachment.dao.MessageStore
import app.error.ErrorHandler
import app.repository.ChannelRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlin.coroutines.CoroutineContext

/**
 * Coroutine scope used for triggers listeners that deal with sending messages.
 */
class MessageSyncScope(
    val channelsRepository: ChannelRepository,
    val errorHandler: ErrorHandler,
    val messagesDaoWrapper: MessageStore,
    private val dispatcher: CoroutineContext
) : CoroutineScope {
    /**
     * The getter builds a new SupervisorJob on every access, so each read of the context gets its
     * own fresh parent job.
     */
    override // Supervisor job so that in case of a failed children the children with same parent are not impacted.
    val coroutineContext: CoroutineContext
        get() = (dispatcher + SupervisorJob())
}
