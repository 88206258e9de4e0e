/*
 * Shows a paged list of comments on a target, an input box for writing a comment with attachments,
 * and a social bar with like, subscribe, bookmark and comment-count state. onViewCreated wires
 * both lists to their adapters, hands input box events to the view model, and observes the view
 * model's LiveData to switch the empty, progress and input views. Attachments arrive from the
 * system photo picker, an image picker for camera or gallery, a multi-select document chooser and
 * keyboard-committed content, and each path ends in viewModel.addFromContentUri or addFromUri. The
 * host sets the target through setCommentable and pushes item state through setComponentsEnabled,
 * handleCommentsState and handleBookmarkToggleState, while onCommentCountChanged reports counts
 * back to it.
 */
package com.quaranix.messenger.android.feature.home.news

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import core.openSubCommentDefaults
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.paging.PagedList
import androidx.recyclerview.widget.LinearLayoutManager
import app.home.news.emptyCommentTarget
import app.home.news.getContentUri
import app.home.news.getFileFromUri
import app.base.DeepLinkRouter
import app.base.FeatureManager
import app.apps.ui.InjectableFragment
import com.quaranix.bito.engage.android.R
import com.quaranix.messenger.android.io.model.receive.TargetTypeEnum
import com.hoc081098.viewbindingdelegate.viewBinding
import app.json.SessionStore
import app.chat.Attachment2
import app.chat.Sender
import channel.attachments.AttachmentsAdapter
import app.channel.ui.UploadDismissListener
import app.channel.contacts.TextCallback
import java.io.File
import javax.inject.Inject
import app.home.news.CommentActionListener
import app.home.news.CommentListItem
import app.home.news.CommentsTarget as CommentTarget
import app.core2.UriSizeResolver as ComposeFileHelper
import app.base.hasCommentOnComment
import app.channel.ui.AttachmentPreviewAdapter
import android.app.Activity
import news.CommentTranslationListener
import app.home.news.CommentTextListener
import app.home.news.CommentUpdateListener
import app.home.news.DownloadListener
import app.home.news.OpenImageHandler
import image.picker.ImagePickerBuilder
import media.picker.ImageSource
import app.di2.CommentsAdapterFactory
import app.di2.ControllerFactory
import app.di2.ScreenFactory
import app.ui.recyclerview.PaddedSpacingDecoration
import app.ui.recyclerview.observePagedListUpdates
import timeline.TimelineAuthorClickListener
import app.ui.binding.FragmentCommentsBinding
import app.core2.debounce
import app.core2.dp
import app.core2.toUri
import logging.Logger
import app.attachments.InputImageReceiver

/**
 * The fragment implements the input box, adapter and navigation callback interfaces itself, so it
 * can be passed as each listener, as commentsAdapter's factory call does six times.
 */
