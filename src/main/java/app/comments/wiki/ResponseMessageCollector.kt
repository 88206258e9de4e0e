package app.comments.wiki

import app.sync2.MessageFailure
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

internal class ResponseMessageCollector constructor(
        private val flowCollector: FlowCollector<Any>,
        private val response: Response<*>
) : FlowCollector<Any> {

    /** As built by ArticleFlow, which passes its kind; every kind wraps values the same way. */
    constructor(flowCollector: FlowCollector<Any>, response: Response<*>, kind: Int) :
        this(flowCollector, response)

    /**
     * Every emitted value is wrapped in a MessageFailure carrying the response's message before
     * reaching the downstream collector.
     */
    override suspend fun emit(value: Any) {
        flowCollector.emit(MessageFailure(response.message(), data = value))
    }
}
