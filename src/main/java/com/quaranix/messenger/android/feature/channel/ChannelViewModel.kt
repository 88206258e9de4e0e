package com.quaranix.messenger.android.feature.channel

import app.sync.AttachmentUploadRepository
import app.sync.UploadManager
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.toLiveData
import app.base.FeatureManager
import app.repository.ChannelRepository
import com.quaranix.bito.engage.android.R
import app.json.SessionStore
import dd.BubbleEdge as MessageGrouping
import app.persistence.cursor.hasTimeGap
import app.chat.Channel2 as Channel
import app.chat.Attachment2
import androidx.work.Operation
import com.quaranix.messenger.android.io.persistence.data.Attachment
import app.chat.MessageRow as MessageAttachment
import app.chat.SyncState as MessageStatus
import app.attachment.dao.ChannelDaoWrapper
import app.attachment.dao.ContactRepository
import app.attachment.dao.MessageStore
import app.attachment.dao.UploadRepository
import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import app.sync2.TranslationsRepository
import androidx.paging.PagedList
import org.joda.time.DateTime
import app.error.ErrorHandler
import time.TimeRenderer
import app.core2.ColorParser
import app.core2.SingleLiveEvent
import app.core2.Uniqizer
import app.core2.UriSizeResolver
import java.io.File
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit
import kotlin.coroutines.CoroutineContext

