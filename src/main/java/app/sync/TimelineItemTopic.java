/*
 * Singleton TopicDestination for timeline item events; every call returns the same fixed path.
 */
package app.sync;

public final class TimelineItemTopic extends TopicDestination {
   public static final TimelineItemTopic INSTANCE = new TimelineItemTopic();

   @Override
   public final String getDestination() {
      return "/topic/timeline.item";
   }
}
