package app.comments.wiki

import app.sync2.MessageFailure
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

internal class ResponseMessageCollector constructor(
        private val flowCollector: FlowCollector<Any>,
        private val response: Response<*>
) : FlowCollector<Any> {

    /**
     * Every emitted value is wrapped in a MessageFailure carrying the response's message before
     * reaching the downstream collector.
     */
    override suspend fun emit(value: Any) {
        flowCollector.emit(MessageFailure(value, response.message()))
    }
}
