/*
 * Counts the locally stored comments for a parent and target type and flags the view model when
 * any exist. Once at least one full page of 20 is stored, it fetches more comments from the
 * interactor.
 */
package app.home.news

import com.quaranix.messenger.android.feature.home.news.CommentsViewModel

class CommentsPageLoader(
    private val viewModel: CommentsViewModel,
    private val target: CommentsTarget,
    private val parentId: String
) {
    suspend fun load() {
        val localCount = viewModel.commentDaoWrapper
            .countComments(parentId, target.targetType)

        // postValue sets true when one or more comments are stored and false when none are.
        viewModel.isSubmitting.postValue(localCount > 0)

        // Pages hold 20 comments
        if (localCount >= 20) {
            // The local count is passed as the page, not a page index. For example, 40 stored
            // comments give page = 40 with limit 20. A null senderId is sent as an empty string.
            viewModel.commentsInteractor.fetchComments(
                contentOwnerTypeEnum = target.targetType,
                contentOwnerId = target.senderId ?: "",
                path = listOf(target.realTargetId),
                page = localCount,
                limit = 20,
            )
        }
    }
}
