/*
 * Submits a poll vote through the widget repository of the fragment's view model, then passes the
 * returned result to the fragment's widget adapter and finally runs the caller's view refresh
 * callback, in that order.
 */
package app.home.news

import com.quaranix.messenger.android.feature.home.news.BlogArticleDetailsViewModel

class ArticleFetcher(
    private val fragment: BlogArticleDetailsFragment,
    private val id: String,
    private val contextId: String,
    private val translationKey: String,
    private val optionCount: Int,
    private val updateView: () -> Unit
) {
    suspend fun fetch() {
        val result = fragment.viewModel.widgetRepository.votePoll(
            id = id,
            clickState = SubscriptionClickCallback(
                viewModel = fragment.viewModel,
                id = id,
                contextId = contextId,
                translationKey = translationKey,
            ),
            onResponse = BlogArticleObserverCoroutine(
                viewModel = fragment.viewModel,
            )
        )
        // This runs only after votePoll has returned, so the adapter gets the repository's result
        // together with the option count fixed at construction, and updateView sees the updated
        // item.
        fragment.widgetAdapter.updateItem(result, optionCount)
        updateView()
    }
}
