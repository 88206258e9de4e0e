package app.base

import app.chat.NewsItem
import app.tasks.DebugLogger
import com.quaranix.bito.engage.android.R
import com.quaranix.messenger.android.io.model.receive.TimelineItemType
import kotlinx.coroutines.withContext
import util.showToast

/**
 * Helper: load timeline item and open the correct news or blog screen.
 */

internal class OpenArticleTask(
    private val host: DeepLinkRouter,
    private val targetUrl: String,
    private val isStory: Boolean?,
    private val screenName: String?
) {
    suspend fun invoke() {
        try {
            val response = withContext(host.apiScheduler){
                SendRequestTask(host, targetUrl)()
            }
            // A null response and an unsuccessful one are handled alike with the missing-data
            // toast.
            if (response != null && response.isSuccessful) {
                val body = response.body()
                // A null body fails this check and falls through to the timeline branch, not the
                // toast.
                if (body?.itemType == TimelineItemType.BLOG) {
                    // BLOG
                    val params = body?.data?.article?.articleTarget?.params
                    // Missing target params become empty strings, so the blog screen still opens
                    // even without a sender, app or id.
                    NewsItem(
                        senderId = params?.senderId ?: "",
                        appId = params?.appId ?: "",
                        id = params?.id ?: ""
                    ).also { newsItem ->
                        host.navigator.openBlogArticle(newsItem = newsItem,screen =  screenName, isFromStory =  isStory)
                    }
                }
                // SOCIAL
                else {
                    // The id is extracted from the url again rather than taken from the body;
                    // story posts are flagged from the item type.
                    host.navigator.openTimelineDetails(
                        timelineId = DebugLogger.getFileNameFromUrl(targetUrl),
                        isFromStory = isStory,
                        isStoryPost = body?.itemType == TimelineItemType.STORY_POST,
                        screen = screenName)
                }
            } else {
                showToast(host.context, R.string.shared_missing_data_or_access_message)
            }
        }
        catch (e:Exception){
            host.errorHandler.handle(e)
        }

    }
}
