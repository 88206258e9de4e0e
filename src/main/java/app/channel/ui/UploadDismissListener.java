/*
 * Callback that receives the upload a list row hands over for dismissal.
 */
package app.channel.ui;

import app.chat.Attachment2;

public interface UploadDismissListener {
   void onDismiss(Attachment2 upload);
}
