package com.quaranix.messenger.android.views

import android.content.Context
import android.net.Uri
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.core.widget.doAfterTextChanged
import com.quaranix.bito.engage.android.R
import app.ui.binding.MessageInputBindingBase as ChatBoxViewBinding
import extensions.animateButtonColor
import extensions.getInflateMethod
import app.base.FeatureManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import io.noties.markwon.editor.MarkwonEditor
import app.attachments.ComponentViewBase
import app.attachments.updateChatBoxText
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

/**
 * View for entering and sending a message.
 */
internal class ChatBoxView : ComponentViewBase {
    /**
     * Must be assigned before the first scheduleUpdate call, including one made through the
     * attachmentsAvailable setter.
     */
    private lateinit var scope: CoroutineScope
    lateinit var markwonEditor: MarkwonEditor
    lateinit var featureManager: FeatureManager
    internal val binding: ChatBoxViewBinding

    /**
     * Re-runs the update with the current text, so the send button can turn on for attachments
     * even when the text is empty.
     */
    var attachmentsAvailable: Boolean = false
    set(value) { field = value; scheduleUpdate(binding.messageInput.text.toString()) }
    internal var textStyle: Function1<Any?, Any?> = { }

    private var pendingJob: Job? = null

    internal var sendEnabled = false

    /**
     * Set by the screen when a chat partner can't be reached; the screen then disables the input
     * and hides the send, record and attachment buttons, and keeps the record button hidden after
     * a recording ends.
     */
    var isLocked = false

    /**
     * Wires the chat box to its screen: the send and recording buttons, the attachment buttons
     * (gallery, files, camera), content committed from the keyboard, and each text change, which
     * also refreshes the layout, hint and send button in [scope].
     */
    fun init(
        onSendClicked: View.OnClickListener,
        onStartRecording: () -> Any?,
        onStopRecording: (Boolean) -> Any?,
        onMessageTextChanged: (String) -> Any?,
        onChooseFromGallery: () -> Any?,
        onChooseFromFiles: () -> Any?,
        onContentCommitted: (Uri) -> Any?,
        onTakePicture: () -> Any?,
        scope: CoroutineScope,
    ) {
        this.scope = scope
        binding.sendButton.setOnClickListener(onSendClicked)
        binding.startRecordingButton.setOnClickListener { onStartRecording() }
        // Sending the recording stops it and keeps it; cancelling stops it and drops it.
        binding.sendRecordingButton.setOnClickListener { onStopRecording(false) }
        binding.cancelRecordingButton.setOnClickListener { onStopRecording(true) }
        findViewById<View>(R.id.galleryButton)?.setOnClickListener { onChooseFromGallery() }
        findViewById<View>(R.id.attachmentButton)?.setOnClickListener { onChooseFromFiles() }
        findViewById<View>(R.id.cameraButton)?.setOnClickListener { onTakePicture() }
        binding.messageInput.apply {
            setCommitContentListener { uri -> onContentCommitted(uri) }
            doAfterTextChanged { text ->
                val value = text?.toString() ?: ""
                scheduleUpdate(value)
                onMessageTextChanged(value)
            }
        }
        scheduleUpdate(binding.messageInput.text.toString())
    }

    @Throws(IllegalAccessException::class, InvocationTargetException::class)
    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        val inflater = LayoutInflater.from(getContext())
        // The binding's static inflate method takes either (inflater, parent, attachToParent) or (inflater, parent).
        val method: Method = getInflateMethod(ChatBoxViewBinding::class.java)
        this.binding = if (method.parameterTypes.size == 3) {
            method.invoke(null, inflater, this, true) as ChatBoxViewBinding
        } else {
            method.invoke(null, inflater, this) as ChatBoxViewBinding
        }
    }

    var message: String
        get() = ""
        set(value) {
            binding.messageInput.setText(value)
        }

    /**
     * The hint depends on this name, so it is refreshed whenever the name changes.
     */
    var chatPartnerName = ""
    set(value) {
        field = value
        updateHint(binding.messageInput.text.toString())
    }

    /**
     * Layout and hint change at once. The send button state is applied in a coroutine, and any
     * earlier pending one is cancelled first, so only the latest text decides it.
     */
    fun scheduleUpdate(text: String) {
        updateInputLayout(text)
        pendingJob?.cancel()
        pendingJob = scope.launch(Dispatchers.Main) {
            // Sending is allowed for non-blank text or for pending attachments alone.
            updateChatBoxText(text)
        }
    }

    fun updateHint(text: String) {
        // A hint shows only while the input is blank. A named partner gets the formatted hint,
        // otherwise the generic one.
        if (text.isBlank()) {
            if (chatPartnerName.isBlank()) {
                binding.messageInput.setHint(R.string.shared_write_comment)
            } else {
                binding.messageInput.hint = context.getString(
                    R.string.shared_message_to_format,
                    chatPartnerName
                )
            }
        } else {
            binding.messageInput.hint = ""
        }
    }

    fun updateInputLayout(text: String) {
        binding.messageInput.apply {
            // Blank input stays on one ellipsized line. Typed text can grow to five lines without
            // truncation.
            maxLines = if (text.isBlank()) 1 else 5
            ellipsize = if (text.isBlank()) TextUtils.TruncateAt.END else null
        }
        updateHint(text)
    }

    /** Turns sending on or off, animating the send button on a change; used by the text update. */
    internal fun applySendButtonState(enabled: Boolean) = setSendButtonState(enabled)

    private fun setSendButtonState(enabled: Boolean) {
        // Animates only on a real state change. isEnabled flips in the animation callback, after
        // the colour change.
        if (enabled && !binding.sendButton.isEnabled) {
            binding.sendButton.animateButtonColor(
                R.color.n75,
                R.color.action_color,
                { binding.sendButton.isEnabled = true }
            )
        } else if (!enabled && binding.sendButton.isEnabled) {
            binding.sendButton.animateButtonColor(
                R.color.action_color,
                R.color.n75,
                { binding.sendButton.isEnabled = false }
            )
        }
    }
}
