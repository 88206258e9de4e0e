/*
 * Turns values delivered to the channel screen into UI effects: invoke casts the argument for kind
 * and either acts on owner directly or hands it to one of five typed helpers, which switch on kind
 * again. Several kinds share a helper, so each helper's else branch covers every routed kind it
 * does not name; onTextReceived, for example, shows a toast for kinds 2, 3 and 16 but starts voice
 * recording for kind 6. Its effects are applied through owner, whose view model, binding, adapters
 * and dialogs are read and written here.
 */
package app.channel.ui

import android.net.Uri
import android.os.SystemClock
import android.view.View
import android.view.animation.AnimationUtils
import androidx.core.content.ContextCompat
import app.channel.list.ChannelWithContactsModel
import com.quaranix.bito.engage.android.R
import com.quaranix.messenger.android.feature.channel.ChannelViewModel
import com.quaranix.messenger.android.views.ChatBoxView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import app.attachments.ViewUtils
import app.logout.DialogUiModel
import app.logout.FormattedText
import session.logout.ErrorType
import flows.observeIn
import helpers.LoadingHelper
import util.showToast
import kotlinx.coroutines.launch
import contentapp.DialogDismissListener
import app.chat.PendingUpload as AttachmentUpload
import app.onboarding.FunctionObserver as CallbackObserver
import paging.ContactPage
import app.base.DeepLinkRouter
import scrolling.ScrollToPositionTask
import app.core2.JsonMapParser

/**
 * Observer callback of the channel screen; [kind] selects how the received value is handled.
 */
