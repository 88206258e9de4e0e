package app.channel.ui

import kotlinx.coroutines.flow.FlowCollector

/** Emits a single 0 into the given collector. */
class ZeroEmittingFlow() : suspend (FlowCollector<Int>) -> Unit {

    /** The form that the flow operators take; the continuation is not used. */
    @Suppress("UNUSED_PARAMETER")
    constructor(completion: kotlin.coroutines.Continuation<*>?) : this()

    /**
     * Sends one 0 and then completes.
     */
    override suspend fun invoke(collector: FlowCollector<Int>) {
        collector.emit(0)
    }
}
