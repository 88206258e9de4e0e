/*
 * Three states of an upload: in progress, succeeded or failed.
 */
package app.attachments;

public enum UploadStatus {
    PROCESSING,
    SUCCESS,
    FAILED;

    private UploadStatus() {
    }
}
