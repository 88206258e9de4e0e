/*
 * Collects feed pages for the sender and feed type through the FEED_ITEMS handler into a kind-9
 * FeedsCollector, suspending until the flow completes.
 */
package app.home.news

import app.feature.compose.FeedsCollector
import com.quaranix.messenger.android.feature.home.news.FeedsViewModel
import communities.CommunityFunction
import util.withHandler

suspend fun feedsLoadCoroutine(viewModel: FeedsViewModel) {
    val pageFlow = viewModel.appsRepository
        .observeFeed(viewModel.senderId, viewModel.feedType)
        .withHandler(CommunityFunction.FEED_ITEMS)
    pageFlow.collect(FeedsCollector(viewModel, 9))
}
