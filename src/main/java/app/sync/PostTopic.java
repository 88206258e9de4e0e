package app.sync;

/**
 * Shared singleton status; use INSTANCE rather than creating new ones.
 */
public final class PostTopic extends FileTransferStatus {
    public static final PostTopic INSTANCE = new PostTopic();
}
