/*
 * A message field with a send button that turns on and off with the text. Each edit runs
 * onMessageChanged, which sets the line limits and hint at once. It then runs a main-thread
 * coroutine, replacing any earlier one, that updates the button and reports the text to
 * onMessageTextChanged. A send click hands the typed text and the upload flag to
 * sendButtonClickHandler, while attachment, camera and keyboard-content events go to
 * onInputBoxListener.
 */
package com.quaranix.messenger.android.views

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.core.widget.doAfterTextChanged
import animation.ButtonAnimator
import com.quaranix.bito.engage.android.R
import app.ui.binding.CustomInputBoxBinding
import io.noties.markwon.Markwon
import io.noties.markwon.editor.MarkwonEditor
import io.noties.markwon.editor.MarkwonEditorTextWatcher
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import app.attachments.ComponentViewBase
import app.attachments.InputImageReceiver as OnInputBoxListener
import app.attachments.ViewUtils
import java.util.concurrent.Executors

class InputBox(context: Context, attrs: AttributeSet?) : ComponentViewBase(context, attrs, 0, 0, 2), View.OnClickListener, CoroutineScope {

    /**
     * Writing pushes the text into the edit field, whose watcher then runs onMessageChanged.
     */
    var message: String = ""
        set(value) {
            binding.editText.setText(value)
        }

    /**
     * Setting it re-runs onMessageChanged on the current text; the JvmName keeps the generated
     * setter from clashing with setUploadingAttachments.
     */
    var uploadingAttachments: Boolean = false
        @JvmName("assignUploadingAttachments")
        set(value) {
            field = value
            onMessageChanged(binding.editText.text.toString())
        }

    fun setUploadingAttachments(uploading: Boolean) {
        uploadingAttachments = uploading
    }

    var chatPartnerName: String = ""
        set(value) {
            field = value
            updateHint(binding.editText.text.toString())
        }
    var onInputBoxListener: OnInputBoxListener? = null
        @JvmName("assignOnInputBoxListener") set
    /**
     * The default does nothing, so a send with no handler only clears the field.
     */
    var sendButtonClickHandler: ((text: String, imageUploadInProgress: Boolean) -> Unit) = { _: String, _: Boolean -> }

    fun setOnInputBoxListener(listener: OnInputBoxListener?) {
        onInputBoxListener = listener
    }

    /** For hosts that only want the text that was sent. */
    fun setSendButtonClickHandler(handler: (text: String) -> Unit) {
        sendButtonClickHandler = { text, _ -> handler(text) }
    }
    var onMessageTextChanged: ((text: String) -> Unit) = {}
    val binding: CustomInputBoxBinding = CustomInputBoxBinding.inflate(LayoutInflater.from(context), this, true)

    private var job: Job? = null
    /**
     * Paired with Dispatchers.Main, so every launch runs on the main thread, and a failing child
     * doesn't cancel the others.
     */
    private var coroutineJob = SupervisorJob()

    override val coroutineContext: CoroutineContext
        get() = coroutineJob + Dispatchers.Main

    lateinit var markwon: Markwon
    lateinit var markwonEditor: MarkwonEditor

    init {
        if (!isInEditMode) {
            binding.imageButton.setOnClickListener(this)
            // Starts disabled so the first non-blank text is a real transition for
            // setSendButtonState.
            binding.imageButton.isEnabled = false

            binding.editText.apply {
                setCommitContentListener { content -> onInputBoxListener?.onContentCommitted(content) }
                doAfterTextChanged { text -> onMessageChanged(text.toString()) }
                addTextChangedListener(MarkwonEditorTextWatcher.withPreRender(markwonEditor, Executors.newCachedThreadPool(), this))
                typeface = ViewUtils.typefaceFor(this)
            }
            updateHint("")

            binding.expandableLayout.run {
                chooseFromFilesClickHandler = {
                    openPicker()
                }
                chooseFromGalleryClickHandler = {
                    openPicker()
                }
                takePictureHandler = {
                    requestCameraPermissionIfNotGranted()
                }
            }
        }
    }

    /** The host picks files or gallery images; without a listener the tap does nothing. */
    private fun openPicker() {
        onInputBoxListener?.onAttachmentButtonClicked()
    }

    /** The host asks for the camera permission where needed and takes the picture. */
    private fun requestCameraPermissionIfNotGranted() {
        onInputBoxListener?.onCameraButtonClicked()
    }

    fun onMessageChanged(text: String) {
        // Blank text keeps one ellipsized line; any text allows up to five.
        binding.editText.maxLines = if (text.isBlank()) 1 else 5
        binding.editText.ellipsize = if (text.isBlank()) TextUtils.TruncateAt.END else null
        updateHint(text)
        // Only the newest edit's button state and callback apply when several edits arrive before
        // the main thread runs them.
        job?.cancel()
        job = launch {
            setSendButtonState(text.isNotBlank())
            onMessageTextChanged(text)
        }
    }

    fun setSendButtonEnabled(enabled: Boolean) = setSendButtonState(enabled)

    fun updateSendButton(enabled: Boolean) = setSendButtonState(enabled)

    /**
     * Animates only on a change of state, from n75 to the action color or back, with isEnabled set
     * inside the lambda given to ButtonAnimator.
     */
    private fun setSendButtonState(on: Boolean) {
        when {
            on && !binding.imageButton.isEnabled -> ButtonAnimator.animate(binding.imageButton, R.color.n75, R.color.action_color) { binding.imageButton.isEnabled = true }
            !on && binding.imageButton.isEnabled -> ButtonAnimator.animate(binding.imageButton, R.color.action_color, R.color.n75) { binding.imageButton.isEnabled = false }
        }
    }

    fun updateHint(enteredText: String) {
        if (enteredText.isBlank()) {
            if (chatPartnerName.isBlank()) {
                binding.editText.hint = context.getString(R.string.shared_write_comment)
            } else {
                binding.editText.hint = context.getString(R.string.shared_message_to_format, chatPartnerName)
            }
        } else {
            binding.editText.hint = ""
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.sendButton -> {
                // Read before clearing, because clearing fires onMessageChanged with empty text,
                // which turns the button off.
                val text = binding.editText.text.toString()
                binding.editText.setText("")
                sendButtonClickHandler.invoke(text, uploadingAttachments)
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // A new SupervisorJob lets the view launch coroutines again if it is reattached.
        coroutineJob.cancel()
        coroutineJob = SupervisorJob()
    }
}
