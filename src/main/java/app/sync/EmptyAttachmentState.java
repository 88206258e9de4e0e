/*
 * Singleton transfer status that observeUploadState gives to the EMPTY attachment.
 */
package app.sync;

public final class EmptyAttachmentState extends FileTransferStatus {
   public static final EmptyAttachmentState INSTANCE = new EmptyAttachmentState();
}
