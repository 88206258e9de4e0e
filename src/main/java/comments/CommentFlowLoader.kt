/*
 * Builds a flow driven by a FlowLoader bound to the view model's comments interactor and comment
 * id, and passes each emitted result to a CommentCollector.
 */
package comments

import interactor.FlowLoader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow

class CommentFlowLoader(
    private val viewModel: SubCommentsViewModel,
) {

    suspend fun CoroutineScope.load() {
        // With collectLatest, a newer emission cancels unfinished handling of the previous result.
        flow(
            FlowLoader(
                commentsInteractor = viewModel.commentsInteractor,
                messageId = viewModel.commentId,
                targetType = viewModel.commentId
            )

        ).collectLatest(CommentCollector(viewModel))
    }

}
