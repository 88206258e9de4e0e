/*
 * Singleton destination under the "/user" prefix, unlike the "/topic" paths above, for created
 * timeline items.
 */
package app.sync;

public final class UserTimelineItemCreatedTopic extends TopicDestination {
   public static final UserTimelineItemCreatedTopic INSTANCE = new UserTimelineItemCreatedTopic();

   @Override
   public final String getDestination() {
      return "/user/topic/timeline.item.created";
   }
}
