package app.home.news

import app.chat.Attachment2
import app.repository.data
import logging.Logger
import com.quaranix.messenger.android.feature.home.news.CommentsViewModel
import kotlinx.coroutines.withContext

/**
 * Posts a comment together with the uploaded attachments and reports the outcome
 * on the UI context. Afterwards the attachment list keeps only the entries that
 * were part of the request, whether or not posting succeeded.
 */
internal suspend fun sendComment(
    model: CommentsViewModel,
    text: String,
    onSuccess: () -> Unit,
    onError: () -> Unit
) {
    // The uploaded files are cast to List<Attachment2> and turned into the request attachments;
    // this same list later decides which entries the finally block keeps.
    val uploaded = model.attachmentDaoWrapper2.getUploadedFiles()
    val requestAttachments =
        model.toRequestAttachments(uploaded as List<Attachment2>)
    // With no loadingState value the function returns before the try, so neither callback runs and
    // the attachment list is not filtered.
    val targetParams = model.loadingState.value ?: return

    try {
        val response = model.commentsInteractor.postComment(
            targetParams.targetType,
            model.sharedPrefsStorage.getUserId(),
            targetParams.realTargetId,
            text,
            requestAttachments
        )
        // A successful response whose data is null or maps to a null comment calls neither
        // onSuccess nor onError.
        if (response.isSuccessful()) {
            val comment = response.data
                ?.toComment()
            if (comment != null) {
                Logger.log("Comment sent successfully:" + comment)
                val commentId = comment.commentId
                // A missing target id or type is tracked as an empty string, and the attachment
                // count is sent as text, so 3 attachments become "3".
                val targetId = comment.targetId ?: ""
                val targetType = comment.targetType?.getValue() ?: ""
                model.mixpanelManager.trackCommentCreated(
                    commentId,
                    targetId,
                    targetType,
                    requestAttachments.size.toString()
                )
                withContext(model.uiContext) {
                    onSuccess()
                }
            }
        } else {
            withContext(model.uiContext) {
                onError()
            }
        }
    } catch (e: Exception) {
        // Exceptions go only to errorHandler; onError is not called for them.
        model.errorHandler.handle(e)
    } finally {
        // Example: current uids a, b, c with request uids a, c leaves [a, c]; a null current list
        // gives an empty list.
        val currentFiles = model.attachmentsLiveData
            .value as ArrayList<Attachment2>?
        val filtered = ArrayList(
            (currentFiles ?: ArrayList()).filter { attachment ->
                requestAttachments.any { it.uid == attachment.uid }
            }
        )
        // postValue hands the list to the main thread, so observers see it after this function
        // returns rather than at once.
        model.attachmentsLiveData.postValue(filtered)
    }
}
