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
        @JvmField
        internal val mainThreadScheduler: Scheduler,
        private val dbScheduler: Scheduler,
        internal val dbExecutor: Executor,
        @JvmField
        internal val errorHandler: ErrorHandler,
        private val uniqizer: Uniqizer,
        @JvmField
        internal val fileUploader: UploadManager,
        @JvmField internal val fileTransferManager: AttachmentUploadRepository,
        @JvmField
        internal val attachmentDaoWrapper: UploadRepository,
        private val timeRenderer: TimeRenderer,
        internal val contactUtils: ColorParser,
        internal val messageDaoWrapper: MessageStore,
        @JvmField
        internal val channelDaoWrapper: ChannelDaoWrapper,
        @JvmField internal val contactRepository: ContactRepository,
        private val dbDispatcher: CoroutineContext,
        internal val featureManager: FeatureManager,
        @JvmField internal val channelsRepository: ChannelRepository,
        @JvmField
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
    @JvmField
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

    /** The attachment actions (share or view) that the screen carries out, each delivered once. */
    internal val channelPinnedLiveData: LiveData<Any> get() = channelEvent

    /**
     * The channel's messages as list rows, newest first and unsent ones on top: a text row for a
     * message with text and one row per attachment, paged from the database and refreshed when
     * messages, contacts or attachments change.
     */
    internal val messages: LiveData<PagedList<app.json.MessageItemBase>> by lazy {
        val dao = messageDaoWrapper.messageDao
        @Suppress("UNCHECKED_CAST")
        val rows = app.persistence.notifications.QueryDataSourceFactory(
            dao, dao.database, androidx.sqlite.db.SimpleSQLiteQuery(MESSAGE_ROWS_SQL, arrayOf<Any>(channelId)),
            arrayOf("message", "contact", "attachment", "message_attachment"), 11
        ).mapByPage { app.channel.ui.ChannelResultHandler(this, 1)(it) as List<app.json.MessageItemBase> }
        androidx.paging.LivePagedListBuilder(rows, PagedList.Config.Builder().setEnablePlaceholders(false).setPageSize(50)
            .setPrefetchDistance(25).setInitialLoadSizeHint(150).build()).setFetchExecutor(dbExecutor).build()
    }

    /** The message list the screen tracks the loading of. */
    internal val contactPages: LiveData<PagedList<app.json.MessageItemBase>> get() = messages

    /** Asks the screen to open the attachment: its file once downloaded, or its web link. */
    fun openAttachment(attachment: Attachment) {
        channelEvent.value = app.channel.ui.ViewAttachment(attachment)
    }

    /** Asks the screen to share the attachment's file once it is downloaded. */
    fun shareAttachment(attachment: Attachment) {
        channelEvent.value = app.channel.ui.SendAttachment(attachment)
    }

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
                    // Only when the status matches and no time gap separates the two messages does
                    // the rendered time decide between Status and None; otherwise AuthorAndStatus
                    // is kept.
                    if (status == otherMessage.status && !hasTimeGap(DateTime(message.time), DateTime(otherMessage.time))) {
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

    /** Mutes or unmutes the channel for the user (the server toggles it) and stores the answered channel. */
    fun observeChannel(channelId: String): Single<Channel> {
        val userId = sharedPrefsStorage.getUserId()
        // A blank user id means no session, so the EMPTY channel is returned and the repository is
        // never opened.
        return if (userId.isNotBlank()) {
            // Single.using pairs openChannel with closeChannel, which runs on success, error or
            // dispose.
            Single.using(
                    { channelsRepository.openChannel() },
                    { channelsRepository.muteOrUnmuteChannel(channelId, userId) },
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
            channelsRepository.getChannel(channelId)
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
    private companion object {
        /** Rows of the channel's messages with their senders: one per attachment and, for a message with text, one without. */
        const val MESSAGE_ROWS_SQL = "SELECT message.id AS message_id, message.serverId AS message_serverId, message.channelId AS message_channelId, message.message AS message_message, message.notificationType AS message_notificationType, message.notificationArg1 AS message_notificationArg1, message.notificationArg2 AS message_notificationArg2, message.created AS message_created, message.contact AS message_contact, message.updatedId AS message_updatedId, message.syncingState AS message_syncingState, message.hasAttachments AS message_hasAttachments, message.deleted AS message_deleted,contact.id AS contact_id, contact.updatedId AS contact_updatedId, contact.firstName AS contact_firstName, contact.lastName AS contact_lastName, contact.displayName AS contact_displayName, contact.active AS contact_active, contact.follow AS contact_follow, contact.email AS contact_email, contact.status AS contact_status, contact.company AS contact_company, contact.jobTitle AS contact_jobTitle, contact.department AS contact_department, contact.mobile AS contact_mobile, contact.phone AS contact_phone, contact.location AS contact_location, contact.website AS contact_website, contact.languages AS contact_languages, contact.homeTown AS contact_homeTown, contact.skype AS contact_skype, contact.xing AS contact_xing, contact.linkedin AS contact_linkedin, contact.twitter AS contact_twitter, contact.facebook AS contact_facebook, contact.office AS contact_office, contact.education AS contact_education, contact.interests AS contact_interests, contact.projects AS contact_projects, contact.expertise AS contact_expertise, contact.about AS contact_about, contact.displayNameInitials AS contact_displayNameInitials, contact.color AS contact_color, contact.avatar AS contact_avatar, contact.birthday AS contact_birthday, contact.externalWorkspaceMember AS contact_externalWorkspaceMember, contact.slug AS contact_slug, contact.interactions AS contact_interactions, contact.customProperties AS contact_customProperties, contact.cover AS contact_cover, contact.room AS contact_room, contact.haiiloPronouns AS contact_haiiloPronouns, contact.hasMessagingPermission AS contact_hasMessagingPermission ,attachment.id AS attachment_id, attachment.serverId AS attachment_serverId, attachment.channelId AS attachment_channelId, attachment.name AS attachment_name, attachment.originalMimeType AS attachment_originalMimeType, attachment.contentType AS attachment_contentType, attachment.length AS attachment_length, attachment.created AS attachment_created, attachment.modified AS attachment_modified, attachment.downloadUrl AS attachment_downloadUrl, attachment.localUri AS attachment_localUri, attachment.fileId AS attachment_fileId, attachment.storage AS attachment_storage, attachment.storageAvailable AS attachment_storageAvailable, attachment.webViewLink AS attachment_webViewLink, attachment.width AS attachment_width, attachment.height AS attachment_height, attachment.displayName AS attachment_displayName, attachment.orientation AS attachment_orientation  FROM message LEFT JOIN contact ON message.contact = contact.id\nLEFT JOIN (\n  SELECT message_attachment.* FROM message_attachment\n  UNION ALL\n  SELECT message.id, NULL FROM message WHERE (message.message IS NOT NULL AND message.message != '')\n) extended_message_attachment ON (extended_message_attachment.messageId = message.id)\nLEFT JOIN attachment ON (attachment.id = extended_message_attachment.attachmentId)\nWHERE message.channelId = ? ORDER BY CASE WHEN message.serverId IS NULL THEN 0 ELSE 1 END, message.created DESC, attachment.created DESC "
    }
}
