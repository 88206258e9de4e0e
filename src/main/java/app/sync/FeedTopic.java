/*
 * A FileTransferStatus subtype used through its single shared INSTANCE, with no added behaviour.
 */
package app.sync;

public final class FeedTopic extends FileTransferStatus {
    public static final FeedTopic INSTANCE = new FeedTopic();
}
