/*
 * After a 50 ms debounce delay, passes the text to the input box. Sending is enabled only for
 * non-blank text while no attachments upload. Past 15 characters the image buttons slide out, and
 * otherwise they slide back in.
 */
package app.attachments

import app.channel.ui.SlideInLeftTransition.INSTANCE as FlowInLeftTransition
import app.channel.ui.SlideOutRightTransition2.INSTANCE as ShrinkOutRightTransition
import com.quaranix.messenger.android.views.InputBox
import kotlinx.coroutines.delay

suspend fun InputBox.updateInputBoxText(value: String) {
    //do a bit of debouncing
    delay(50)
    onMessageTextChanged(value)

    updateSendButton(!(value.isBlank() || uploadingAttachments))
    if (value.length > 15) {
        binding.imageButtons.animateToState(ShrinkOutRightTransition)
    } else {
        binding.imageButtons.animateToState(FlowInLeftTransition)
    }
}
