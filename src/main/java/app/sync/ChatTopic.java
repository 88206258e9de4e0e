/*
 * A FileTransferStatus subtype with no members and no shared instance.
 */
package app.sync;

public final class ChatTopic extends FileTransferStatus {
}
