package app.sync2

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/**
 * Holds one value so it can be emitted into a flow later; as a flow's block
 * (`flow(ValueEmitter(value, null))`) it emits that one value.
 */
class ValueEmitter(private val value: Any?) : suspend (FlowCollector<Any?>) -> Unit {

    /** The form that the flow builders take; the continuation is not used. */
    @Suppress("UNUSED_PARAMETER")
    constructor(value: Any?, completion: Continuation<*>?) : this(value)

    suspend fun emit(collector: FlowCollector<Any?>) {
        collector.emit(value)
    }

    override suspend fun invoke(collector: FlowCollector<Any?>) = emit(collector)
}