class ChannelViewModel(
        internal val voiceRecordingFilePath: String,
        internal val sharedPrefsStorage: SessionStore,
        internal val mainThreadScheduler: Scheduler,
        private val dbScheduler: Scheduler,
        internal val dbExecutor: Executor,
        internal val errorHandler: ErrorHandler,
        private val uniqizer: Uniqizer,
        internal val fileUploader: UploadManager,
        @JvmField internal val fileTransferManager: AttachmentUploadRepository,
        internal val attachmentDaoWrapper: UploadRepository,
        private val timeRenderer: TimeRenderer,
        internal val contactUtils: ColorParser,
        internal val messageDaoWrapper: MessageStore,
        internal val channelDaoWrapper: ChannelDaoWrapper,
        @JvmField internal val contactRepository: ContactRepository,
        private val dbDispatcher: CoroutineContext,
        internal val featureManager: FeatureManager,
        private val channelsRepository: ChannelRepository,
        internal val translationsRepository: TranslationsRepository,
        private val fileHelper: UriSizeResolver,
        savedStateHandle: SavedStateHandle
) : ViewModel(), CoroutineScope {

    // =========== job's ==========
    override val coroutineContext: CoroutineContext
        get() = dbDispatcher + job
    /**
     * Falls back to an empty id when the saved state lacks "channelId"; queries then run against
     * that value instead of failing.
     */
    internal val channelId: String = savedStateHandle.get<String>("channelId") ?: ""
    private var job: CompletableJob = SupervisorJob()

    internal val isRecording: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply { value = false }
    @JvmField internal val canRecord: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply { value = true }

    /** Whether the user allowed audio recording; set from the permission result. */
    internal val audioPermissionGranted: MutableLiveData<Boolean> = MutableLiveData()

    /** True while the channel is being loaded. */
    internal val isLoading: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply { value = false }

    @JvmField internal val voiceMessageName: MutableLiveData<String> = MutableLiveData()
    internal val voiceMessagePath: LiveData<String> = voiceMessageName.map { File(voiceRecordingFilePath, it).absolutePath }

    internal val fileTooLarge: MutableLiveData<Boolean> = MutableLiveData()
    /** String resources of failed chat actions (such as a message that could not be deleted), shown by the screen. */
    internal val errorMessage: MutableLiveData<Int> = MutableLiveData()
    internal val channelLiveData: LiveData<out PagedList<*>> by lazy { messageDaoWrapper.getPagedMessages(channelId) }
    private val channelEvent = SingleLiveEvent<Any>()

    /** Deletes the user's messages on the server and then from the local store. */
    internal val messageRepository: app.sync.MessageRepository by lazy {
        app.sync.MessageRepository(messageDaoWrapper, channelsRepository.coyoApiInterface, dbDispatcher)
    }
    private val channelState = MutableLiveData<Any>()
    /**
     * distinctUntilChanged runs on whole lists before the size mapping, so a changed list with the
     * same count still emits; observeUnreadCount maps first and drops equal counts.
     */
    private val unreadCount: LiveData<Int> = channelDaoWrapper
            .getUnreadMessages(channelId, sharedPrefsStorage.getUserId())
            .distinctUntilChanged()
            .debounce(150L, TimeUnit.MILLISECONDS)
            .map { it.size }
            .observeOn(mainThreadScheduler)
            .toFlowable(BackpressureStrategy.LATEST)
            .toLiveData()
    private val messageEvent = SingleLiveEvent<Any>()
    private val disposables = CompositeDisposable()
    private val archivedMessage: LiveData<String> = translationsRepository.getQuantityText(R.string.messaging_channel_archived, arrayOf<Any>())
    internal val noPermissionTitle: LiveData<String> = translationsRepository.getText(R.string.shared_no_permission_title)

    /**
     * Compares a message with its neighbour to decide which decorations to hide. AuthorAndStatus
     * stays unless the neighbour is non-empty, has the same author and the same type; unsent or
     * undelivered messages always keep their status.
     */
    fun getMessageGrouping(messageAttachment: MessageAttachment, otherMessageAttachment: MessageAttachment): MessageGrouping {
        var grouping = MessageGrouping.AuthorAndStatus
        if (otherMessageAttachment != MessageAttachment.EMPTY && otherMessageAttachment.authorId == messageAttachment.authorId) {
            val otherMessage = otherMessageAttachment.message
            val message = messageAttachment.message
            if (otherMessage.type == message.type) {
                val status = message.status
                if (status != MessageStatus.NOT_DELIVERED && status != MessageStatus.SENDING) {
                    // Only when the status changes or a time gap separates the two messages does
                    // the rendered time decide between Status and None; otherwise AuthorAndStatus
                    // is kept.
                    if (status != otherMessage.status || hasTimeGap(DateTime(message.time), DateTime(otherMessage.time))) {
                        // show the status only when the rendered times differ
                        grouping = if (timeRenderer.renderTime(DateTime(otherMessage.time)) != timeRenderer.renderTime(DateTime(message.time)))
                            MessageGrouping.Status
                        else
                            MessageGrouping.None
                    }
                }
            }
        }
        return grouping
    }

    override fun onCleared() {
        // Deletes an unfinished recording file so it is not left behind once the screen goes away.
        if (isRecording.value == true) discardVoiceRecording()
        job.cancel()
        // Replaced after cancelling because launch would otherwise run on a cancelled job and
        // start nothing.
        job = SupervisorJob()
        channelLiveData.value?.dataSource?.invalidate()
        disposables.clear()
    }

    fun observeChannel(channelId: String): Single<Channel> {
        val userId = sharedPrefsStorage.getUserId()
        // A blank user id means no session, so the EMPTY channel is returned and the repository is
        // never opened.
        return if (userId.isNotBlank()) {
            // Single.using pairs openChannel with closeChannel, which runs on success, error or
            // dispose.
            Single.using(
                    { channelsRepository.openChannel() },
                    { channelsRepository.getChannel(channelId, userId) },
                    { channelsRepository.closeChannel() }
            )
        } else {
            Single.just(Channel.EMPTY)
        }
    }

    /**
     * Fetches the channel from the server, which stores it, so the observed channel details follow;
     * a failed fetch goes to the error handler.
     */
    fun loadChannel(channelId: String) {
        isLoading.value = true
        disposables.add(
            observeChannel(channelId)
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .subscribe({ isLoading.postValue(false) }, { isLoading.postValue(false); errorHandler.handle(it) })
        )
    }

    /**
     * Leaves the channel, which for a single chat archives it: the user is removed on the server,
     * with the loading indicator shown meanwhile; a failure goes to the error handler.
     */
    fun leaveChannel() {
        isLoading.value = true
        disposables.add(
            channelsRepository.removeUser(channelId, sharedPrefsStorage.getUserId())
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .subscribe({ isLoading.postValue(false) }, { isLoading.postValue(false); errorHandler.handle(it) })
        )
    }

    fun observeChannelDetails(channelId: String) = channelDaoWrapper
            .getChannelWithContacts(channelId)
            .distinctUntilChanged()
            .debounce(150L, TimeUnit.MILLISECONDS)
            .observeOn(mainThreadScheduler)
            .toFlowable(BackpressureStrategy.LATEST)
            .toLiveData()

    /**
     * Gives the channel's unread counter the number of unread messages the local store holds for
     * this user, so the counter follows messages read on this device before the server knows.
     */
    fun unreadCountFinalizer(unreadCount: app.chat.UnreadCount, unreadMessageIds: List<String>): app.chat.UnreadCount =
            unreadCount.copy(count = unreadMessageIds.size.toLong())

    fun observeUnreadCount(channelId: String): LiveData<Int> {
        val userId = sharedPrefsStorage.getUserId()
        return channelDaoWrapper
                .getUnreadMessages(channelId, userId)
                .map { it.size }
                .distinctUntilChanged()
                .debounce(150L, TimeUnit.MILLISECONDS)
                .observeOn(mainThreadScheduler)
                .toFlowable(BackpressureStrategy.LATEST)
                .toLiveData()
    }

    /**
     * The size limit is 1_073_741_824 bytes, which is 1024^3, exactly 1 GiB; a larger file only
     * sets fileTooLarge and is never uploaded.
     */
    fun uploadFile(isVoice: Boolean, uri: Uri) {
        // files larger than 1 GiB are rejected
        if (fileHelper.getFileSize(uri) > 1_073_741_824L)
            fileTooLarge.value = true
        else {
            // A fresh UUID per upload, so repeated picks of the same uri count as separate
            // uploads.
            val token = uniqizer.generateUuid()
            launch { fileUploader.uploadFile(channelId, token, uri, isVoice) }
        }
    }

    /** The files picked for the next message of the channel, while they upload. */
    fun observeUploadingAttachments(channelId: String) = messageDaoWrapper.observeUnassignedUploads(channelId)

    /** Counts one more interaction with each of the contacts, off the main thread. */
    suspend fun updateContactInteractions(contactIds: List<String>) {
        kotlinx.coroutines.withContext(dbDispatcher) {
            app.channel.ui.UpdateContactInteractionsTask(this@ChannelViewModel, contactIds, null).invoke(this, null)
        }
    }

    /** Stores [draft] as the unsent text of [channelId], off the main thread. */
    fun launchSaveDraft(channelId: String, draft: String) {
        launch { channelDaoWrapper.saveDraft(channelId, draft) }
    }

    /** Stops the upload of a file the user picked and then dismissed. */
    fun cancelUploadingAttachment(upload: Attachment2) {
        fileUploader.cancelUpload(upload)
    }

    /** Starts the download of the attachment's file to the device. */
    fun downloadAttachment(attachment: Attachment) {
        fileTransferManager.download(attachment)
    }

    /** Cancels the transfer of the attachment; a cancel that fails goes to the error handler. */
    fun cancelDownload(attachment: Attachment, owner: LifecycleOwner) {
        fileTransferManager.cancelUpload(attachment).observe(owner) { state ->
            if (state is Operation.State.FAILURE) errorHandler.handle(state.throwable)
        }
    }

    fun discardVoiceRecording() {
        voiceMessagePath.value?.let {
            val file = File(it)
            if (file.exists()) file.delete()
        }
        // postValue lets this run off the main thread, for example from onCleared.
        isRecording.postValue(false)
    }

    fun sendVoiceMessage() {
        // Does nothing when no recording name has been set, so sending without recording is a
        // no-op.
        voiceMessageName.value?.let {
            val uri = Uri.parse(voiceMessagePath.value)
            val token = uniqizer.generateUuid()
            launch { fileUploader.uploadFile(channelId, token, uri, it, true) }
        }
    }
}