class CommentsFragment : InjectableFragment(R.layout.fragment_comments, 13),
    TextCallback,
    UploadDismissListener,
    InputImageReceiver,
    CommentUpdateListener,
    CommentTextListener,
    OpenImageHandler,
    TimelineAuthorClickListener,
    CommentActionListener,
    app.home.news.OnToggleLikeComment,
    DownloadListener {

    // Set by InjectableFragment's injection.
    lateinit var commentsControllerFactory: app.di2.CommentsControllerFactory
    lateinit var attachmentsHelper: app.di2.AttachmentsHelper

    /**
     * Asks the system for any openable file of any MIME type, with multiple selection allowed; the
     * picked items come back in onActivityResult under REQUEST_OPEN_DOCUMENTS.
     */
    fun openGetContent() {
        val getContentIntent = Intent(Intent.ACTION_GET_CONTENT)
        getContentIntent.addCategory(Intent.CATEGORY_OPENABLE)
        getContentIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
        getContentIntent.flags =
            getContentIntent.flags or Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
        getContentIntent.type = "*/*"
        startActivityForResult(getContentIntent, REQUEST_OPEN_DOCUMENTS)
    }

    /** The like button of a comment toggles the user's like of it. */
    override fun onToggleLike(item: CommentListItem) = onSubscribedChanged(item)

    /**
     * A like tap goes through onToggleLike to onSubscribedChanged, so both entry points send the
     * same like request.
     */
    override fun onLikeClicked(item: CommentListItem) = onToggleLike(item)

    override fun onReactionsClicked(item: CommentListItem) =
        app.base.Navigator.showLikesDialog(this, TargetTypeEnum.COMMENT, item.comment.commentId)

    /**
     * Sends a like or unlike for the comment as the current user. The last argument is true only
     * when a like count exists and the user has not liked it yet: likedBySender false gives true
     * (like), likedBySender true gives false, and a null likeCount also gives false.
     */
    fun onSubscribedChanged(commentItem: CommentListItem) {
        val likeCount = commentItem.comment.likeCount
        viewModel.like(
            TargetTypeEnum.COMMENT,
            commentItem.comment.commentId,
            sharedPrefsStorage.getUserId(),
            likeCount != null && !likeCount.likedBySender
        )
    }

    override fun onCommentSelected(commentItem: CommentListItem) {
        viewModel.commentSelected(commentItem)
    }

    /**
     * Opens the reply screen for the comment, passing the locked and allowed values as they stand
     * at the tap; both are null until their LiveData first emits, and the id is null for a null
     * item.
     */
    override fun onCommentClicked(commentItem: CommentListItem?) {
        navigator().openSubCommentDefaults(
            commentItem?.comment?.commentId,
            viewModel.commentingLocked.value,
            viewModel.commentingAllowed.value
        )
    }

    /**
     * Any exception from handling the link goes to the view model's error handler instead of
     * escaping the callback.
     */
    override fun accept(url: String) {
        try {
            contentHolder.handleUrl(url)
        } catch (e: Exception) {
            viewModel.errorHandler.handle(e)
        }
    }

    /**
     * Starts as emptyCommentTarget(); setCommentable compares against it, so the view model hears
     * only about a target that differs from the current one.
     */
    private var commentable: CommentTarget = emptyCommentTarget()

    @Inject
    lateinit var sharedPrefsStorage: SessionStore

    @Inject
    lateinit var featureManager: FeatureManager

    @Inject
    lateinit var commentsAdapterFactory: CommentsAdapterFactory

    @Inject
    lateinit var controllerFactory: ControllerFactory

    @Inject
    lateinit var screenFactory: ScreenFactory

    /**
     * Last known emptiness of the comment list: written by the comments observer and read again by
     * the debounced loading observer.
     */
    var emptyState = false

    /** Set while the list should scroll to the top; the next non-empty comment list does so and clears it. */
    @JvmField
    var pendingFlag = false

    /**
     * No-op by default; the host may replace it to learn each new comment count after the social
     * bar has shown it.
     */
    var onCommentCountChanged: (Int) -> Unit = {}

    /**
     * Assigned in onViewCreated, so onPickMedia must not run before the view exists or this
     * lateinit read throws.
     */
    private lateinit var pickMedia: ActivityResultLauncher<PickVisualMediaRequest>
    val viewModel: CommentsViewModel by viewModels()
    val binding by viewBinding(FragmentCommentsBinding::bind)
    /**
     * Horizontal row for the attachment previews in the input box; lazy because requireContext
     * needs the fragment attached.
     */
    private val linearLayoutManager by lazy {
        LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
    }
    /**
     * Lazy so the injected factory is first used after injection; comment translation requests go
     * to viewModel.translate.
     */
    val commentsAdapter by lazy { commentsAdapterFactory.createCommentsAdapter(this, this, this, this, this, this, PaddedSpacingDecoration(0, 4.dp(), true), CommentTranslationListener(viewModel::translate)) }
    val commentLayoutManager by lazy { LinearLayoutManager(requireContext()) }
    private val fileHelper by lazy { ComposeFileHelper(requireContext()) }
    /**
     * Built on first access, which happens in onViewCreated, where viewLifecycleOwner is
     * available; reading it earlier would throw.
     */
    val mediaAdapter by lazy { screenFactory.createScreenState(this, viewLifecycleOwner) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // A null uri means the user closed the photo picker without choosing, which is only
        // logged.
        pickMedia =
            registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { imageUri ->
                if (imageUri != null) {
                    viewModel.addFromContentUri(true, imageUri)
                } else {
                    Logger.debug("No media selected")
                }
            }

        binding.inputBox.binding.attachmentsList.apply {
            layoutManager = linearLayoutManager
            adapter = mediaAdapter
            addItemDecoration(PaddedSpacingDecoration(0, 4.dp(), true))
        }

        binding.commentsList.layoutManager = commentLayoutManager
        binding.commentsList.adapter = commentsAdapter
        // Observed with the fragment's view as lifecycle owner
        binding.commentsList.observePagedListUpdates(
            lifecycleOwner = viewLifecycleOwner,
            observedData = viewModel.comments as LiveData<PagedList<*>>
        )
        commentsAdapter.apply {
            // Whether the adapter offers more comments follows the comment-on-comment feature
            // check, and the list starts out not loading.
            hasMoreComments = viewModel.featureManager.hasCommentOnComment()
            isLoading = false
        }

        viewModel.isSendEnabled.observe(viewLifecycleOwner) { enabled ->
            binding.inputBox.setSendButtonEnabled(enabled)
        }

        binding.inputBox.setOnInputBoxListener(this)

        // The send button hands the typed message to the view model, which sends the comment.
        binding.inputBox.setSendButtonClickHandler {
            viewModel.sendComment(it)
        }
        // A tap on the progress overlay takes focus away from the input box.
        binding.progressLayout.setOnClickListener {
            binding.inputBox.clearFocus()
        }

        binding.socialComponents.apply {
            // Inside this apply, binding resolves to the social bar's own binding, so these are
            // the bar's like, subscribe and comment layouts.
            binding.likeLayout.isVisible = true
            binding.subscribeLayout.isVisible = true
            binding.commentLayout.isVisible = true
        }

        // Waits 150 ms so quick loading flips are dropped; any non-null value, true or false,
        // reapplies emptyState, and a null value is skipped.
        viewModel.loadingState.debounce(150L).observe(viewLifecycleOwner) { loading ->
            val hasContent = loading != null
            if (hasContent) {
                binding.emptyLayout.isVisible = emptyState
            }
        }

        // distinctUntilChanged ignores a repeat of an equal list; a null list counts as empty, so
        // the empty layout shows.
        viewModel.comments.distinctUntilChanged().observe(viewLifecycleOwner) { comments ->
            emptyState = comments?.isEmpty() ?: true
            binding.emptyLayout.isVisible = emptyState
        }

        viewModel.isLoading.observe(viewLifecycleOwner) { loading ->
            binding.progressLayout.isVisible = loading
        }

        viewModel.attachments.observe(viewLifecycleOwner) { attachments ->
            mediaAdapter.submitList(attachments)
            binding.inputBox.binding.attachmentsList.isVisible = attachments.isNotEmpty()
        }

        viewModel.likeCount.observe(viewLifecycleOwner) { count ->
            binding.socialComponents.setLikeCount(count)
        }

        viewModel.isLiked.observe(viewLifecycleOwner) { liked ->
            binding.socialComponents.setLikeState(liked)
        }

        viewModel.commentCount.observe(viewLifecycleOwner) { count ->
            updateCommentCount(count)
            onCommentCountChanged(count)
        }

        // The input box shows only when commenting is allowed and not locked; for example allowed
        // true with locked null shows it. This reads locked's current value, so a later change to
        // locked alone only toggles isEnabled below.
        viewModel.commentingAllowed.observe(viewLifecycleOwner) { allowed ->
            binding.inputBox.isVisible = allowed == true && viewModel.commentingLocked.value != true
            binding.socialComponents.commentsAllowed = allowed == true
        }

        viewModel.commentingLocked.observe(viewLifecycleOwner) { locked ->
            binding.inputBox.isEnabled = locked != true
        }

        // Each error message from the view model is shown as a short toast.
        viewModel.errorMessage.observe(viewLifecycleOwner) { message ->
            Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
        }
    }


    /**
     * Clears both the visible text and the view model's copy of the input.
     */
    fun clearInput() {
        binding.inputBox.message = ""
        viewModel.clearInput()
    }

    /**
     * Opens the image picker on its camera source with compression, and the result comes back as
     * REQUEST_CAPTURE_IMAGE. The loading dialog shown here is hidden by the first line of
     * onActivityResult.
     */
    fun onPickFromGallery() {
        ImagePickerBuilder(this)
            .apply { imageProvider = ImageSource.CAMERA }
            .apply { compressToOneMegabyte() }
            .pickImage(REQUEST_CAPTURE_IMAGE)

        navigatorHelper().launch()
    }

    override fun onCommentLongPressed(commentItem: CommentListItem?) {

        // Opens the reply screen like onCommentClicked, adding the comment sender's slug and id
        // for its header.
        navigator().openSubCommentActivity(
            parentComment = commentItem?.comment?.commentId,
            showFreezeComments = viewModel.commentingLocked.value,
            allowWritingComments = viewModel.commentingAllowed.value,
            headerCommentUserSlug = commentItem?.sender?.slug,
            headerCommentUserId = commentItem?.sender?.id
        )
    }

    override fun onTextChanged(commentId: String) {
        // The id passed to this callback is deleted through the view model.
        viewModel.deleteComment(commentId)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The loading dialog is hidden for every result, whatever the code, before the result is
        // read.
        navigatorHelper().finish()
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // Gallery result: the content uri is resolved to a file, and that file's path is
                // parsed back into a Uri.
                REQUEST_PICK_MEDIA -> {
                    data?.data?.let { uri ->
                        getFileFromUri(requireContext(), uri).path?.let { path ->
                            try {
                                viewModel.addFromContentUri(true, Uri.parse(path))
                            } catch (e: Exception) {
                                Logger.error("Uri could not be parsed")
                            }
                        }
                    }
                }
                // Camera result: the returned uri's path is wrapped as a file Uri and turned into
                // a content uri before being added.
                REQUEST_CAPTURE_IMAGE -> {
                    data?.data?.let { uri ->
                        uri.path?.let { path ->
                            try {
                                val imageUri = Uri.fromFile(File(path))
                                viewModel.addFromContentUri(true, getContentUri(requireContext(), imageUri))
                            } catch (e: Exception) {
                                Logger.error("Uri could not be parsed")
                            }
                        }
                    }
                }

                REQUEST_OPEN_DOCUMENTS -> {
                    data?.let {
                        // Several picked files arrive in clipData: three files give a count of 3
                        // and each is added in turn. A single pick has no clipData, so the count
                        // is 0 and data.data is used.
                        val count: Int = data.clipData?.itemCount ?: 0
                        if (count > 0) {
                            data.clipData?.let { clipData ->
                                for (i in 0 until count) {

                                    viewModel.addFromUri(clipData.getItemAt(i).uri.toUri(), true)
                                }
                            }
                        } else {
                            data.data?.let { uri -> viewModel.addFromUri(uri.toUri(), true) }
                        }


                    }
                }
                else -> super.onActivityResult(requestCode, resultCode, data)
            }
        } else {
            // Cancelled or failed results go to the base class unread.
            super.onActivityResult(requestCode, resultCode, data)
        }
    }


    /**
     * An image received from outside the pickers is added as an attachment through addFromUri.
     */
    fun onImageReceived(uri: Uri) {
        viewModel.addFromUri(uri.toUri(), true)
    }


    fun onPickMedia() {
        // Launch the photo picker and let the user choose only images.
        if (ActivityResultContracts.PickVisualMedia.isPhotoPickerAvailable()) {
            pickMedia.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
        } else {
            ImagePickerBuilder(this)
                .apply { imageProvider = ImageSource.GALLERY }
                .apply { compressToOneMegabyte() }
                .pickImage(REQUEST_PICK_MEDIA)

        }
    }

    /**
     * The download URL and optional file name are passed to the navigator.
     */
    override fun onDownloadRequested(downloadUrl: String, name: String?) {
        navigator().sendDownload(downloadUrl, name)
    }

    /**
     * A dismissed upload preview is passed on to viewModel.upload.
     */
    fun onUploadDismiss(upload: Attachment2) {
        viewModel.upload(upload)
    }

    fun updateCommentCount(count: Int) {
        binding.apply {
            socialComponents.setCommentCount(count)
        }
    }

    fun setCommentable(value: CommentTarget) {
        // An equal target is ignored, so setting the same target twice reloads nothing.
        if (commentable != value) {
            commentable = value
            viewModel.setCommentable(value)
        }
    }

    /**
     * The timeline item's like state on the social bar: its count and whether the user liked it;
     * the like count shows only once the item's state is known.
     */
    fun setComponentsEnabled(likeState: com.quaranix.messenger.android.io.model.receive.LikeCountResponse?) {
        binding.socialComponents.apply {
            // With no like state, likes are turned off on the bar and the count and state keep
            // their previous values.
            likesAllowed = likeState != null
            likeState?.let {
                setLikeCount(it.count)
                setLikeState(it.likedBySender)
            }
        }
    }

    /**
     * Whether the shown timeline item was reloaded from the server: while only the cached copy
     * shows, the comments show as loading.
     */
    fun handleCommentsState(fromNetwork: Boolean?) {
        binding.progressLayout.isVisible = fromNetwork == false
    }

    /**
     * Opens the likes of the timeline item, in a dialog over this fragment; true, as the tap (or
     * long press on the like count) is handled.
     */
    fun toLikes(timelineItemId: String): Boolean {
        app.base.Navigator.showLikesDialog(this, TargetTypeEnum.TIMELINE_ITEM, timelineItemId)
        return true
    }

    /** The loading dialog shown while the camera is open, under the launch and finish the pickers call. */
    private fun navigatorHelper() = object {
        // Each navigatorHelper() call builds a new object, but all of them act on the same
        // loadingDialog, so a launch from one call and a finish from another still pair up.
        fun launch() = loadingDialog.showDialog()
        fun finish() = loadingDialog.hideDialog()
    }

    /** The input box's attachment button picks files. */
    override fun onAttachmentButtonClicked() = openGetContent()

    /** The input box's camera button takes a photo. */
    override fun onCameraButtonClicked() = onPickFromGallery()

    /** Comments have no voice messages: the audio button picks gallery images instead. */
    override fun onAudioButtonClicked() = onPickMedia()

    /** An image typed in through the keyboard becomes an attachment. */
    override fun onContentCommitted(contentUri: Uri) = onImageReceived(contentUri)

    /**
     * The input box's dismiss of an upload preview goes through onUploadDismiss.
     */
    override fun onDismiss(upload: Attachment2) = onUploadDismiss(upload)

    /** A tap on a comment's image opens it full screen. */
    override fun open(openImageHandler: String, openImageHandler2: String) = navigator().openImage(openImageHandler)

    /** The item's subscription and bookmark state on the social bar, once the item has loaded. */
    fun handleBookmarkToggleState(item: app.chat.TimelineItem?) {
        // A null item leaves the bar as it is.
        item ?: return
        binding.socialComponents.setSubscribedState(item.subscribedForNotifications)
        // The bookmark toggle (avatarView) shows where bookmarks are on, filled once the item is saved.
        binding.socialComponents.binding.avatarView.apply {
            isSelected = item.savedBookmark
            isVisible = viewModel.featureManager.isBookmarkEnabled()
            setImageResource(if (item.savedBookmark) R.drawable.ic_bookmark_colored else R.drawable.ic_bookmark_outlined)
        }
    }

    /**
     * If opening the author fails, the error is reported and the senderError observer is replaced.
     * Removing the old observers first keeps one observer on the view lifecycle, so repeated
     * failures do not stack toasts.
     */
    override fun onAuthorClick(sender: Sender) {
        try {
            navigator().openSenderTarget(sender)
        } catch (e: Exception) {
            viewModel.errorHandler.report(e)
            viewModel.senderError.removeObservers(viewLifecycleOwner)
            viewModel.senderError.observe(viewLifecycleOwner) { message ->
                Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
            }
        }
    }

}

/**
 * The three request codes are distinct, so onActivityResult can tell the results apart; any other
 * code goes to the base class.
 */
private const val REQUEST_PICK_MEDIA = 1011
private const val REQUEST_CAPTURE_IMAGE = 1012
private const val REQUEST_OPEN_DOCUMENTS = 1013

/** The input box's upload previews show [list]. */
private fun AttachmentPreviewAdapter.submitList(list: List<Attachment2>) {
    // This extension is private to this file and gives the preview adapter a submitList name that
    // delegates to setAttachments.
    setAttachments(list)
}
