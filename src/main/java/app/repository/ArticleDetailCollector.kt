/*
 * Fetches one blog article and, when the response succeeds and parses, loads its like and comment
 * counts, marks translatable parts, stores it as a news item, syncs its subscription and loads
 * widget translations, in that order.
 */
package app.repository

import app.util.fromJson
import com.quaranix.messenger.android.io.model.receive.BlogItemDetailResponse
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

internal suspend fun NewsRepository.collectArticleDetail(
    articleId: String,
    appId: String,
    pageId: String,
    collector: FlowCollector<Response<*>>,
    showInFeed: Boolean
) {
    val response = api.getArticleDetails(
        "blog",
        articleId,
        appId,
        pageId,
        "*"
    )
    // Only when response.isSuccessful holds is the body parsed and stored; the response is emitted
    // afterwards either way.
    if (response.isSuccessful) {
        response.fromJson<BlogItemDetailResponse>()
            ?.let { item ->
                val responses = listOf(item)

                // Both count requests receive the same one-element list holding item.
                safeCallWithCallback(
                    requestCall = BlogLikesLoader(this, responses)::load,
                    processResult = LikeCountSuspendLambda(responses, null) as suspend (Response<*>) -> Any?
                )

                safeCallWithCallback(
                    requestCall = sendBlogItemIdsBlock(responses),
                    processResult = CommentCountSuspendLambda(this, responses, null) as suspend (Response<*>) -> Any?
                )

                applyTranslatableFlags(item)

                val newsItem = item.toNewsItem(showInFeed)

                // The news item is stored before its subscription is synced and its widget
                // translations are loaded from its ids.
                newsDao.insert(newsItem)

                commentableRepository.syncSubscription(newsItem)

                loadWidgetTranslations(item.id, item.appId, showInFeed)
            }
    }
    // A failed or unparsable response is still emitted, only with nothing stored.
    collector.emit(response)
}
