/*
 * Creates a timeline post from the text, the uploaded attachment files and the current link
 * previews. It then sets the view model's editingState to COMPLETED or FAILED and reports a
 * created post to analytics.
 */
package app.actions

import com.quaranix.messenger.android.feature.home.timeline.createitem.CreateTimelineItemViewModel
import com.quaranix.messenger.android.io.model.receive.TimelineItemResponse
import app.chat.Attachment2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SubmitTimelineItem(private val viewModel: CreateTimelineItemViewModel, private val channelId: String, private val text: String) {
    @Suppress("SwallowedException")
    suspend fun submit() {
        try {
            val uploadedFiles = viewModel.attachmentDaoWrapper.getUploadedFiles() as List<Attachment2>
            val requestAttachments = viewModel.toRequestAttachments(uploadedFiles)
            // Built before the request so the analytics call can list the content types that were
            // sent, in the list's string form.
            val attachmentTypes = requestAttachments.map { it.contentType }.toString()

            val response = withContext(Dispatchers.IO) { viewModel.timelineInteractor.createPost(channelId, listOf(viewModel.senderId), text, requestAttachments, viewModel.linkPreviewItems.value) }
            // A null response and a non-success status both end as FAILED.
            if (response?.isSuccessful() == true) {
                val timelineItem = (response.body() as TimelineItemResponse?)?.toTimelineItem()

                timelineItem?.let {
                    viewModel.mixpanelManager.trackTimelinePostCreated(it.id.orEmpty(), viewModel.senderId, it.sender?.typeName.orEmpty(), attachmentTypes, it.attachments?.size.toString())
                }

                viewModel.editingState.value = UploadProgress.COMPLETED
            } else {
                viewModel.editingState.value = UploadProgress.FAILED
            }
        } catch (e: Throwable) {
            viewModel.viewModelErrorHandler.handle(e)
        }
    }
}
