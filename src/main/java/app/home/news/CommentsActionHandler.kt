/*
 * Passes one LiveData value to a CommentsFragment action chosen by caseIndex: dialogs, the
 * size-error check, like updates from the websocket, toasts, the subscribed state and the comment
 * count. Each instance handles a single case, so the fragment registers one instance per observed
 * source. The value arrives untyped and is cast to the type its case expects, so pairing an index
 * with the wrong source throws ClassCastException. Case 1 chains back into this class by observing
 * a dialog model with a case-0 handler.
 */
package app.home.news

import app.attachments.ViewUtils
import app.logout.DialogUiModel
import app.event.WebSocketEvent
import logging.Logger
import toast.ToastHelper
import app.home.AttachmentsViewModel
import com.quaranix.messenger.android.feature.home.news.CommentsFragment
import com.quaranix.messenger.android.io.model.receive.WebSocketResponse
import globalsearch.LiveDataObserverWrapper
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Lambda

// Observer callbacks of CommentsFragment; caseIndex selects which event is handled.
class CommentsActionHandler(val fragment: CommentsFragment, val caseIndex: Int) : Lambda<Unit>(1), Function1<Any?, Unit> {
    override fun invoke(o: Any?) {
        when (caseIndex) {
            0 -> ViewUtils.showDialog(o as DialogUiModel, fragment.requireContext())
            1 -> handleBoolean(o as Boolean)
            2 -> {
                val event = o as WebSocketEvent
                when (event) {
                    is WebSocketResponse.TimelineLikeWebSocketResponse.LikeResponse -> event.content?.let {
                        // Each of the three like kinds launches its own task in the view model's
                        // scope with the target, sender, creation time and count. Responses
                        // without content are ignored.
                        fragment.viewModel.run { launch(block = LikeStateUpdateTask(this, it.target.id, it.sender.id, it.created, it.count)) }
                    }
                    is WebSocketResponse.CommentLikeWebSocketResponse.LikeResponse -> event.content?.let {
                        fragment.viewModel.run { launch(block = LikeStatusUpdater(this, it.target.id, it.sender.id, it.created, it.count)) }
                    }
                    is WebSocketResponse.FileLikeWebSocketResponse.LikeResponse -> event.content?.let {
                        fragment.viewModel.run { launch(block = CommentLikeUpdateTask(this, it.target.id, it.sender.id, it.created, it.count)) }
                    }
                    else -> Logger.log("Not supported response of type: ${event.type} received")
                }
            }
            3 -> showText(o as String)
            4 -> showText(o as String)
            5 -> handleBoolean(o as Boolean)
            else -> fragment.updateCommentCount(o as Int)
        }
    }

    /**
     * Cases 1 and 5 share this method. Only case 1 shows the size-error dialog, and only when the
     * value is true; case 5 sets the subscribed state from the value.
     */
    fun handleBoolean(value: Boolean) {
        when (caseIndex) {
            1 -> {
                if (value) {
                    AttachmentsViewModel.createSizeErrorDialog(fragment.viewModel)
                        .observe(fragment.viewLifecycleOwner, LiveDataObserverWrapper(14, CommentsActionHandler(fragment, 0)))
                }
            }
            else -> fragment.binding.socialComponents.setSubscribedState(value)
        }
    }

    // Both cases show the text as a toast.
    fun showText(text: String) {
        when (caseIndex) {
            3 -> ToastHelper.showToast(fragment, text)
            else -> ToastHelper.showToast(fragment, text)
        }
    }
}
