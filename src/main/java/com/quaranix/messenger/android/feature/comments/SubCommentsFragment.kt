/*
 * Shows one comment thread in a single list and lets the user reply to it, like comments, delete
 * their own comments and attach images or files. Two comment adapters from the same factory are
 * stacked in a ConcatAdapter and filled from the view model's LiveData streams. Attachments reach
 * the view model in two ways: the photo-picker launcher, or onActivityResult for the camera
 * (1012), gallery (1011) and file (1013) request codes. The input box, the row listeners and the
 * picker results all call into the view model. Its attachment, commenting-state and mention
 * streams are observed back in onViewCreated.
 */
package com.quaranix.messenger.android.feature.comments

import androidx.recyclerview.widget.ConcatAdapter
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.paging.PagedList
import androidx.recyclerview.widget.LinearLayoutManager
import app.apps.ui.InjectableFragment
import app.channel.ui.AttachmentPreviewAdapter
import app.channel.ui.UploadDismissListener
import app.chat.Attachment2
import app.chat.Sender
import com.quaranix.bito.engage.android.R
import app.ui.binding.SubCommentsBinding as FragmentSubCommentsBinding
import com.quaranix.messenger.android.feature.home.news.CommentsAdapter
import com.quaranix.messenger.android.io.model.receive.TargetTypeEnum
import com.hoc081098.viewbindingdelegate.viewBinding
import comments.SubCommentsViewModel
import app.channel.contacts.TextCallback
import app.base.DeepLinkRouter
import app.base.FeatureManager
import app.base.hasCommentOnComment as isCommentOnCommentAvailable
import dagger.hilt.android.AndroidEntryPoint
import app.di2.ScreenFactory
import app.di2.CommentsAdapterFactory
import news.CommentTranslationListener
import app.di2.ViewModelFactory
import java.io.File
import javax.inject.Inject
import app.ui.recyclerview.PaddedSpacingDecoration
import lists.keepScrolledOnUpdates
import logging.Logger
import app.home.news.getContentUri as prepareCameraImage
import app.home.news.getFileFromUri as resolveLocalUri
import androidx.core.view.isVisible
import app.home.news.CommentActionListener
import app.home.news.CommentListItem
import app.home.news.CommentTextListener
import app.home.news.CommentUpdateListener
import app.home.news.OpenImageHandler
import image.picker.ImagePickerBuilder
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia
import media.picker.ImageSource
import app.json.SessionStore
import timeline.TimelineAuthorClickListener
import app.core2.debounce
import app.util.dpToPx
import app.core2.toUri as toUpload
import widgets.CommentItemDecoration
import app.attachments.InputImageReceiver

