package app.sync2

import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response as ApiResponse

/**
 * Holds one response so it can be emitted into a flow later.
 */
class ResultEmitter(private val result: ApiResponse<*>) {
    suspend fun emit(collector: FlowCollector<ApiResponse<*>>) {
        collector.emit(result)
    }
}
