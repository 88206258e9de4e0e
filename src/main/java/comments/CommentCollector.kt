package comments

import app.sync2.Result
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Collects each Result and hands it to translateClickCallback off the main thread, on
 * Dispatchers.Default.
 */
class CommentCollector(
    private val viewModel: SubCommentsViewModel,
) : suspend (Result<*>) -> Unit {
    override suspend fun invoke(value: Result<*>) {
        withContext(Dispatchers.Default) {
            translateClickCallback(value, viewModel)
        }
    }
}

/** Posts the comment of a loaded [result] to the view model's trigger, as [PublishCommentContinuation] does. */
@Suppress("UNCHECKED_CAST")
internal suspend fun CoroutineScope.translateClickCallback(result: Result<*>, viewModel: SubCommentsViewModel) =
    (PublishCommentContinuation(result, viewModel, null) as suspend CoroutineScope.() -> Unit)(this)
