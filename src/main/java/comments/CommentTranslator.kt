/*
 * Toggles whether a comment list item shows its translation. When no translation is saved, it
 * first fetches one through the view model's translation repository and stores it. All writes go
 * through the view model's comment DAO wrapper.
 */
package comments

import app.home.news.CommentListItem

class CommentTranslator(
    private val commentHolder: CommentListItem,
    private val viewModel: SubCommentsViewModel,
) {

    suspend fun translate() {
        if (!commentHolder.comment.translatedMessage.isNullOrEmpty()) {
            // if we have a saved translation only toggle
            viewModel.commentDaoWrapper.updateTranslationDisplayed(
                commentHolder.comment.commentId,
                !commentHolder.comment.translationDisplayed
            )
        } else {
            // A null message is sent as an empty string.
            val translation = viewModel.jitTranslationRepository.translateWithContext(
                commentHolder.comment.commentId,
                "MESSAGE".lowercase(),
                commentHolder.comment.message ?: ""
            )

            // A null translation stores nothing, but the display flag below is still flipped.
            translation?.let {
                viewModel.commentDaoWrapper.updateTranslatedMessage(
                    commentHolder.comment.commentId,
                    it.translation
                )
            }
            // The new flag is the inverse of the value captured in commentHolder, not a value
            // reread from storage.
            viewModel.commentDaoWrapper.updateTranslationDisplayed(
                commentHolder.comment.commentId,
                !commentHolder.comment.translationDisplayed
            )
        }
    }

}
