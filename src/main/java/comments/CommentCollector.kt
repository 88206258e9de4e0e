package comments

import app.sync2.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Collects each Result and hands it to translateClickCallback off the main thread, on
 * Dispatchers.Default.
 */
class CommentCollector(
    private val viewModel: SubCommentsViewModel,
) : suspend (Result) -> Unit {
    override suspend fun invoke(value: Result) {
        withContext(Dispatchers.Default) {
            translateClickCallback(value, viewModel)
        }
    }
}
