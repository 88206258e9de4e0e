/*
 * Backs the screen for writing a timeline post. It keeps one attachments list that mixes the
 * uploads from the inherited attachmentsLiveData with LinkPreviewResponse items, and tracks the
 * post's progress in editingState. An observer added forever in init copies each change of the
 * uploads into attachments while keeping the previews, and onCleared removes that observer again.
 * Each text change cancels the previous FetchLinkPreviews job before starting a new one.
 * createPost marks the post IN_PROGRESS and hands the work to SubmitTimelineItem, while the button
 * state and error text are derived from editingState.
 */
package com.quaranix.messenger.android.feature.home.timeline.createitem

import app.actions.UploadProgress
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import androidx.lifecycle.Observer
import androidx.lifecycle.switchMap
import android.net.Uri
import app.actions.FetchLinkPreviews
import app.actions.SubmitTimelineItem
import app.chat.Attachment2
import com.quaranix.messenger.android.io.model.LinkPreviewResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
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

    /**
     * The running link-preview job for the latest text; onPostTextChanged cancels it and replaces
     * it.
     */
    var pendingJob: Job? = null
    /**
     * Starts at EDITING, so attachmentButtonsEnabled is true before anything is posted.
     */
    val editingState = SingleLiveEvent<UploadProgress>().apply { value = UploadProgress.EDITING }
    /**
     * A missing key gives "", and the three saved-state values are read once, when the view model
     * is built.
     */
    val senderId: String = savedStateHandle.get<String>("senderId") ?: ""
    val senderName: String = savedStateHandle.get<String>("senderName") ?: ""
    val timelineType: String = savedStateHandle.get<String>("timelineType") ?: ""
    /**
     * Holds both Attachment2 uploads and LinkPreviewResponse items, which is why the element type
     * is Any; it starts empty rather than null.
     */
    val attachments = MutableLiveData<List<Any>>().apply { value = emptyList() }
    /**
     * True as soon as either an upload or a preview is in the list.
     */
    val attachmentState = attachments.map { it.isNotEmpty() }
    val pendingUploads = mutableSetOf<Any>()
    val createFailedMessage: LiveData<String?> = getString(R.string.timeline_create_item_failed)
    val shareSomethingHint: LiveData<String?> = getString(R.string.timeline_share_something)

    /** The timeline owner the post goes to; "" when posting on one's own timeline. */
    val recipientName: String get() = senderName

    /** The progress of the post being created, as the screen's post action follows it. */
    val postState: LiveData<UploadProgress> get() = editingState

    /** Attachments can be added while no post is being sent. */
    val attachmentButtonsEnabled: LiveData<Boolean> = editingState.map { it != UploadProgress.IN_PROGRESS }

    /** The failure text, given each time a post fails. */
    val errorMessage: LiveData<String?> = editingState.switchMap {
        // Only FAILED switches to the failure text; any other state switches to a new
        // MutableLiveData with no value, so nothing is shown.
        if (it == UploadProgress.FAILED) createFailedMessage else MutableLiveData()
    }

    /**
     * Keeps the previews in their list order and drops the uploads.
     */
    val linkPreviewItems: LiveData<List<LinkPreviewResponse>> = attachments.map { it.filterIsInstance<LinkPreviewResponse>() }

    /** Keeps the uploads of attachmentsLiveData in attachments, beside the link previews. */
    private val uploadsObserver = Observer<ArrayList<Attachment2>> { uploads ->
        attachments.value = uploads.orEmpty() + attachments.value.orEmpty().filterIsInstance<LinkPreviewResponse>()
    }

    init {
        // observeForever is used because a view model has no lifecycle owner, so onCleared must
        // remove the observer. Example: uploads [u1] with attachments [u0, p1] gives [u1, p1],
        // because old uploads are replaced and only the previews are kept.
        attachmentsLiveData.observeForever(uploadsObserver)
    }

    /** The title: the recipient's name, or the "share something" text on one's own timeline. */
    fun getTitle(recipientName: String): LiveData<String?> =
        if (recipientName.isBlank()) shareSomethingHint else MutableLiveData(recipientName)

    /**
     * Passes uploadOnNews and the content Uri straight to the inherited addFromContentUri.
     */
    fun addAttachment(uploadOnNews: Boolean, uri: Uri) = addFromContentUri(uploadOnNews, uri)

    fun removeUpload(upload: Attachment2) {
        // Removes every entry with the upload's id and assigns the same list back, which makes the
        // uploads observer rebuild attachments. A null list stays null.
        attachmentsLiveData.value = attachmentsLiveData.value?.apply { removeAll { it.id == upload.id } }
        // The stored record is removed afterwards, in a coroutine, so the list changes at once.
        launch { attachmentDaoWrapper.removeUpload(upload.id) }
    }

    fun removeLinkPreview(linkPreview: LinkPreviewResponse) {
        // Removes only the first element equal to the preview and leaves uploads untouched.
        attachments.value = attachments.value.orEmpty() - linkPreview
    }

    /** Looks for links in the text after a pause in typing; a newer text cancels the older search. */
    fun onPostTextChanged(text: String) {
        // Cancelling first means only the newest text's job can still deliver previews.
        pendingJob?.cancel()
        pendingJob = launch(Dispatchers.Main) { FetchLinkPreviews(text, this@CreateTimelineItemViewModel).fetch() }
    }

    fun createPost(text: String, userId: String) {
        // Set synchronously, before the coroutine starts, so attachment buttons turn off at once.
        editingState.value = UploadProgress.IN_PROGRESS
        // Runs on the main dispatcher, and SubmitTimelineItem receives this view model, the user
        // id and the text.
        launch(Dispatchers.Main) { SubmitTimelineItem(this@CreateTimelineItemViewModel, userId, text).submit() }
    }

    override fun onCleared() {
        // Removed before super.onCleared, so attachmentsLiveData no longer holds this view model
        // through the observer.
        attachmentsLiveData.removeObserver(uploadsObserver)
        super.onCleared()
    }
}
