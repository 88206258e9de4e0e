/*
 * Collects the app list for the view model's app id and sender, with upstream work on IO and the
 * APPS handler applied, feeding each emission to a kind-7 FeedsListCollector that shares newList.
 */
package app.home.news

import collectors.FeedsListCollector
import com.quaranix.messenger.android.feature.home.news.FeedsViewModel
import com.quaranix.messenger.android.io.model.receive.AppResponse
import communities.CommunityFunction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import util.withHandler

suspend fun feedsFlowCoroutine(
    viewModel: FeedsViewModel,
    newList: MutableList<AppResponse>
) {
    viewModel.appsRepository
        .observeGetAppDao(viewModel.appId ?: "", viewModel.senderId)
        .flowOn(Dispatchers.IO)
        .withHandler(CommunityFunction.APPS)
        .collect(FeedsListCollector(viewModel, 7, newList))
}
