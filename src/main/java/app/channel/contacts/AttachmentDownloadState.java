/*
 * Download states of an attachment; AttachmentManager emits NOT_DOWNLOADED for the empty
 * attachment.
 */
package app.channel.contacts;

public enum AttachmentDownloadState {
    SUCCESS,
    NOT_DOWNLOADED;

    AttachmentDownloadState() {
    }
}
