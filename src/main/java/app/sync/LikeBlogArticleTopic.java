/*
 * Singleton TopicDestination for blog article likes; every call returns the same fixed path.
 */
package app.sync;

public final class LikeBlogArticleTopic extends TopicDestination {
   public static final LikeBlogArticleTopic INSTANCE = new LikeBlogArticleTopic();

   @Override
   public final String getDestination() {
      return "/topic/like.blog-article";
   }
}
