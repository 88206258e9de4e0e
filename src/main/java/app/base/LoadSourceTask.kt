/*
 * Parses the blog post URL into site, id and key name for observeNews with force false, filters
 * with filterNotBaseTypeTen and collects into a UrlCollector together with the original URL;
 * failures are not caught here.
 */
package app.base

import app.feature.lambda.ReceiverFunction
import app.tasks.DebugLogger
import collectors.UrlCollector
import kotlinx.coroutines.flow.flowOn
import util.filterBy

/**
 * Parses a news link and observes the matching news source.
 */
internal class LoadSourceTask(
    private val host: DeepLinkRouter,
    private val sourceUrl: String
) {
    suspend operator fun invoke() {
        val deeplinkData = DebugLogger.parseBlogPostUrl(sourceUrl)
        host.newsRepository
            .observeNews(site = deeplinkData.senderId, id = deeplinkData.id, keyName = deeplinkData.appId, force = false)
            .flowOn(host.apiScheduler)
            .filterBy(ReceiverFunction.filterNotBaseTypeTen)
            .collect(UrlCollector(host, 6,sourceUrl))
    }
}
