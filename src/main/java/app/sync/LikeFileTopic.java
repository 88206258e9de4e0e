/*
 * Singleton TopicDestination for file likes; every call returns the same path.
 */
package app.sync;

public final class LikeFileTopic extends TopicDestination {
   public static final LikeFileTopic INSTANCE = new LikeFileTopic();

   @Override
   public final String getDestination() {
      return "/topic/like.file";
   }
}
