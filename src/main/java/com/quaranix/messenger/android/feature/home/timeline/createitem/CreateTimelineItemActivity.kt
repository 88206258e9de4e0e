/*
 * Lets the user compose a timeline post from text, images, camera photos, files, mentions and link
 * previews, and hands it to the view model to send. Pickers return through onActivityResult or the
 * photo-picker launcher, and each returned URI is added to the view model as an attachment. The
 * view model's LiveData for title, hint, attachments, link previews, post state and errors drive
 * the lists, toolbar and post menu item. onCreate must register the photo-picker launcher first,
 * then may open a picker at once when the intent asks for one, and only then binds the views. A
 * completed post sets RESULT_OK and finishes the screen.
 */
package com.quaranix.messenger.android.feature.home.timeline.createitem

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.LinearLayoutManager
import app.repository.AppRepository
import app.di2.ControllerFactory
import app.channel.ui.AttachmentPreviewAdapter as AttachmentItemAdapter
import app.channel.ui.UploadDismissListener
import com.quaranix.bito.engage.android.R
import app.ui.binding.AbstractCreateTimelineItemBinding
import com.quaranix.messenger.android.io.model.LinkPreviewResponse
import com.hoc081098.viewbindingdelegate.viewBinding
import app.actions.LinkPreviewCallback
import app.actions.UploadProgress as PostState
import app.ui.recyclerview.PaddedSpacingDecoration
import files.resolveFileUri
import files.toContentUri
import media.picker.ImageSource
import java.io.File
import javax.inject.Inject
import language.AppLanguageFlow
import app.timeline.details.LinkPreviewAdapter
import app.channel.contacts.TextCallback
import logging.Logger as AppLogger
import mediarequest.visualMediaRequest
import app.cache.ContactSuggestPopup
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.Companion.isPhotoPickerAvailable
import image.picker.ImagePickerBuilder
import app.json.SessionStore
import app.apps.ui.InjectableActivity
import app.chat.Attachment2 as Upload
import util.debounce
import app.attachments.ViewUtils.dpToPx
import views.bindMentionsPopup
import extensions.hideKeyboard

