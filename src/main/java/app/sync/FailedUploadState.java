/*
 * Shared singleton transfer status; callers can compare it by identity.
 */
package app.sync;

public final class FailedUploadState extends FileTransferStatus {
   public static final FailedUploadState INSTANCE = new FailedUploadState();
}
