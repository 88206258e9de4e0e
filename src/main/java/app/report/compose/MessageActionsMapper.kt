/*
 * Implements one-argument callbacks whose meaning depends on kind, and each kind reads the eight
 * untyped fields differently. With kind 0 the argument is a focus snapshot. A change in focus
 * updates the editor's focus flag, starts or detaches an input session, may launch a coroutine
 * that reveals the cursor, and clears a selection holder when focus is lost. With any other kind
 * the argument is a send status, and the fields are cast to an adapter, a message item and
 * MessageAction values that make up the actions offered for the message.
 */
package app.report.compose

import chatactions.MessageAction
import chatitems.MessageItem
import app.chat.SyncState
import converter.AppTokens
import com.quaranix.messenger.android.feature.channel.MessageContactAdapter
import com.quaranix.messenger.android.io.model.AttachmentType
import com.quaranix.messenger.android.io.persistence.data.Attachment
import delivery.AttachedStatus
import delivery.ErrorStatus
import delivery.FailedStatus
import delivery.PendingStatus
import delivery.QueuedStatus
import delivery.RetryStatus
import delivery.SendStatus
import editing.FieldValue
import editing.ImeSettings
import editing.InputServiceBridge
import editing.PositionMapping
import fieldsupport.EditorSupport
import focus.FocusSnapshot
import focus.FocusSnapshotState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import layoutside.BubbleSide
import prefs.PrefValues
import reveal.AreaRevealer
import sessions.SessionStarter
import tracking.SelectionHolder

/**
 * Single-argument callbacks selected by [kind]: kind 0 reacts to focus changes of an editor,
 * any other kind maps a send status to the list of actions available for a message.
 */
