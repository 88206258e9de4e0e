package app.sync2

import kotlinx.coroutines.flow.FlowCollector

/**
 * Holds one value so it can be emitted into a flow later.
 */
class ValueEmitter(private val value: Any?) {
    suspend fun emit(collector: FlowCollector<Any?>) {
        collector.emit(value)
    }
}
