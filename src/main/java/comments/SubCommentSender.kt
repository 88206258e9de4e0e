package comments

import com.quaranix.messenger.android.io.model.receive.CommentResponse
import com.quaranix.messenger.android.io.model.receive.TargetTypeEnum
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
        val uploadedFiles = viewModel.toRequestAttachments(
            viewModel.attachmentDaoWrapper4.getUploadedFiles()
        )

        // Without a parent comment there is no target, so nothing is posted and no attachments are
        // filtered.
        val parentComment = viewModel.commentTrigger.value ?: return

        try {
            val response = viewModel.commentsInteractor.postComment(
                targetType = TargetTypeEnum.COMMENT,
                userId = viewModel.userSession.getUserId(),
                targetId = parentComment.id,
                message = messageText,
                attachments = uploadedFiles
            )

            // A non-successful response calls failureCallback, but a successful one with an empty
            // or unmappable body calls neither callback.
            if (response.isSuccessful) {
                val resp = response.body() as CommentResponse?

                resp?.toComment()?.let { comment ->
                    Logger.info("Sub-Comment sent successfully:$comment")

                    // Track comment creation
                    viewModel.mixpanelManager.trackCommentCreated(
                        commentId = comment.commentId,
                        messageId = comment.targetId ?: "",
                        channelId = comment.targetType?.value ?: "",
                        fileCount = uploadedFiles.size.toString()
                    )

                    // The parent's comment count is bumped only after the server accepted the
                    // reply and its body mapped to a comment.
                    withContext(Dispatchers.IO) {
                        incrementCommentCount(viewModel, parentComment)
                    }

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
            viewModel.errorHandler.report(x)
        } finally {
            // Runs on success, on failure and after a reported exception, so the uploaded files
            // are always passed to filterAttachments once a parent exists.
            viewModel.filterAttachments(uploadedFiles)
        }
    }

}
