package app.sync2

import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation
import retrofit2.Response

/**
 * Holds one response so it can be emitted into a flow later; as a flow's block
 * (`flow(ResultEmitter(response, null))`) it emits that one response.
 */
class ResultEmitter(private val result: Response<*>) : suspend (FlowCollector<Response<*>>) -> Unit {

    /** The form that the flow builders take; the continuation is not used. */
    @Suppress("UNUSED_PARAMETER")
    constructor(result: Response<*>, completion: Continuation<*>?) : this(result)

    suspend fun emit(collector: FlowCollector<Response<*>>) {
        collector.emit(result)
    }

    override suspend fun invoke(collector: FlowCollector<Response<*>>) = emit(collector)
}
