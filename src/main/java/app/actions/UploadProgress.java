/*
 * Progress states whose order matters, since ActivityObserver switches on their ordinals and
 * reordering them would change its behavior.
 */
package app.actions;

public enum UploadProgress {
    EDITING,
    IN_PROGRESS,
    COMPLETED,
    FAILED;

    UploadProgress() {
    }
}
