/*
 * Parses the query into an id, type and name, and observes the matching items from the news
 * repository. It wraps that flow with ContactTextFormatter and DispatchLambda.isNonLocalItem, then
 * collects it into an ArticleResponseCollector that holds onItem, onDone, the parsed response and
 * the view model.
 */
package app.notifications

import app.comments.wiki.ArticleResponseCollector
import app.tasks.DebugLogger
import com.quaranix.messenger.android.feature.home.notifications.NotificationsViewModel
import app.home.news.DispatchLambda
import app.ui2.ContactTextFormatter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

suspend fun loadNotificationsJob(
    query: String?,
    viewModel: NotificationsViewModel,
    onItem: (Any?) -> Unit,
    onDone: (Any?) -> Unit,
) {
    val response = DebugLogger.parse(query)

    val flowResponse = ContactTextFormatter.wrap(
        viewModel.newsRepository
            .observeItems(
                response.id,
                response.type,
                response.name,
                false,
            )
            .flowOn(Dispatchers.IO),
        DispatchLambda.isNonLocalItem,
    )

    flowResponse.collect(
        ArticleResponseCollector(onItem, response, onDone, viewModel),
    )
}
