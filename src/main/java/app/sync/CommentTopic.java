/*
 * A TopicDestination singleton, used through INSTANCE, whose destination is the fixed path
 * "/topic/comment".
 */
package app.sync;

public final class CommentTopic extends TopicDestination {
    public static final CommentTopic INSTANCE = new CommentTopic();

    @Override // app.sync.TopicDestination
    public final String getDestination() {
        return "/topic/comment";
    }
}
