/*
 * Runs the message screen of one channel. onCreate asks the view model to load the channel by id,
 * builds the views from the binding, wires the toolbar, chat box and two RecyclerViews, then
 * subscribes to the view model's LiveData streams, whose callbacks push state back into the views.
 * Most helpers come from ChannelComponentFactory selectors behind lazy delegates, so each is built
 * on first read. Picker and camera results arrive through onActivityResult or the PickVisualMedia
 * launcher and become uploadFile calls. Voice messages share one lazily built MediaRecorder, which
 * startRecording sets up, stopVoiceRecording stops and the ON_DESTROY observer releases.
 */
package app.channel.ui

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.media.MediaRecorder
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.asLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import app.channel.contacts.AttachmentManager
import app.channel.contacts.TextCallback
import app.channel.ui.AuthorClickCallback
import app.apps.ui.ActionClickListener
import app.apps.ui.ClickDispatcher
import app.apps.ui.InjectableActivity
import com.quaranix.bito.engage.android.R
import com.quaranix.messenger.android.feature.channel.ChannelReadPutter
import com.quaranix.messenger.android.feature.channel.ChannelViewModel
import com.quaranix.messenger.android.feature.channel.DraftManager
import com.quaranix.messenger.android.feature.channel.MessageContactAdapter
import com.quaranix.messenger.android.feature.channel.QuickToBottomVisualizer
import com.quaranix.messenger.android.io.persistence.data.Attachment
import com.quaranix.messenger.android.io.persistence.data.ChannelType
import app.ui.base.ContactDetails as UIPagedListState
import app.ui.binding.ActivityChannelBinding
import app.ui.recyclerview.PaddedSpacingDecoration
import app.chat.Contact
import app.chat.Attachment2 as FileUpload
import app.attachments.hideKeyboard
import app.core2.setGone
import app.core2.setVisible
import app.di2.ControllerFactory2 as ControllerFactory
import app.di2.RepositoryFactory
import app.di2.ScreenFactory
import app.di2.ServiceFactory
import app.di2.WorkerFactory
import files.getFileLocalUrl
import files.getUriWithPermissions
import java.io.File
import kotlinx.coroutines.Job
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.google.android.material.snackbar.Snackbar
import app.channel.list.ChannelWithContactsModel
import app.ui.base.StateRenderer
import app.sync.ChatSyncCoordinator
import app.logout.FormattedText as ResourceText
import app.core2.JsonMapParser
import app.core2.ColorParser as ContactUtils
import util.toPx
import timber.log.Timber

/**
 * Subclasses must supply refreshView and may override channelType and onChannelLoaded; the
 * deprecation suppression covers the onActivityResult and onRequestPermissionsResult overrides,
 * which ComponentActivity marks deprecated.
 */
