package collectors

import app.base.DeepLinkRouter
import app.util.fromJson
import com.quaranix.messenger.android.io.model.receive.BlogItemDetailResponse
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

/**
 * Receives the response of a news article fetched for a deep link: a successful response whose
 * body is an article opens it in the blog screen; otherwise the link itself ([sourceUrl]) is opened
 * in a browser tab, so the user still reaches the page. [kind] is the router's number for this
 * step (6 for news links) and does not change what is done.
 */
class UrlCollector(
    private val host: DeepLinkRouter,
    @JvmField val kind: Int,
    private val sourceUrl: String,
) : FlowCollector<Response<*>> {

    override suspend fun emit(value: Response<*>) {
        val article = if (value.isSuccessful) value.fromJson<BlogItemDetailResponse>() else null
        if (article != null) {
            // Not marked as a personal feed item, as the fetch was not forced into the feed.
            host.navigator.openNews(article.toNewsItem(false), false, null)
        } else {
            host.navigator.openInChromeTab(sourceUrl)
        }
    }
}
