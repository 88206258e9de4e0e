package app.attachments;

import android.net.Uri;

/**
 * Listener of the message input box: its attachment, camera and audio buttons, and content (an
 * image) that the keyboard commits into the text field, given by its content URI.
 */
public interface InputImageReceiver {
    void onAttachmentButtonClicked();

    void onCameraButtonClicked();

    void onAudioButtonClicked();

    void onContentCommitted(Uri contentUri);
}