public class UiCallback(
        val owner: ChannelScreen,
        val kind: Int
) : (Any?) -> Unit {

    override fun invoke(args: Any?) {
        when (kind) {
            0 -> {
                // A null or non-Uri argument throws, since the cast is to a non-null Uri.
                owner.channelViewModel.uploadFile(true, args as Uri)
            }
            1 -> {
                onDialogModel(args as DialogUiModel)
            }
            2 -> {
                onTextReceived(args as String)
            }
            3 -> {
                onTextReceived(args as String)
            }
            4 -> {
                onDialogModel(args as DialogUiModel)
            }
            5 -> {
                onBooleanChanged(args as Boolean)
            }
            6 -> {
                onTextReceived(args as String)
            }
            7 -> {
                onCountChanged(args as Int?)
            }
            8 -> {
                onBooleanChanged(args as Boolean)
            }
            9 -> {
                // Both attachment cases follow one path. A locally stored attachment goes to
                // sharingManager, which shares or opens it with an AttachmentResultHandler of kind
                // 0 or 1 observed on owner. Otherwise a non-blank webViewLink is passed to
                // appState.handleUrl, and a missing or blank link shows the file-not-downloaded
                // snackbar.
                when (val item = args as CommunityPagingFactory) {
                    is SendAttachment -> {
                        if (item.attachment.isStoredLocally()) {
                            owner.sharingManager.shareAttachment(item.attachment).observeIn(owner, AttachmentResultHandler(owner, 0))
                        } else {
                            val link = item.attachment.webViewLink
                            if (!link.isNullOrBlank()) {
                                owner.appState.handleUrl(link)
                            } else {
                                owner.showSnackbar(R.string.file_not_downloaded_yet)
                            }
                        }
                    }
                    is ViewAttachment -> {
                        if (item.attachment.isStoredLocally()) {
                            owner.sharingManager.openAttachment(item.attachment).observeIn(owner, AttachmentResultHandler(owner, 1))
                        } else {
                            val link = item.attachment.webViewLink
                            if (!link.isNullOrBlank()) {
                                owner.appState.handleUrl(link)
                            } else {
                                owner.showSnackbar(R.string.file_not_downloaded_yet)
                            }
                        }

                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            10 -> {
                owner.contactAdapter.submitPage(args as ContactPage?)
                // Every delivered page, null included, is submitted first and then replaces
                // attachmentSelector with a new tracker over contactPages.
                owner.attachmentSelector = LoadingHelper.track(owner.channelViewModel.contactPages)
            }
            11 -> {
                onCountChanged(args as Int?);
            }
            12 -> {
                // Null is ignored, so onChannelLoaded only sees a loaded model.
                if (args != null) {
                    owner.onChannelLoaded(args as ChannelWithContactsModel);
                }
            }
            13 -> {
                // A null status is passed on, not filtered.
                owner.errorHandler.handleStatus(args as ErrorType?);
            }
            14 -> {
                // A null or empty list hides the uploads row and clears attachmentsAvailable,
                // which the default ClickHandler branch passes to the send callback. Otherwise the
                // row is shown and the adapter gets each upload's attachment.
                val uploads = args as List<AttachmentUpload>?
                if (uploads.isNullOrEmpty()) {
                    owner.binding.chatBox.attachmentsAvailable = false
                    owner.binding.attachmentUploadsRecyclerView.visibility = View.GONE
                } else {
                    owner.binding.chatBox.attachmentsAvailable = true
                    owner.binding.attachmentUploadsRecyclerView.visibility = View.VISIBLE
                    val adapter = owner.attachmentsAdapter
                    val index = adapter.setAttachments(uploads.map { it.attachment })
                    // An index of -1 skips scrolling; any other index is scrolled to by a
                    // ScrollToPositionTask once the recycler view has been laid out.
                    if (index != -1) {
                        val view = owner.binding.attachmentUploadsRecyclerView;
                        ViewUtils.runWhenLaidOut(view, ScrollToPositionTask(index, 1, owner))
                    }
                }
            }
            15 -> {
                onFlagChanged(args as Boolean);
            }
            16 -> {
                onTextReceived(args as String)
            }
            else -> {
                onFlagChanged(args as Boolean);
            }
        }
    }

    /**
     * invoke routes kinds 5 and 8 here: kind 5 hides the chat box while the value is true, and
     * kind 8 shows a file-size error dialog on true and ignores false.
     */
    fun onBooleanChanged(args: Boolean) {
        when (kind) {
            5 -> {
                if (args) {
                    owner.binding.chatBox.visibility = View.GONE
                } else {
                    owner.binding.chatBox.visibility = View.VISIBLE
                }
            }
            else -> {
                if (args) {
                    // The dialog model is observed on owner through a CallbackObserver of kind 10
                    // wrapping a UiCallback of kind 4, whose onDialogModel else branch shows it
                    // with ViewUtils.showDialog.
                    val model: ChannelViewModel = owner.channelViewModel
                    (JsonMapParser.buildDialog(
                            FormattedText(R.string.file_upload_size_error_title),
                            FormattedText(R.string.file_upload_size_error_description),
                            FormattedText(R.string.shared_ok),
                            FormattedText(0),
                            model.translationsRepository)
                    ).observe(owner, CallbackObserver(10, UiCallback(owner, 4)))
                }
            }
        }
    }

    fun onCountChanged(args: Int?) {
        when (kind) {
            7 -> {
                // Null and zero counts are skipped.
                if (args != null && args != 0) {
                    owner.showToast(args!!)
                }
            }
            else -> {
                // Kind 11 writes any non-null count, zero included, to the counter view.
                if (args != null) {
                    owner.binding.counterView.count = args
                }
            }
        }
    }

    fun onTextReceived(args: String) {
        when (kind) {
            2 -> {
                owner.showToast(args)
            }
            3 -> {
                owner.showToast(args)
            }
            6 -> {
                // A blank string leaves the chat box as it is and starts no recording.
                if (!args.isNullOrBlank()) {
                    val view: ChatBoxView = owner.binding.chatBox
                    view.binding.run {
                        cancelVoiceMessageText.visibility = View.VISIBLE
                        messageInput.visibility = View.GONE
                        buttonLayout.visibility = View.GONE
                        sendButton.visibility = View.GONE
                        stopRecordingButton.visibility = View.VISIBLE
                        // The drawable is mutated before it is tinted, so the tint stays on this
                        // view.
                        stopRecordingButton.drawable.mutate()
                        stopRecordingButton.drawable.setTint(ContextCompat.getColor(stopRecordingButton.context, R.color.action_color))
                        recordingIndicator.visibility = View.VISIBLE
                        startRecordingButton.visibility = View.GONE
                        // Setting base to the current elapsedRealtime before start makes the timer
                        // show zero and count up from there.
                        recordingTimer.base = SystemClock.elapsedRealtime()
                        recordingTimer.start()
                        val animation = AnimationUtils.loadAnimation(view.context, R.anim.blink_effect)
                        recordingIndicator.startAnimation(animation)
                        // startRecording runs in a coroutine launched on owner, so this method
                        // returns right after the UI switch without waiting for it.
                        owner.launch {
                            owner.startRecording(args)
                        }
                    }
                }
            }
            else -> {
                owner.showToast(args)
            }
        }
    }

    fun onDialogModel(args: DialogUiModel) {
        when (kind) {

            1 -> {
                // Kind 1 builds its own dialog: the positive button gets a DialogClickListener of
                // kind 1 on owner and the negative button a DialogDismissListener of kind 2.
                MaterialAlertDialogBuilder(owner, R.style.Coyo_Theme_MaterialComponents_Light_Dialog_Alert_Destroying)
                        .setTitle(args.title)
                        .setMessage(args.message)
                        .setPositiveButton(args.positiveButtonText, DialogClickListener(owner, 1))
                        .setNegativeButton(args.negativeButtonText, DialogDismissListener(2))
                        .show()
            }
            else -> {
                // Kind 4, including the file-size dialog built in onBooleanChanged, is shown here.
                ViewUtils.showDialog(args, owner)
            }
        }
    }

    fun onFlagChanged(args: Boolean) {
        when (kind) {
            15 -> {
                if (args) {
                    // Kind 15 maps true and false straight to showing and hiding the loading
                    // dialog, with no check of its current state.
                    owner.loadingDialog.showDialog()
                } else {
                    owner.loadingDialog.hideDialog()
                }
            }
            else -> {
                // Kind 17 is the chat box's stop-recording callback: true drops the recording,
                // false sends it.
                owner.stopVoiceRecording(args)
            }
        }
    }
}
