/*
 * Shared singleton transfer status; callers can compare it by identity.
 */
package app.sync;

public final class LoadingUploadState extends FileTransferStatus {
   public static final LoadingUploadState INSTANCE = new LoadingUploadState();
}
