/*
 * Singleton TopicDestination for comment likes; every call returns the same fixed path.
 */
package app.sync;

public final class LikeCommentTopic extends TopicDestination {
   public static final LikeCommentTopic INSTANCE = new LikeCommentTopic();

   @Override
   public final String getDestination() {
      return "/topic/like.comment";
   }
}
