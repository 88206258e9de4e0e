/*
 * Singleton TopicDestination for timeline item likes; every call returns the same fixed path
 * string.
 */
package app.sync;

public final class LikeTimelineItemTopic extends TopicDestination {
   public static final LikeTimelineItemTopic INSTANCE = new LikeTimelineItemTopic();

   @Override
   public final String getDestination() {
      return "/topic/like.timeline-item";
   }
}