class MessageActionsMapper(
    private val parlamentsMessage: Any?,
    private val messageItem: Any?,
    private val forwardChatAction: Any?,
    private val deleteChatMessageAction: Any?,
    private val followChatMessageAction: Any?,
    private val followChatAction: Any?,
    private val messageChatAction: Any?,
    private val addImageToChatAction: Any?,
    private val kind: Int,
) : (Any?) -> Any {

    /**
     * Each field is cast to the type the selected kind needs, and a field of another type throws
     * ClassCastException at its cast.
     */
    override fun invoke(arg: Any?): Any {
        when (kind) {
            0 -> {
                val focusState = arg as FocusSnapshot
                val editor = parlamentsMessage as EditorState
                val hadFocus = editor.hasFocus()
                val snapshot = focusState as FocusSnapshotState
                // Nothing happens unless the snapshot's focus differs from the editor's current
                // focus, so repeated snapshots with the same focus are ignored.
                if (hadFocus != snapshot.isFocused()) {
                    editor.focusFlag.value = snapshot.isFocused()
                    // Session handling and the cursor reveal run only with a non-null input
                    // service, while the selection reset below runs either way.
                    val inputService = messageItem as InputServiceBridge?
                    if (inputService != null) {
                        val value = forwardChatAction as FieldValue
                        val imeOptions = deleteChatMessageAction as ImeSettings
                        val mapping = followChatMessageAction as PositionMapping
                        // Reads hasFocus after focusFlag was written. On focus it starts a new
                        // session from the current value and the editor's callbacks; otherwise it
                        // detaches focus support.
                        if (editor.hasFocus()) {
                            editor.inputSession = SessionStarter.start(
                                inputService,
                                value,
                                editor.editProcessor,
                                imeOptions,
                                editor.onValueChange,
                                editor.onImeActionPerformed
                            )
                            EditorSupport.attachFocus(editor, value, mapping)
                        } else {
                            EditorSupport.detachFocus(editor)
                        }
                        if (snapshot.isFocused()) {
                            val layoutHolder = editor.currentLayout()
                            if (layoutHolder != null) {
                                val scope = messageChatAction as CoroutineScope
                                val revealer = addImageToChatAction as AreaRevealer
                                // The reveal suspends, so it runs in a new coroutine on the given
                                // scope instead of inside this callback.
                                scope.launch {
                                    CursorPositionHandler(revealer, value, editor, layoutHolder, mapping).run()
                                }
                            }
                        }
                    }
                    if (!snapshot.isFocused()) {
                        (followChatAction as SelectionHolder).assign(null)
                    }
                }
                return Unit
            }

            else -> {
                val status = arg as SendStatus
                val settings = (parlamentsMessage as MessageContactAdapter).featureSettings
                // Delete is offered only when the preference, read with default false, is true and
                // the message's sync state is DELIVERED.
                val isEngageDeleteEnabled = (PrefValues.read(
                    settings.store.preferences,
                    "engage_delete_messaging_enabled",
                    false,
                    "prefs.getBoolean(KEY_ENG\u2026ING_ENABLED, false).get()"
                ) as Boolean) && (messageItem as MessageItem).message.syncState == SyncState.DELIVERED
                val item = messageItem as MessageItem
                val isTextMessage: Boolean
                // A message counts as text only when it has no attachment and its text is
                // non-null, non-blank and not deleted.
                if (item.attachment == Attachment.EMPTY) {
                    val message = item.message
                    val text = message.text
                    isTextMessage = text != null && !text.isBlank() && !message.deleted
                } else {
                    isTextMessage = false
                }

                val startAlignment = BubbleSide.RIGHT
                val messageAlignment = item.alignment

                // Text messages return forwardChatAction, plus deleteChatMessageAction when the
                // bubble is on the right and delete is enabled. For example, a delivered
                // right-side text with the preference on yields two actions, and a left-side one
                // yields one.
                if (isTextMessage) {
                    val list = mutableListOf(forwardChatAction as MessageAction)
                    val copyText = deleteChatMessageAction as MessageAction
                    if (messageAlignment == startAlignment && isEngageDeleteEnabled) {
                        list.add(copyText)
                    }
                    return list
                }
                // This is checked before the status. When AppTokens allows only deletion for the
                // item, delete is the sole action, but only on the right side with delete enabled;
                // otherwise evaluation falls through to the status rules.
                if (AppTokens.allowsDeleteOnly(item) && isEngageDeleteEnabled && messageAlignment == startAlignment) {
                    return mutableListOf(deleteChatMessageAction as MessageAction)
                }

                val isRetry = status is RetryStatus
                // Any status other than retry, attached, queued or pending yields
                // followChatMessageAction plus the optional delete action.
                if (!isRetry && status !is AttachedStatus && status !is QueuedStatus && status !is PendingStatus) {
                    val list = mutableListOf(followChatMessageAction as MessageAction)
                    val copyText = deleteChatMessageAction as MessageAction
                    if (messageAlignment == startAlignment && isEngageDeleteEnabled) {
                        list.add(copyText)
                    }
                    return list
                }
                if (status is ErrorStatus || status is FailedStatus) {
                    return listOf(followChatAction as MessageAction)
                }
                // Retry and queued statuses yield only messageChatAction, never the delete action.
                if (isRetry || status is QueuedStatus) {
                    return listOf(messageChatAction as MessageAction)
                }

                val isImageMessage = status is AttachedStatus
                val attachmentInfo = item.attachment

                // Attached and pending statuses yield addImageToChatAction plus the optional
                // delete action. This block and the next differ only in whether the attachment is
                // a locally stored image, so both cases give the same list.
                if (isImageMessage || status is PendingStatus) {
                    if (attachmentInfo.contentType == AttachmentType.IMAGE && attachmentInfo.isStoredLocally()) {
                        val list = mutableListOf(addImageToChatAction as MessageAction)
                        val copyText = deleteChatMessageAction as MessageAction
                        if (messageAlignment == startAlignment && isEngageDeleteEnabled) {
                            list.add(copyText)
                        }
                        return list
                    }
                }

                if (isImageMessage || status is PendingStatus) {
                    if (!(attachmentInfo.contentType == AttachmentType.IMAGE && attachmentInfo.isStoredLocally())) {
                        val list = mutableListOf(addImageToChatAction as MessageAction)
                        val copyText = deleteChatMessageAction as MessageAction
                        if (messageAlignment == startAlignment && isEngageDeleteEnabled) {
                            list.add(copyText)
                        }
                        return list
                    }
                }

                return emptyList<MessageAction>()
            }
        }
    }
}
