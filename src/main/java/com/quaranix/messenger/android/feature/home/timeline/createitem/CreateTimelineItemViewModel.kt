package com.quaranix.messenger.android.feature.home.timeline.createitem

import app.actions.UploadProgress
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import com.quaranix.bito.engage.android.R
import app.core2.AnalyticsTracker
import app.core2.SingleLiveEvent
import app.core2.Uniqizer
import app.core2.UriSizeResolver
import app.attachment.dao.UploadRepository
import app.sync2.TranslationsRepository
import app.error.ErrorHandler
import app.home.AttachmentsViewModel
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job
import app.repository.LinkPreviewLoader
import app.repository.TimelineRepository
import app.sync.UploadManager

class CreateTimelineItemViewModel(
    val timelineInteractor: TimelineRepository,
    val viewModelErrorHandler: ErrorHandler,
    coroutineCtx: CoroutineContext,
    fileUploader: UploadManager,
    val attachmentDaoWrapper: UploadRepository,
    uniqizer: Uniqizer,
    val linkPreviewInteractor: LinkPreviewLoader,
    val mixpanelManager: AnalyticsTracker,
    translationsRepository: TranslationsRepository,
    savedStateHandle: SavedStateHandle,
    fileHelper: UriSizeResolver
) : AttachmentsViewModel(uniqizer, fileUploader, attachmentDaoWrapper, coroutineCtx, translationsRepository, fileHelper) {

    var pendingJob: Job? = null
    val editingState = SingleLiveEvent<UploadProgress>().apply { value = UploadProgress.EDITING }
    /**
     * Missing saved-state arguments fall back to an empty string, so these fields are never null;
     * callers must treat "" as absent.
     */
    val senderId: String = savedStateHandle.get<String>("senderId") ?: ""
    val senderName: String = savedStateHandle.get<String>("senderName") ?: ""
    val timelineType: String = savedStateHandle.get<String>("timelineType") ?: ""
    /**
     * Starts as an empty list so attachmentState is false at once instead of having no value until
     * the first attachment.
     */
    val attachments = MutableLiveData<List<Any>>().apply { value = emptyList() }
    /**
     * True only while at least one attachment is held; it follows every new list posted to
     * attachments.
     */
    val attachmentState = attachments.map { it.isNotEmpty() }
    val pendingUploads = mutableSetOf<Any>()
    val createFailedMessage: LiveData<String?> = getString(R.string.timeline_create_item_failed)
    val shareSomethingHint: LiveData<String?> = getString(R.string.timeline_share_something)
}