class CreateTimelineItemActivity :
    InjectableActivity(R.layout.activity_create_timeline_item, 21), UploadDismissListener, TextCallback,
    LinkPreviewCallback {

    // #region properties
    @Inject lateinit var appLanguageFlow: AppLanguageFlow
    @Inject lateinit var appRepository: AppRepository
    @Inject lateinit var sharedPreferences: SessionStore
    @Inject lateinit var imageLoader: imageloader.ImageLoader
    @Inject lateinit var attachmentManager: app.di2.ScreenFactory
    @Inject lateinit var uploadHandler: app.di2.ControllerFactory
    /**
     * True while the post text is non-blank; the second text listener in initialize updates it on
     * every change.
     */
    @JvmField
    var postEnabled: Boolean = false
    private var controllerFactory: ControllerFactory? = null
    /**
     * The post action, captured each time the menu is prepared; it is null until then, so text and
     * post-state changes that come earlier cannot enable or disable it.
     */
    @JvmField
    var postMenuItem: MenuItem? = null

    /**
     * Registered in onCreate, because an activity result launcher must be registered before the
     * activity is started; it is used only when the system photo picker is available.
     */
    private lateinit var pickMedia: ActivityResultLauncher<PickVisualMediaRequest>

    private val linearLayoutManager: LinearLayoutManager by lazy {
        LinearLayoutManager(this)
    }
    /**
     * Created on first use, when initialize sets it on the attachments list, through the injected
     * factory with this activity passed twice.
     */
    private val recyclerViewAdapter: AttachmentItemAdapter by lazy {
        attachmentManager.createScreenState(this, this)
    }
    /** The attachment previews' adapter, as the upload list observer reads it. */
    @JvmField
    val previewAdapter: Lazy<AttachmentItemAdapter> = lazy { recyclerViewAdapter }
    /**
     * Scoped to this activity by viewModels(), so it survives rotation while the launchers and
     * views are built again.
     */
    val viewModel: CreateTimelineItemViewModel by viewModels()
    /**
     * Shows the link previews with a remove button and this activity passed as both callbacks;
     * onLinkPreview, below, removes a preview from the view model.
     */
    private val linkPreviewRecyclerViewAdapter: LinkPreviewAdapter by lazy {
        LinkPreviewAdapter(imageLoader, this, this, showRemoveButton = true)
    }
    private val linkPreviewLinearLayoutManager: LinearLayoutManager by lazy {
        LinearLayoutManager(this)
    }
    /**
     * Created on first use, and bound to the text field only when mentions are enabled.
     */
    private val mentionSuggestions: ContactSuggestPopup by lazy {
        uploadHandler.createController(this, this)
    }

    /**
     * Read lazily from the inflated layout, so it is only touched after super.onCreate.
     */
    private val binding by viewBinding(AbstractCreateTimelineItemBinding::bind)

    // #endregion

    override fun accept(url: String) {
    }

    /**
     * The view model drops the dismissed upload, and the new list reaches the adapter through the
     * attachments observer.
     */
    override fun onDismiss(upload: Upload) {
        viewModel.removeUpload(upload)
    }

    /**
     * The view model drops the preview, and the shorter list returns through linkPreviewItems.
     */
    override fun onLinkPreview(linkPreview: LinkPreviewResponse) {
        viewModel.removeLinkPreview(linkPreview)
    }

    // #region overrode functions
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The launcher must exist before handlePreselectedAttachment runs, because that call may
        // launch it straight away.
        initializePickMedia()
        // Only on first creation: after a rotation or a restore, the initial picker has already
        // been opened, so it is not opened again.
        if (savedInstanceState == null) handlePreselectedAttachment()
        initialize()
    }

    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        postMenuItem = menu?.findItem(R.id.menuPostTimelineItem)
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_create_timeline_item_activity, menu)

        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menuPostTimelineItem -> {
                // Sends the current text with the signed-in user's id; the outcome comes back
                // through postState and errorMessage.
                viewModel.createPost(
                    binding.postText.text.toString(),
                    sharedPreferences.getUserId()
                )
            }
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Any returned result counts as user activity and restarts the app lock's idle count.
        inactivityTracker.reset()
        // A cancelled or failed result adds no attachment.
        if (resultCode != Activity.RESULT_OK) {
            when (requestCode) {
                // a picker opened directly on start was cancelled, so leave the screen
                REQUEST_INITIAL_IMAGE, REQUEST_INITIAL_FILES -> onBackPressed()
                else -> super.onActivityResult(requestCode, resultCode, data)
            }

            return
        }

        when (requestCode) {
            REQUEST_PICK_FILES, REQUEST_INITIAL_FILES -> {
                data?.let {
                    // With multiple selection the picked files arrive in clipData. A single pick
                    // may arrive only in data, so that is the fallback when clipData is missing or
                    // empty. For example, three files give itemCount 3 and three addAttachment
                    // calls.
                    val itemCount = data.clipData?.itemCount ?: 0
                    if (itemCount > 0) {
                        data.clipData?.let { clipData ->
                            for (i in 0 until itemCount) {
                                viewModel.addAttachment(
                                    true,
                                    clipData.getItemAt(i).uri
                                )
                            }
                        }
                    } else {
                        data.data?.let { uri ->
                            viewModel.addAttachment(true, uri)
                        }
                    }
                }
            }
            REQUEST_PICK_IMAGE, REQUEST_INITIAL_IMAGE -> {
                data?.let {
                    // The returned URI is first resolved to a file path, and that path is parsed
                    // back into a URI. A parse failure is only logged.
                    data.data?.let { uri ->
                        resolveFileUri(this, uri)
                            .path?.let { path ->
                                try {
                                    viewModel.addAttachment(
                                        true,
                                        Uri.parse(
                                            path
                                        )
                                    )
                                } catch (exception: java.lang.Exception) {
                                    AppLogger.error(
                                        "Uri could not be parsed"
                                    )
                                }
                            }
                    }
                }
            }
            REQUEST_TAKE_PHOTO -> {
                data?.let {
                    data.data?.let { uri ->
                        uri.path?.let { path ->
                            try {
                                // The camera result carries a file path. It is wrapped as a file
                                // URI and turned into a content URI before it becomes an
                                // attachment.
                                val fileUri = Uri.fromFile(File(path))
                                viewModel.addAttachment(
                                    true,
                                    toContentUri(this, fileUri)
                                )
                            } catch (exception: java.lang.Exception) {
                                AppLogger.error(
                                    "Uri could not be parsed"
                                )
                                AppLogger.error(exception)
                            }
                        }
                    }
                }
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onPause() {
        super.onPause()

        // The keyboard is hidden only when the screen is closing for good, not on a plain pause
        // such as opening a picker.
        if (this.isFinishing) {
            binding.root.hideKeyboard()
        }
    }
    // #endregion

    // #region initialization functions
    private fun initializePickMedia() {
        // Returns a single item from the system photo picker; a cancel gives null and adds
        // nothing.
        pickMedia = registerForActivityResult(
            ActivityResultContracts.PickVisualMedia()
        ) { uri ->
            if (uri != null) {
                viewModel.addAttachment(true, uri)
            }
        }
    }

    private fun handlePreselectedAttachment() {
        // The intent may ask for a picker to open straight away. Its initial request codes make a
        // cancel close the screen. An unknown value opens nothing.
        intent?.extras?.getString(
            "key_initial_action"
        )?.let { initialAction ->
            when (initialAction) {
                "key_open_file_picker" -> openFilePicker(REQUEST_INITIAL_FILES)
                "key_open_image_picker" -> openImagePicker(REQUEST_INITIAL_IMAGE)
            }
        }
    }

    private fun initialize() {
        binding.apply {
            // The view model gives a title for the recipient, which is shown as the action bar
            // title.
            viewModel.getTitle(viewModel.recipientName).observe(this@CreateTimelineItemActivity) { title ->
                supportActionBar?.title = title
            }
            viewModel.shareSomethingHint.observe(this@CreateTimelineItemActivity) { postText.hint = it }
            // One flag enables or disables all three attachment buttons together.
            viewModel.attachmentButtonsEnabled.observe(this@CreateTimelineItemActivity) { enabled ->
                addImageButton.isEnabled = enabled
                takePhotoButton.isEnabled = enabled
                addFileButton.isEnabled = enabled
            }
            setupToolbar(toolbar)
            // Touching anywhere in the scroll area focuses the text field; returning false lets
            // the scroll view still handle the touch.
            contentScrollView.setOnTouchListener { _, _ ->
                postText.requestFocus()
                false
            }
            postText.doAfterTextChanged { text ->
                viewModel.onPostTextChanged(text?.toString().orEmpty())
            }
            // Content committed from the keyboard, such as an image, is added in the same way as a
            // picked file.
            postText.setCommitContentListener { uri ->
                viewModel.addAttachment(true, uri)
            }

            attachmentsRecyclerView.apply {
                layoutManager = linearLayoutManager
                adapter = recyclerViewAdapter
            }
            attachmentsRecyclerView.addItemDecoration(
                PaddedSpacingDecoration(0, dpToPx(4), true)
            )

            // Debounced by 150 ms, so a burst of changes, such as several files from one pick,
            // reaches the adapter as one list.
            viewModel.attachments.debounce(150L).observe(this@CreateTimelineItemActivity) { attachments ->
                recyclerViewAdapter.submitList(attachments)
            }

            addImageButton.setOnClickListener {
                openImagePicker(REQUEST_PICK_IMAGE)
            }
            takePhotoButton.setOnClickListener {
                openCamera(REQUEST_TAKE_PHOTO)
            }
            addFileButton.setOnClickListener {
                openFilePicker(REQUEST_PICK_FILES)
            }
            // This runs alongside the listener above, and both run on every change. The post item
            // is enabled only for non-blank text.
            postText.doAfterTextChanged { text ->
                postEnabled = !text.isNullOrBlank()
                postMenuItem?.isEnabled = postEnabled
            }

            linkPreviewRecyclerView.apply {
                layoutManager = linkPreviewLinearLayoutManager
                adapter = linkPreviewRecyclerViewAdapter
            }

            // The popup is attached only when the feature manager enables mentions; the mention
            // button below still types "@" either way.
            if (featureManager.isMentionsEnabled()) {
                postText.bindMentionsPopup(mentionSuggestions) {
                    postText.requestFocus()
                }
            }

            mentionButton.setOnClickListener {
                postText.append("@")
            }
        }

        // Recorded each time initialize runs, so a rotation records it again.
        viewModel.mixpanelManager.track("Timeline post creation")

        viewModel.linkPreviewItems.observe(this) { previews ->
            linkPreviewRecyclerViewAdapter.submitList(previews)
        }
        // The post item is disabled while a post is in progress, which stops a second tap from
        // sending it again.
        viewModel.postState.observe(this) { state ->
            postMenuItem?.isEnabled = state != PostState.IN_PROGRESS
            // A created post closes the screen and reports RESULT_OK to the caller.
            if (state == PostState.COMPLETED) {
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
        // Each error message is shown as a short toast.
        viewModel.errorMessage.observe(this) { message ->
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
        }
    }
    // #endregion

    // #region Utility
    fun openImagePicker(requestCode: Int) {
        // The system photo picker returns through pickMedia, so requestCode is used only by the
        // fallback image picker, which returns through onActivityResult.
        if (isPhotoPickerAvailable()) {
            pickMedia.launch(visualMediaRequest())
        } else {
            ImagePickerBuilder(this).apply {
                imageProvider = ImageSource.GALLERY
                // The fallback gallery picker is set to compress the picked image before returning
                // it.
                compressToOneMegabyte()
            }.pickImage(
                requestCode
            )
        }
    }

    private fun openCamera(requestCode: Int) {
        // The same builder with the camera as its source; its result arrives in onActivityResult
        // under the given code.
        ImagePickerBuilder(this).apply {
            imageProvider = ImageSource.CAMERA
            compressToOneMegabyte()
        }.pickImage(
            requestCode
        )
    }

    fun openFilePicker(requestCode: Int) {
        // Asks for any openable file type, allows multiple selection and grants read and write
        // access to the returned URIs; the result comes back to onActivityResult under
        // requestCode.
        navigator.activity.startActivityForResult(Intent(Intent.ACTION_GET_CONTENT).apply {
            addCategory(Intent.CATEGORY_OPENABLE)
            putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
            flags = flags or Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
            type = "*/*"
        }, requestCode)
    }

    /** The app lock's idle count starts again, as on any user interaction. */
    private val inactivityTracker get() = appLockTimeOutDelegate

    private fun app.session.SessionScope.reset() {
        // The idle count is reset only when a value has been persisted.
        if (hasPersistedValue()) {
            idleCount = 0
        }
    }

    /** The screen's toolbar is its action bar, with the up arrow that leaves the screen. */
    private fun setupToolbar(toolbar: androidx.appcompat.widget.Toolbar) {
        // Enables up navigation here; the toolbar's title comes from the title observer in
        // initialize.
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    /** The upload rows show the uploads among the attachments; link previews have their own list. */
    private fun AttachmentItemAdapter.submitList(items: List<Any>) {
        // Only Upload items are kept, so a list of two uploads and one other entry shows two rows.
        setAttachments(items.filterIsInstance<Upload>())
    }

    /**
     * On success the initial codes and the button codes are handled alike; they differ only on
     * cancel, where the initial ones close the screen.
     */
    companion object {
        private const val REQUEST_PICK_IMAGE: Int = 1
        private const val REQUEST_TAKE_PHOTO: Int = 2
        private const val REQUEST_PICK_FILES: Int = 3

        // request codes of pickers opened right away through "key_initial_action"
        private const val REQUEST_INITIAL_IMAGE: Int = 4
        private const val REQUEST_INITIAL_FILES: Int = 5
    }
    // #endregion
}

// The screen's views under the names the activity uses.
private val AbstractCreateTimelineItemBinding.addImageButton get() = galleryButton
private val AbstractCreateTimelineItemBinding.takePhotoButton get() = cameraButton
private val AbstractCreateTimelineItemBinding.addFileButton get() = attachmentButton
private val AbstractCreateTimelineItemBinding.contentScrollView get() = createTimelineItemScrollView
private val AbstractCreateTimelineItemBinding.attachmentsRecyclerView get() = attachmentUploadsRecyclerView
private val AbstractCreateTimelineItemBinding.linkPreviewRecyclerView get() = createTimelineItemLinkPreviews
