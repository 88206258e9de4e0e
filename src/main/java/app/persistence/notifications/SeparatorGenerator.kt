package app.persistence.notifications

import app.channel.ui.MessageSyncScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/** A flow's catch action: the error goes to the owner's error handler and the flow completes. */
class SeparatorGenerator<T>(private val owner: MessageSyncScope) : suspend (FlowCollector<T>, Throwable) -> Unit {

    /** The form that the flow operators take; the continuation is not used. */
    @Suppress("UNUSED_PARAMETER")
    constructor(owner: MessageSyncScope, completion: Continuation<*>?) : this(owner)

    override suspend fun invoke(collector: FlowCollector<T>, cause: Throwable) {
        owner.errorHandler.handle(cause)
    }
}