@AndroidEntryPoint
class SubCommentsFragment :
    InjectableFragment(R.layout.fragment_sub_comments, 3),
    OpenImageHandler,
    TimelineAuthorClickListener,
    TextCallback, CommentTextListener,
    CommentUpdateListener,
    CommentActionListener,
    InputImageReceiver,
    UploadDismissListener {

    // Set by InjectableFragment's injection.
    lateinit var commentsControllerFactory: app.di2.CommentsControllerFactory
    lateinit var attachmentsHelper: app.di2.AttachmentsHelper
    lateinit var mentionsAdapterFactory: app.di2.MentionsAdapterFactory

    /**
     * Built on first access by the assisted factory from this fragment and its arguments, so the
     * fragment arguments must already be set when the view model is first read.
     */
    internal val viewModel: SubCommentsViewModel by viewModels { app.channel.contacts2.AssistedViewModelFactory(this, arguments, this) }
    
    private val binding by viewBinding(FragmentSubCommentsBinding::bind)

    @Inject
    lateinit var sharedPrefsStorage: SessionStore

    @Inject
    lateinit var commentsAdapterFactory: CommentsAdapterFactory

    @Inject
    lateinit var dialogHelper: FeatureManager

    /**
     * Assigned in onViewCreated; calling openMediaPicker before the view exists throws
     * UninitializedPropertyAccessException.
     */
    lateinit var pickMedia: ActivityResultLauncher<PickVisualMediaRequest>

    private val layoutManager by lazy { LinearLayoutManager(context) }
    /**
     * Lazy because requireContext() would throw before the fragment is attached; it is first read
     * in onViewCreated.
     */
    private val itemDecoration by lazy { CommentItemDecoration(requireContext()) }
    /**
     * Each adapter is a separate instance, so the two halves of the list keep their own items and
     * flags.
     */
    private val topCommentsAdapter by lazy { createCommentsAdapter() }
    private val subCommentsAdapter by lazy { createCommentsAdapter() }
    /**
     * Lazy because it needs viewLifecycleOwner; its first read, in onViewCreated, ties it to the
     * view lifecycle current at that time.
     */
    private val attachmentsAdapter: AttachmentPreviewAdapter by lazy { ScreenFactory(attachmentsHelper.component).createScreenState(this, viewLifecycleOwner) }
    private val recyclerLayoutManager by lazy { LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false) }

    /**
     * The fragment is passed for each of the six listener slots because it implements all the row
     * callback interfaces; translation taps come back to onCommentTranslate.
     */
    private fun createCommentsAdapter(): CommentsAdapter =
        commentsAdapterFactory.createCommentsAdapter(
            this, this, this, this, this, this,
            PaddedSpacingDecoration(2.dpToPx(), 0, true),
            CommentTranslationListener(::onCommentTranslate)
        )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A null uri means the picker was closed without a choice, so nothing is added.
        pickMedia = registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
            if (uri != null) {
                viewModel.addImageFromPath(true, uri)
            }
        }

        viewModel.commentUpdates.observe(viewLifecycleOwner) { item ->
            if (item?.comment?.parentId.isNullOrEmpty()) {
                subCommentsAdapter.set(0, item)
            } else {
                topCommentsAdapter.set(0, item)
            }
        }

        with(binding) {
            // Both adapters get the same flag from the feature manager, so they agree on whether
            // further comment levels are offered.
            topCommentsAdapter.hasMoreComments = viewModel.featureManager.isCommentOnCommentAvailable()
            subCommentsAdapter.hasMoreComments = viewModel.featureManager.isCommentOnCommentAvailable()

            subCommentsList.layoutManager = LinearLayoutManager(context)
            subCommentsList.addItemDecoration(itemDecoration)

            // ConcatAdapter lists every row of topCommentsAdapter first, then every row of
            // subCommentsAdapter.
            subCommentsList.adapter = ConcatAdapter(
                topCommentsAdapter,
                subCommentsAdapter
            )

            // The unchecked cast only widens the element type to the star-projected type that
            // keepScrolledOnUpdates takes.
            @Suppress("UNCHECKED_CAST")
            subCommentsList.keepScrolledOnUpdates(
                lifecycleOwner = viewLifecycleOwner,
                observedData = viewModel.visibleComments as LiveData<PagedList<*>>
            )

            with(binding.inputBox.binding.attachmentsList) {
                layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
                adapter = attachmentsAdapter
                addItemDecoration(PaddedSpacingDecoration(0, 4.dpToPx(), true))
            }

            inputBox.setOnInputBoxListener(this@SubCommentsFragment)
            inputBox.setSendButtonClickHandler {
                // Only trailing whitespace is removed, so "hi \n" is sent as "hi" while leading
                // spaces stay.
                val text = it.trimEnd()
                viewModel.sendComment(text)
            }

            // distinctUntilChanged drops an emission equal to the previous one, so an unchanged
            // list does not rebind the adapter.
            viewModel.visibleComments.distinctUntilChanged().observe(viewLifecycleOwner) {
                subCommentsAdapter.set(it)
            }
            viewModel.visibleReplies.distinctUntilChanged().observe(viewLifecycleOwner) {
                topCommentsAdapter.set(it)
            }

            // The reply's uploads are debounced by 150 ms so the previews are not rebound on every
            // change; the strip is hidden while there are none.
            viewModel.attachmentsState.debounce(150L).observe(viewLifecycleOwner) { attachments ->
                attachmentsAdapter.setAttachments(attachments)
                inputBox.binding.attachmentsList.isVisible = attachments.isNotEmpty()
            }

            // Exactly one of the input box and the frozen banner is visible at a time.
            viewModel.commentingEnabled.observe(viewLifecycleOwner) {
                inputBox.isVisible = it
                frozenComment.root.isVisible = !it
            }

            viewModel.mentionSlug.observe(viewLifecycleOwner) {
                // Appends at the end of the current text; after onReplyClicked clears the field,
                // the field reads "@slug ".
                binding.inputBox.binding.messageInput.append("@$it ")
            }

            viewModel.lockedMessage.observe(viewLifecycleOwner) {
                binding.frozenComment.frozenMessage.text = it
            }
        }

        binding.inputBox.binding.messageInput.requestFocus()
    }

    override fun onCommentClicked(comment: CommentListItem?) {
        // No action in sub comments
    }

    /**
     * The picker result comes back through onActivityResult with code 1012, which hides the
     * loading dialog shown here.
     */
    fun openCamera() {
        ImagePickerBuilder(this)
            .apply { imageProvider = ImageSource.CAMERA }
            .apply { compressToOneMegabyte() }
            .pickImage(1012)
        loadingDialog.showDialog()
    }

    fun onCommentTranslate(commentItem: CommentListItem) {
        viewModel.translateComment(commentItem)
    }

    /**
     * Tapping a comment's like action toggles the current user's like on it.
     */
    override fun onCommentSelected(commentItem: CommentListItem) {
        val comment = commentItem.comment
        val targetType = TargetTypeEnum.COMMENT

        val targetId = comment.id
        val senderId = sharedPrefsStorage.getUserId()
        val likeCount = comment.likeCount
        // like is true only when a like count exists and the sender has not liked yet:
        // likedBySender=false gives a like, likedBySender=true gives an unlike (false), and a null
        // count also sends false.
        val like = likeCount != null && !likeCount.likedBySender

        viewModel.toggleLike(like, targetType, targetId, senderId)
    }

    fun onCommentLikeCountClicked(commentId: String) {
        // Opens the list of users who liked this comment.
        app.base.Navigator.showLikesDialog(this, TargetTypeEnum.COMMENT, commentId)
    }

    override fun onLikeClicked(item: CommentListItem) = onCommentSelected(item)

    /**
     * The lookup key here is comment.commentId, while onCommentSelected uses comment.id.
     */
    override fun onReactionsClicked(item: CommentListItem) = onCommentLikeCountClicked(item.comment.commentId)

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The dialog is hidden for every result, cancelled or not, before the result code is
        // checked.
        loadingDialog.hideDialog()

        if (resultCode != Activity.RESULT_OK) {
            // Cancelled or failed results of any request code are passed to the superclass
            // untouched.
            super.onActivityResult(requestCode, resultCode, data)
            return
        }

        when (requestCode) {
            // Gallery fallback: the content uri is resolved to a local file, and that file's path
            // is re-parsed into a Uri for the view model.
            1011 -> {
                data?.data?.let { galleryUri ->
                    resolveLocalUri(requireContext(), galleryUri).path?.let { uri ->
                        try {
                            viewModel.addImageFromPath(true, Uri.parse(uri))
                        } catch (e: Exception) {
                            Logger.error("Uri could not be parsed")
                        }
                    }
                }
            }
            1012 -> {
                // Camera result: the returned path becomes a file Uri, which prepareCameraImage
                // turns into the Uri handed to the view model.
                data?.data?.path?.let { uriString ->
                    try {
                        val uri = Uri.fromFile(File(uriString))
                        viewModel.addImageFromPath(true, prepareCameraImage(requireContext(), uri))
                    } catch (e: Exception) {
                        Logger.error("Uri could not be parsed")
                    }
                }
            }
            1013 -> {
                if (data != null) {
                    // A multiple selection arrives in clipData; when clipData is absent the count
                    // is 0 and the single data uri is used instead.
                    val count = data.clipData?.itemCount ?: 0

                    if (count > 0) {
                        data.clipData?.let {
                            for (i in 0 until count) {
                                val uri = it.getItemAt(i).uri

                                // Each selected item starts its own upload, so picking three files
                                // starts three uploads.
                                viewModel.uploadAttachment(uri.toUpload(), true)
                            }
                        }
                    } else {
                        data.data?.let { uri ->
                            viewModel.uploadAttachment(uri.toUpload(), true)
                        }
                    }
                }
            }
            else -> {
                super.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    fun openFilePicker() {
        Intent(Intent.ACTION_GET_CONTENT).run {
            addCategory(Intent.CATEGORY_OPENABLE)
            // Multiple selection is allowed, which is why the 1013 branch reads clipData.
            putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
            // The read and write grant flags are added to any flags already set, not put in their
            // place.
            flags = flags or Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
            // Any MIME type can be picked.
            type = "*/*"
            startActivityForResult(this, 1013)
        }
    }

    fun uploadFile(uri: Uri) {
        viewModel.uploadAttachment(uri.toUpload(), true)
    }

    fun openMediaPicker() {
        // Where the system photo picker is available it is used, and its result comes
        // through pickMedia rather than request code 1011.
        if (PickVisualMedia.isPhotoPickerAvailable()) {
            pickMedia.launch(PickVisualMediaRequest())
        } else {
            ImagePickerBuilder(this)
                .apply { imageProvider = ImageSource.GALLERY }
                .apply { compressToOneMegabyte() }
                .pickImage(1011)
        }
    }

    fun downloadAttachment(downloadUrl: String, filename: String?) {
        // The navigator handles the download of the given url and optional file name.
        navigator().sendDownload(downloadUrl, filename)
    }

    /**
     * A link tapped in comment text is opened by the content holder; any exception goes to the
     * view model's error handler instead of crashing.
     */
    override fun accept(url: String) {
        try {
            contentHolder.handleUrl(url)
        } catch (e: Exception) {
            viewModel.errorHandler.handle(e)
        }
    }

    override fun onAuthorClick(sender: Sender) {
        try {
            navigator().openSender(sender)
        } catch (e: Exception) {
            // On a failed profile open the error text is shown as a toast; an earlier failure's
            // observer is removed first, so each failure shows one toast.
            viewModel.errorMessage.removeObservers(viewLifecycleOwner)
            viewModel.errorMessage.observe(viewLifecycleOwner) { message ->
                Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun onDismiss(upload: Attachment2) {
        // Removes a dismissed attachment preview from the pending uploads of the reply.
        viewModel.removeUpload(upload)
    }

    /**
     * The input is cleared and focused first, so an appended mention becomes the whole text.
     */
    fun onReplyClicked(comment: CommentListItem?) {
        binding.inputBox.binding.messageInput.apply {
            requestFocus()
            setText("")
        }

        val senderLocal = comment?.sender
        val senderId = senderLocal?.id
        val senderSlug = comment?.sender?.slug

        viewModel.apply {
            // Nothing is mentioned when the sender has no id or slug, or when the comment is the
            // current user's own, e.g. replying to oneself leaves the field empty.
            if (senderId.isNullOrEmpty() ||
                senderSlug.isNullOrEmpty() ||
                (senderId == sharedPrefsStorage.getUserId())) {
                // ignore
            }
            // skip the mention when the sender is the one of the current trigger
            else if (senderId != commentTrigger.value?.senderId &&
                senderSlug != null) {
                // Setting the slug triggers the mentionSlug observer, which appends "@slug " to
                // the input.
                mentionSlug.value = senderSlug
            }
        }
    }

    /** The reply action of a row starts a reply to its sender in the input box. */
    override fun onCommentLongPressed(comment: CommentListItem?) = onReplyClicked(comment)

    /** The delete action of one of the user's comments. */
    override fun onTextChanged(commentId: String) = viewModel.deleteComment(commentId)

    /** A tap on a comment's image opens it full screen. */
    override fun open(openImageHandler: String, openImageHandler2: String) = navigator().openImage(openImageHandler)

    /** The input box's attachment button picks files. */
    override fun onAttachmentButtonClicked() = openFilePicker()

    /** The input box's camera button takes a photo. */
    override fun onCameraButtonClicked() = openCamera()

    /** Comments have no voice messages: the audio button picks gallery images instead. */
    override fun onAudioButtonClicked() = openMediaPicker()

    /** An image typed in through the keyboard becomes an attachment. */
    override fun onContentCommitted(contentUri: Uri) = uploadFile(contentUri)
}
