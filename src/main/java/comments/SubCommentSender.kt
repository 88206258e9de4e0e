/*
 * Posts a reply to the comment held in the view model's comment trigger, along with files already
 * uploaded. On success it tracks the creation, increments the parent's comment count on the IO
 * dispatcher, and runs the success callback on the view model's UI context. Failures run the
 * failure callback there too. Once the request is attempted, the uploaded attachments are passed
 * to filterAttachments whatever the outcome.
 */
package comments

import com.quaranix.messenger.android.io.model.receive.CommentResponse
import com.quaranix.messenger.android.io.model.receive.TargetTypeEnum
import app.chat.Attachment2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.Logger

class SubCommentSender(
    private val viewModel: SubCommentsViewModel,
    private val messageText: String,
    private val successCallback: () -> Unit,
    private val failureCallback: () -> Unit,
) {

    suspend fun send() {
        // Attachments are read and converted before the parent check, so this happens even when
        // nothing is posted.
        @Suppress("UNCHECKED_CAST")
        val uploadedFiles = viewModel.toRequestAttachments(
            viewModel.uploadRepository.getUploadedFiles() as List<Attachment2>
        )

        // Without a parent comment, nothing is posted, no callback fires and filterAttachments is
        // skipped, because the return comes before the try.
        val parentComment = viewModel.commentTrigger.value ?: return

        try {
            val response = viewModel.commentsInteractor.postComment(
                targetType = TargetTypeEnum.COMMENT,
                userId = viewModel.userSession.getUserId(),
                targetId = parentComment.id,
                message = messageText,
                attachments = uploadedFiles
            )

            // If the response succeeds but its body is null or yields no comment, neither callback
            // fires.
            if (response.isSuccessful) {
                val resp = response.body() as CommentResponse?

                resp?.toComment()?.let { comment ->
                    Logger.info("Sub-Comment sent successfully:$comment")

                    // Track comment creation
                    viewModel.mixpanelManager.trackCommentCreated(
                        commentId = comment.commentId,
                        targetId = comment.targetId ?: "",
                        targetTyp = comment.targetType?.value ?: "",
                        numberOfFiles = uploadedFiles.size.toString()
                    )

                    // The success callback waits until the count increment finishes on the IO
                    // dispatcher.
                    @Suppress("UNCHECKED_CAST")
                    withContext(
                        Dispatchers.IO,
                        IncrementCommentCount(viewModel, parentComment, null) as suspend CoroutineScope.() -> Any?
                    )

                    withContext(viewModel.uiContext) {
                        successCallback()
                    }
                }

            } else {
                withContext(viewModel.uiContext) {
                    failureCallback()
                }
            }
        } catch (x: Exception) {
            // An exception from tracking or the count increment after a successful post also ends
            // here. It is reported and then runs the failure callback.
            viewModel.errorHandler.report(x)
            withContext(viewModel.uiContext) {
                failureCallback()
            }
        } finally {
            viewModel.filterAttachments(uploadedFiles)
        }
    }

}
