/*
 * Singleton destination under the "/user" prefix, unlike the "/topic" paths above, for shared
 * timeline items.
 */
package app.sync;

public final class UserTimelineItemSharedTopic extends TopicDestination {
   public static final UserTimelineItemSharedTopic INSTANCE = new UserTimelineItemSharedTopic();

   @Override
   public final String getDestination() {
      return "/user/topic/timeline.item.shared";
   }
}
