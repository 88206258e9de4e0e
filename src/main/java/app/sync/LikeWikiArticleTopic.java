/*
 * Singleton TopicDestination for wiki article likes; every call returns the same fixed path.
 */
package app.sync;

public final class LikeWikiArticleTopic extends TopicDestination {
   public static final LikeWikiArticleTopic INSTANCE = new LikeWikiArticleTopic();

   @Override
   public final String getDestination() {
      return "/topic/like.wiki-article";
   }
}
