package app.channel.ui

import kotlinx.coroutines.flow.FlowCollector

/** Emits a single 0 into the given collector. */
class ZeroEmittingFlow : suspend (FlowCollector<Int>) -> Unit {
    /**
     * Sends one 0 and then completes.
     */
    override suspend fun invoke(collector: FlowCollector<Int>) {
        collector.emit(0)
    }
}
