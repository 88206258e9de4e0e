package news

import android.net.Uri
import app.attachments.InputImageReceiver

/**
 * A comment screen's attachment actions, reached through the input box's buttons: the attachment
 * button picks files, the camera button takes a photo, the third button picks gallery images
 * (comments have no voice messages), and an image the keyboard commits is uploaded as a file.
 */
interface AttachmentPickerListener : InputImageReceiver {
    fun openCamera()

    fun openFilePicker()

    fun openMediaPicker()

    fun uploadFile(uri: Uri)

    override fun onAttachmentButtonClicked() = openFilePicker()

    override fun onCameraButtonClicked() = openCamera()

    override fun onAudioButtonClicked() = openMediaPicker()

    override fun onContentCommitted(contentUri: Uri) = uploadFile(contentUri)
}
