package interactor

import app.repository.CommentFlowLoader
import app.repository.CommentRepository
import app.sync2.Result
import kotlinx.coroutines.flow.FlowCollector

/**
 * The body of a flow that loads one comment: [CommentFlowLoader]'s loading markers, then the stored
 * comment [messageId], or the one fetched by [targetType] when none is stored. Nothing is emitted
 * without both ids.
 */
class FlowLoader(
    private val commentsInteractor: CommentRepository,
    private val messageId: String?,
    private val targetType: String?,
) : suspend (FlowCollector<Result<*>>) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(collector: FlowCollector<Result<*>>) {
        if (messageId == null || targetType == null) return
        with(CommentFlowLoader(commentsInteractor, messageId, targetType)) {
            (collector as FlowCollector<Any?>).invoke()
        }
    }
}
