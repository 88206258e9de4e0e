/*
 * Switches a comment between its original and translated text, fetching the translation first when
 * none is stored. The view model supplies both the translation repository and the comment DAO
 * wrapper, and all writes go through the wrapper.
 */
package app.home.news

import com.quaranix.messenger.android.feature.home.news.CommentsViewModel
import com.quaranix.messenger.android.io.model.receive.TranslationResponse
import java.util.Locale

suspend fun translateComment(
        comment: CommentListItem,
        viewModel: CommentsViewModel
) {
    // The check reads the snapshot passed in, so a null or empty translation triggers a fetch.
    if (!comment.comment.translatedMessage.isNullOrEmpty()) {
        // Translation already loaded: only switch between original and translated text
        viewModel.commentDaoWrapper.updateTranslationDisplayed(
                comment.comment.commentId,
                comment.comment.translationDisplayed.not()
        )
    } else {
        val repository = viewModel.jitTranslationRepository
        val commentId = comment.comment.commentId
        // The repository receives the lowercase form, message.
        val contentType = "MESSAGE".lowercase(Locale.ROOT)
        val translationResponse: TranslationResponse? =
                repository.translateWithContext(
                        commentId,
                        contentType,
                        comment.comment.message.orEmpty()
                )
        // A null response stores no text, but the displayed flag below is still flipped.
        translationResponse?.let { response ->
            viewModel.commentDaoWrapper.updateTranslatedMessage(comment.comment.commentId, response.translation)
        }
        // The new flag comes from the snapshot, so two calls with the same snapshot set the same
        // value rather than toggling back.
        viewModel.commentDaoWrapper.updateTranslationDisplayed(
                comment.comment.commentId,
                comment.comment.translationDisplayed.not()
        )
    }
}
