/*
 * Shared singleton transfer status; callers can compare it by identity.
 */
package app.sync;

public final class IdleUploadState extends FileTransferStatus {
   public static final IdleUploadState INSTANCE = new IdleUploadState();
}