@Suppress("DEPRECATION")
abstract class ChannelScreen : InjectableActivity(0, 4), TextCallback, UploadDismissListener, AuthorClickCallback,
    MessageActionListener {

    /**
     * Resolved on first read, which is the loadChannel call in onCreate; the cast throws
     * ClassCastException if selector 3 yields anything but a String.
     */
    val channelId: String by lazy { ChannelComponentFactory(this, 3).invoke() as String }

    /**
     * viewModels() scopes the view model to this activity, so it and its streams survive
     * configuration changes while the activity is recreated.
     */
    val channelViewModel: ChannelViewModel by viewModels()

    open val channelType: ChannelType = ChannelType.GROUP

    /**
     * The Lazy is kept apart from the delegate so the ON_DESTROY observer can call isInitialized()
     * and avoid building a recorder only to release it.
     */
    private val recorder = lazy { MediaRecorder() }
    /**
     * The first read creates the MediaRecorder on whatever thread reads it; every later read
     * returns that same instance.
     */
    val mediaRecorder: MediaRecorder by recorder

    /**
     * Despite the name, onCreate attaches this adapter to unreadList, together with
     * contactsLayoutManager and messageItemDecoration.
     */
    val contactAdapter: MessageContactAdapter by lazy { ChannelComponentFactory(this, 10).invoke() as MessageContactAdapter }

    private val messagesLayoutManager: LinearLayoutManager by lazy { ChannelComponentFactory(this, 1).invoke() as LinearLayoutManager }

    /**
     * Set as the adapter of messagesList in onCreate.
     */
    val attachmentsAdapter: AttachmentPreviewAdapter by lazy { ChannelComponentFactory(this, 0).invoke() as AttachmentPreviewAdapter }

    private val channelReadPutter: ChannelReadPutter by lazy { ChannelComponentFactory(this, 4).invoke() as ChannelReadPutter }

    /**
     * Wrapped in ShowPreviewFunction and passed as the chat box's first click handler.
     */
    private val sendButtonHandler: ChannelMessageStream by lazy { ChannelComponentFactory(this, 12).invoke() as ChannelMessageStream }

    private val quickToBottomVisualizer: QuickToBottomVisualizer by lazy { ChannelComponentFactory(this, 13).invoke() as QuickToBottomVisualizer }

    private val messageItemDecoration: CombinedHeaderDecoration by lazy { ChannelComponentFactory(this, 2).invoke() as CombinedHeaderDecoration }

    /**
     * Only its draftObserver is used, handed to chatBox.init.
     */
    private val draftManager: DraftManager by lazy { ChannelComponentFactory(this, 8).invoke() as DraftManager }

    private val contactsLayoutManager: LinearLayoutManager by lazy { ChannelComponentFactory(this, 11).invoke() as LinearLayoutManager }

    /**
     * These six handlers are built when the activity object is constructed, not lazily, and all
     * are passed to chatBox.init.
     */
    private val chooseGalleryHandler = ChannelComponentFactory(this, 7)
    private val chooseFilesHandler = ChannelComponentFactory(this, 6)
    /**
     * Also called by the PickVisualMedia result, and only with a non-null Uri.
     */
    private val inputCommitHandler = UiCallback(this, 0)
    private val takePictureHandler = ChannelComponentFactory(this, 15)
    private val startRecordingHandler = ChannelComponentFactory(this, 14)
    private val stopRecordingHandler = UiCallback(this, 17)

    /**
     * Assigned in onCreate, because registerForActivityResult must be called before the activity
     * reaches STARTED.
     */
    lateinit var requestLauncher: ActivityResultLauncher<*>

    /**
     * Backed by a StateRenderer built from three PagingStateCallback instances; the companion
     * exposes this property's reference for the Java callbacks.
     */
    private val pagedListUIState: UIPagedListState by StateRenderer(
        PagingStateCallback(this, 0),
        PagingStateCallback(this, 1),
        PagingStateCallback(this, 2)
    )

    /**
     * onCreate initializes it with the view model, and stopVoiceRecording sets its scrollTarget
     * after a message is sent.
     */
    val channelScreenState: ChannelScreenState by lazy { ChannelComponentFactory(this, 5).invoke() as ChannelScreenState }

    /**
     * These lateinit dependencies are assigned from outside the class; onCreate reads
     * notificationRemover and onChannelLoaded reads contactUtils, and reading one before
     * assignment throws UninitializedPropertyAccessException.
     */
    lateinit var serviceFactory: ServiceFactory

    lateinit var workerFactory: WorkerFactory

    lateinit var repositoryFactory: RepositoryFactory

    lateinit var screenFactory: ScreenFactory

    lateinit var controllerFactory: ControllerFactory

    lateinit var attachmentManager: AttachmentManager

    lateinit var notificationRemover: NotificationCanceller

    lateinit var contactUtils: ContactUtils

    lateinit var modelSyncer: ChatSyncCoordinator

    lateinit var messageRepository: app.sync.MessageRepository

    /** Shows the errors of the screen's view model (session expiry, missing network, ...). */
    val errorHandler: session.logout.SessionStatusHandler by lazy { connectivityMonitor.createChatPresenter(navigator) }

    var job: Job? = null

    /** Whether the message list is loading more rows; followed anew for each list that arrives. */
    var attachmentSelector: androidx.lifecycle.LiveData<Boolean>? = null

    /** Told when the user comes back from a picker or the camera. */
    val activityResultObserver: ActivityResultObserver by lazy { ActivityResultObserver(appLockTimeOutDelegate) }

    /**
     * Copied from channel.isMuted in onChannelLoaded, with null read as false.
     */
    var isFollowing: Boolean = false
    /**
     * True only when channelPinned exists and its pinned value equals 1; a null channelPinned
     * gives false.
     */
    var isDirectChannel: Boolean = false

    lateinit var binding: ActivityChannelBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Called before any observer is attached; LiveData hands its latest value to an observer
        // when it becomes active, so an early result still reaches the observers added below.
        channelViewModel.loadChannel(channelId)

        // The picker returns null when the user backs out without choosing, so only a chosen Uri
        // reaches the commit handler.
        requestLauncher = registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri -> if (uri != null) inputCommitHandler(uri) }

        channelViewModel.fileTooLarge.observe(this, Observer(UiCallback(this, 8)))

        // Inflated without a parent; setContentView then makes its root the content, and every
        // binding access below depends on this order.
        binding = ActivityChannelBinding.inflate(layoutInflater, null, false)
        setContentView(binding.root)

        binding.toolbar.apply {
            setSupportActionBar(this)
            setNavigationOnClickListener(ActionClickListener(this@ChannelScreen, 9, this))
        }

        binding.rootLayout.setOnClickListener(ClickDispatcher(this, 4))

        // The arguments are positional: send click, start and stop recording, draft observer,
        // gallery, files, commit, picture, then this activity as the remaining callback.
        binding.chatBox.init(
            ClickHandler(7, binding.chatBox.binding, ShowPreviewFunction(sendButtonHandler, 1), binding.chatBox),
            startRecordingHandler,
            stopRecordingHandler,
            draftManager.draftObserver,
            chooseGalleryHandler,
            chooseFilesHandler,
            inputCommitHandler,
            takePictureHandler,
            this
        )
        binding.messagesList.apply {
            visibility = View.GONE

            setBackgroundColor(ContextCompat.getColor(context, R.color.channel_message_background_color))

            layoutManager = messagesLayoutManager
            addItemDecoration(PaddedSpacingDecoration(0, toPx(4), true))
            adapter = attachmentsAdapter
        }
        binding.unreadList.apply {
            setBackgroundColor(ContextCompat.getColor(context, R.color.channel_message_background_color))

            layoutManager = contactsLayoutManager
            adapter = contactAdapter
            addItemDecoration(messageItemDecoration)
            // Zero durations make change and move animations instant, so rows updated in place do
            // not cross-fade or slide.
            itemAnimator?.apply {
                changeDuration = 0
                moveDuration = 0
            }
        }
        binding.scrollToUnreadView.setUnreadButtonListener(ChannelComponentFactory(this, 9))
        // Evaluated once here; direction 1 asks whether unreadList can still scroll toward its
        // end.
        binding.scrollToUnreadView.visibility =
            if (binding.unreadList.canScrollVertically(1)) View.VISIBLE else View.GONE
        // The flag is true only on a fresh start and false when the activity is recreated from
        // saved state.
        channelScreenState.initialize(channelViewModel, savedInstanceState == null)
        // messages has two observers, this one and UiCallback 10 below, and both receive every
        // emission.
        channelViewModel.messages.observe(this, ChannelMessagesObserver(this))
        channelViewModel.channelPinnedLiveData.observe(this, Observer(UiCallback(this, 9)))
        channelViewModel.messages.observe(this, Observer(UiCallback(this, 10)))
        // Each observe call asks the view model for a stream keyed on channelId.
        channelViewModel.observeUnreadCount(channelId).observe(this, Observer(UiCallback(this, 11)))
        channelViewModel.observeChannelDetails(channelId).observe(this, Observer(UiCallback(this, 12)))
        // errorType is a Flow; asLiveData collects it only while this lifecycle keeps the observer
        // active.
        channelViewModel.errorHandler.errorType.asLiveData().observe(this, Observer(UiCallback(this, 13)))
        channelViewModel.observeUploadingAttachments(channelId).observe(this, Observer(UiCallback(this, 14)))
        channelViewModel.isLoading.observe(this, Observer(UiCallback(this, 15)))

        channelViewModel.isRecording.observe(this, Observer(UiCallback(this, 5)))

        channelViewModel.voiceMessagePath.observe(this, Observer(UiCallback(this, 6)))

        channelViewModel.errorMessage.observe(this, Observer(UiCallback(this, 7)))

        // Runs on every onCreate, recreation included.
        notificationRemover.cancelAll()

        // Create the lazily built helpers together with the screen.
        channelReadPutter
        quickToBottomVisualizer
    }

    /**
     * Leaving the foreground while recording discards the recording (cancel is true) instead of
     * sending it; a null isRecording value counts as not recording.
     */
    override fun onPause() {
        super.onPause()

        if (channelViewModel.isRecording.value == true) {
            stopVoiceRecording(true)
        }

    }

    /**
     * Registered in the constructor, so the observer is in place before any lifecycle event is
     * dispatched.
     */
    init {
        // A recorder the screen made is released once the screen is destroyed (BaseActivity's onDestroy is final).
        lifecycle.addObserver(androidx.lifecycle.LifecycleEventObserver { _, event ->
            if (event == androidx.lifecycle.Lifecycle.Event.ON_DESTROY && recorder.isInitialized()) mediaRecorder.release()
        })
    }

    /**
     * finish() only asks the activity to close, so the lock and menu updates below still run for a
     * channel that is archived or no longer includes the current user.
     */
    open fun onChannelLoaded(channelWithContacts: ChannelWithContactsModel) {
        val channel = channelWithContacts.channel
        val channelContacts = channelWithContacts.channelContacts

        // A null archived value counts as not archived.
        if (channel.archived == true) {
            finish()
        } else if (!contactUtils.containsCurrentUser(channelContacts)) {
            finish()
        }

        binding.chatBox.apply {
            // A channel with any unavailable contact is locked: the input is disabled, the lock
            // button is shown, and the button layout, send and record buttons use setGone(true).
            isLocked = contactUtils.hasUnavailableContact(channelContacts)
            binding.messageInput.isEnabled = !isLocked
            binding.lockButton.setVisible(isLocked)
            binding.buttonLayout.setGone(isLocked)
            binding.sendButton.setGone(isLocked)
            binding.startRecordingButton.setGone(isLocked)
            // A load of the stored channel while a voice message records (the screen's fetch or a sync storing it
            // after the tap on "Start recording") leaves the recording bar standing: the buttons come back when it ends.
            if (binding.recordingIndicator.visibility == View.VISIBLE) {
                listOf(binding.buttonLayout, binding.sendButton, binding.startRecordingButton).forEach { it.visibility = View.GONE }
            }
        }

        isFollowing = channelWithContacts.channel.isMuted ?: false
        isDirectChannel = channelWithContacts.channelPinned?.let { it.pinned == 1 } ?: false
        // The menu's mute and pin items follow the stored channel.
        invalidateOptionsMenu()
    }

    /**
     * Only request code 200 with a granted first result sets audioPermissionGranted to true; any
     * other request code sets it to false.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        when (requestCode) {
            200 -> if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                channelViewModel.audioPermissionGranted.value = true
            }

            else -> channelViewModel.audioPermissionGranted.value = false
        }
    }

    override fun onDismiss(upload: FileUpload) {
        channelViewModel.cancelUploadingAttachment(upload)
    }

    /**
     * activityResultObserver hears about every result, cancelled ones included, before any
     * branching; results other than RESULT_OK go to super untouched.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        activityResultObserver.onResult()
        if (resultCode != Activity.RESULT_OK) {
            super.onActivityResult(requestCode, resultCode, data)
            return
        }

        when (requestCode) {
            // The returned Uri is resolved through getFileLocalUrl, and its path is parsed back
            // into a Uri for upload; a parse failure is only logged, so nothing uploads and the
            // user sees no message.
            101 -> {
                data?.data?.let { getFileLocalUrl(this, it) }?.let {
                    it.path?.let { path ->
                        try {
                            val uri = Uri.parse(path)
                            channelViewModel.uploadFile(true, uri)
                        } catch (e: Exception) {
                            Timber.d("Uri could not be parsed")
                        }
                    }
                }
            }

            102 -> {
                // clipData holds a multi-item selection; with none the count is 0 and the single
                // data Uri is used. For example, three chosen files give three uploadFile calls in
                // clip order.
                val numberOfSelectedFiles = data?.clipData?.itemCount ?: 0
                if (numberOfSelectedFiles > 0) {
                    data?.clipData?.let {
                        for (i in 0 until numberOfSelectedFiles) {
                            val item = it.getItemAt(i)
                            channelViewModel.uploadFile(true, item.uri)
                        }
                    }
                } else {
                    data?.data?.let {
                        channelViewModel.uploadFile(true, it)
                    }
                }
            }

            // The returned Uri's path is treated as a local file path, turned into a file Uri and
            // passed through getUriWithPermissions before upload.
            103 -> {
                data?.data?.path?.let { it ->
                    try {
                        val uri = Uri.fromFile(File(it))
                        val uriWithPermissions = getUriWithPermissions(this, uri)

                        channelViewModel.uploadFile(true, uriWithPermissions)
                    } catch (e: Exception) {
                        Timber.d("Uri could not be parsed")
                    }
                }
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * A failure to open the link goes to the view model's error handler instead of escaping the
     * callback.
     */
    override fun accept(url: String) {
        try {
            appState.openUrl(url)
        } catch (e: Exception) {
            channelViewModel.errorHandler.handle(e)
        }
    }

    /**
     * The keyboard is hidden first. leave selects the leave strings and false selects the archive
     * strings; the dialog's LiveData result is handled by UiCallback 1.
     */
    fun showLeaveOrArchiveDialog(leave: Boolean) {
        binding.chatBox.hideKeyboard()
        val title = if (leave) R.string.shared_leave else R.string.messaging_channel_archive
        val message = if (leave) R.string.messaging_channel_leave_confirmation else R.string.messaging_channel_archive_confirmation
        val confirm = if (!leave) R.string.shared_archive else R.string.shared_leave
        JsonMapParser.createDialog(
            ResourceText(title),
            ResourceText(message),
            ResourceText(confirm),
            ResourceText(R.string.shared_cancel),
            channelViewModel.translationsRepository
        ).observe(this, Observer(UiCallback(this, 1)))
    }

    /** A tapped author opens that contact. */
    override fun onAvatarClicked(contact: Contact) = openContact(contact)

    /**
     * The true argument is passed through to navigator.openContact with the contact's id.
     */
    fun openContact(contact: Contact) {
        try {
            navigator.openContact(contact.id, true)
        } catch (e: Exception) {
            // When navigation fails, the screen starts observing contactOpenError, replacing any
            // observer added by an earlier failure.
            channelViewModel.noPermissionTitle.removeObservers(this)
            channelViewModel.noPermissionTitle.observe(this, Observer(UiCallback(this, 3)))
        }
    }

    fun cancelDownload(attachment: Attachment) {
        // The activity is passed along with the attachment.
        channelViewModel.cancelDownload(attachment, this)
    }

    /** Stops the upload of the attachment's file: the transfer manager cancels it as it does a download. */
    fun cancelUpload(attachment: Attachment) {
        channelViewModel.cancelDownload(attachment, this)
    }

    override fun openAttachment(attachment: Attachment) {
        channelViewModel.openAttachment(attachment)
    }

    /** Shares the attachment's file with another app. */
    fun shareAttachment(attachment: Attachment) {
        channelViewModel.shareAttachment(attachment)
    }

    fun downloadAttachment(attachment: Attachment) {
        channelViewModel.downloadAttachment(attachment)
    }

    /**
     * Each subclass supplies how its view is refreshed.
     */
    abstract fun refreshView()

    /** Sets up the shared recorder and starts recording a voice message into [path], off the main thread. */
    suspend fun startRecording(path: String) {
        // withContext suspends the caller until the task returns, so the caller resumes only after
        // the recorder has been set up.
        withContext(Dispatchers.IO) { StartRecordingTask(this@ChannelScreen, path, null).invoke(this, null) }
    }

    fun showSnackbar(resId: Int) {
        // The snackbar is anchored on the binding's root and stays for LENGTH_LONG.
        Snackbar.make(binding.root, resId, Snackbar.LENGTH_LONG).show()
    }

    /**
     * The text is looked up as LiveData and shown by UiCallback 16; each call adds a new observer
     * for this lifecycle.
     */
    fun showMessage(resId: Int) {
        channelViewModel.translationsRepository.getText(resId)
            .observe(this, Observer(UiCallback(this, 16)))
    }

    /**
     * The chat box is reset to its input state before the recorder is touched, so the UI returns
     * even if stopping fails; a locked chat keeps the record button hidden.
     */
    fun stopVoiceRecording(cancel: Boolean) {
        binding.chatBox.apply {
            binding.cancelVoiceMessageText.visibility = View.GONE
            binding.messageInput.visibility = View.VISIBLE
            binding.recordingIndicator.visibility = View.GONE
            binding.buttonLayout.visibility = View.VISIBLE
            binding.startRecordingButton.visibility = if (isLocked) View.GONE else View.VISIBLE
            binding.stopRecordingButton.visibility = View.GONE
            binding.sendButton.visibility = View.GONE
            binding.recordingTimer.stop()
        }
        try {
            // MediaRecorder.stop throws a RuntimeException when no valid recording was captured;
            // the catch then shows the failure text and resets the recorder so it can be set up
            // again.
            mediaRecorder.stop()
            // A cancelled recording is discarded and returns early, leaving the scroll target
            // unchanged.
            if (cancel) {
                channelViewModel.discardVoiceRecording()
                return
            }
            channelViewModel.sendVoiceMessage()
            // After a send, the list is set to scroll to the last message.
            channelScreenState.scrollTarget = ScrollTarget.SCROLL_TO_LAST_MESSAGE
        } catch (e: Exception) {
            showMessage(R.string.messaging_voice_message_start_recording_failed)
            mediaRecorder.reset()
        }
    }

    companion object {
        /** The screen's delegated paging ui state, as the Java callbacks read it. */
        @JvmField
        val uiStateProperties: Array<kotlin.reflect.KProperty<*>> = arrayOf(ChannelScreen::pagedListUIState)
    }
}
