/*
 * Applies LiveData values to the comments screen, with one kind of value per caseIndex. Websocket
 * comment events update the count, the overlay and the list. A boolean toggles the input box and
 * its suggestion popup. Attachment lists drive the upload preview row, and paged comment lists are
 * submitted to the adapter. Values arrive as Any? and are cast per case, so a handler must only
 * observe the source that matches its index. Most list changes are handed to coroutine tasks
 * launched in the view model's scope.
 */
package app.home.news

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.attachments.ViewUtils
import app.cache.ContactSuggestPopup
import app.channel.ui.AttachmentPreviewAdapter
import app.chat.Attachment2
import app.event.WebSocketEvent
import logging.Logger
import androidx.paging.PagedList
import app.sync2.DispatcherProvider
import app.ui.RecyclerScrollAction
import app.ui.binding.FragmentCommentsBinding
import com.quaranix.messenger.android.feature.home.news.CommentsAdapter
import com.quaranix.messenger.android.feature.home.news.CommentsFragment
import com.quaranix.messenger.android.io.model.UploadState
import com.quaranix.messenger.android.io.model.receive.WebSocketResponse
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Lambda

// Observer callbacks of CommentsFragment; caseIndex selects which event is handled.
class CommentsEventHandler(val binding: FragmentCommentsBinding, val fragment: CommentsFragment, val caseIndex: Int) : Lambda<Unit>(1), Function1<Any?, Unit> {
    constructor(fragment: CommentsFragment, binding: FragmentCommentsBinding) : this(binding, fragment, 2)

    override fun invoke(o: Any?) {
        when (caseIndex) {
            0 -> {
                val event = o as WebSocketEvent
                Logger.log("WebSocket comment event received: $event")
                when (event) {
                    is WebSocketResponse.CommentWebSocketResponse.Created -> {
                        // The count is read back from the displayed text, so an empty label counts
                        // as none and the new total becomes 1; for example, "4" becomes 5. Text
                        // that is not a number makes toInt throw.
                        val countText = binding.socialComponents.binding.commentsCount.text
                        if (!countText.isNullOrEmpty()) {
                            val current = countText.toString().toInt()
                            val updated = current + 1
                            fragment.updateCommentCount(updated)
                            fragment.onCommentCountChanged.invoke(updated)
                        } else {
                            fragment.updateCommentCount(1)
                            fragment.onCommentCountChanged.invoke(1)
                        }
                        fragment.viewModel.run {
                            // A created event without content still updates the count but adds
                            // nothing to the list.
                            event.content?.let { launch { commentCollectJob(this@run, it) } }
                        }
                        // Comments of other users only show the overlay when the list is scrolled away.
                        if ((fragment.commentLayoutManager.value as LinearLayoutManager).Y0() > 0 && event.content?.author?.id != fragment.sharedPrefsStorage.getUserId()) {
                            // The fade-in and the scroll job only start when the overlay is not
                            // already visible, so repeated events do not restart them.
                            if (fragment.binding.scrollToBottomOverlay.visibility != View.VISIBLE) {
                                ViewUtils.fadeIn(fragment.binding.scrollToBottomOverlay, 200L)
                                fragment.launch(block = ScrollToBottomJob(fragment))
                            }
                        } else {
                            fragment.pendingFlag = true
                        }
                        fragment.viewModel.run { launch(block = CommentSubmitTask(this)) }
                    }
                    is WebSocketResponse.CommentWebSocketResponse.Deleted -> {
                        val countText = binding.socialComponents.binding.commentsCount.text
                        if (!countText.isNullOrEmpty()) {
                            val current = countText.toString().toInt()
                            // Deletion stops at zero, so "0" stays 0. Unlike creation, an empty
                            // label leaves the count untouched.
                            val updated = (current - 1).coerceAtLeast(0)
                            fragment.updateCommentCount(updated)
                            fragment.onCommentCountChanged.invoke(updated)
                        }
                        fragment.viewModel.run { event.content?.let { launch(block = CommentsLoadLambda(this, it)) } }
                    }
                    is WebSocketResponse.CommentWebSocketResponse.Updated -> {
                        // The updated comment is passed to the sync task as both of its comment
                        // arguments.
                        fragment.viewModel.run { event.content?.let { launch(block = CommentSyncCoroutine(this, it, it)) } }
                    }
                    is WebSocketResponse.CommentWebSocketResponse.Reported -> {
                        Logger.log("Comment Reported for: %s", event.content)
                        fragment.viewModel.run { event.content?.let { launch(block = CommentUpdateCoroutine(this, it)) } }
                    }
                    else -> Logger.log("WebSocket comment event is unknown")
                }
            }
            1 -> {
                val allowWritingComments = o as Boolean
                binding.inputBox.visibility = if (allowWritingComments) View.VISIBLE else View.GONE
                // The suggestion popup is attached only when comments may be written and the
                // feature manager reports that the feature is enabled.
                if (allowWritingComments && fragment.featureManager.isEnabled()) {
                    val input = fragment.binding.inputBox.binding.messageInputView
                    val popup = fragment.shareHelper.value as ContactSuggestPopup
                    ViewUtils.attachSuggestPopup(input, popup, DispatcherProvider.atomicCounterFactory)
                }
            }
            2 -> {
                val uploads = o as List<Attachment2>
                // setAttachments gives -1 or an index. With an index, the upload list scrolls to
                // it once laid out; with -1, the whole adapter is refreshed instead.
                val index = (fragment.mediaAdapter.value as AttachmentPreviewAdapter).setAttachments(uploads)
                if (index != -1) {
                    val list = fragment.binding.inputBox.binding.attachmentUploadsRecyclerView
                    ViewUtils.runOnLayout(list, RecyclerScrollAction(index, 4, fragment))
                } else {
                    (fragment.mediaAdapter.value as AttachmentPreviewAdapter).notifyDataSetChanged()
                }
                fragment.binding.inputBox.binding.attachmentUploadsRecyclerView.visibility = if (uploads.isNotEmpty()) View.VISIBLE else View.GONE
                val inputBox = binding.inputBox
                if (uploads.isNotEmpty()) {
                    // The input box is marked as uploading while any attachment is not yet
                    // UPLOADED. For example, one UPLOADED and one pending attachment gives true,
                    // and an empty list gives false.
                    val anyUploading = uploads.any { it.uploadState != UploadState.UPLOADED }
                    inputBox.setUploadingAttachments(anyUploading)
                } else {
                    inputBox.setUploadingAttachments(false)
                }
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val item = o as PagedList<CommentListItem>
                // Whether the list already sits at its bottom is captured before submitting,
                // because the new items would change it. ScrollAfterUpdate receives this flag for
                // use after the list update.
                val scrollToBottom = !binding.commentList.canScrollVertically(1)
                val adapter = fragment.commentsAdapter.value as CommentsAdapter
                adapter.submitList(item, ScrollAfterUpdate(fragment, scrollToBottom, item, binding))
            }
        }
    }
}
