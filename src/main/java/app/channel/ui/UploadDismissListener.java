package app.channel.ui;

import app.chat.FileUpload;

/**
 * Callback for removing an upload from the list.
 */
public interface UploadDismissListener {
   void onDismiss(FileUpload upload);
}
