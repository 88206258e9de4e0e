package app.attachments

import androidx.core.view.isVisible
import app.channel.ui.SlideInLeftTransition.INSTANCE as SlideInLeftTransition
import app.channel.ui.SlideOutRightTransition.INSTANCE as SlideOutRightTransition
import com.quaranix.messenger.android.views.ChatBoxView
import kotlinx.coroutines.delay

/**
 * Waits 50 ms first, so a cancelled caller skips stale text.
 */
internal suspend fun ChatBoxView.updateChatBoxText(value: String) {
    //do a bit of debouncing
    delay(50)
    textStyle(value)

    // Attachments alone are enough to enable sending, even when the text is blank.
    applySendButtonState(!value.isBlank() || attachmentsAvailable)
    // While a voice message records (a late upload list or draft lands here too), its bar stands alone:
    // stopVoiceRecording brings the buttons back when it ends.
    if (binding.recordingIndicator.isVisible) return

    if (featureManager.engageVoiceMessaging) {
        binding.apply {
            when {
                value.isBlank() && !attachmentsAvailable -> {
                    // nothing to send: the voice button takes the place of the send button
                    voiceButton.isVisible = !sendEnabled
                    sendButton.isVisible = false
                }
                else -> {
                    voiceButton.isVisible = false

                    sendButton.isVisible = true
                }
            }
        }
    }

    // Past 15 characters the image buttons slide out, and they slide back in for shorter text.
    if (value.length > 15) {
        binding.imageButtons.animateToState(SlideOutRightTransition)
    } else {
        binding.imageButtons.animateToState(SlideInLeftTransition)
    }
}
