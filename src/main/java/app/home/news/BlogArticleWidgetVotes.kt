package app.home.news

import androidx.lifecycle.MutableLiveData
import app.chat.WidgetItem
import com.quaranix.messenger.android.feature.home.homepages.voteAndReadBack
import app.sync2.Result
import app.sync2.WidgetRepository
import com.quaranix.messenger.android.feature.home.homepages.Widget
import com.quaranix.messenger.android.feature.home.news.BlogArticleDetailsViewModel

/** The option [contextId] of the poll widget [id] that was clicked; [translationKey] is the option now checked, empty when none. */
class SubscriptionClickCallback(
    val viewModel: BlogArticleDetailsViewModel,
    val id: String,
    val contextId: String,
    val translationKey: String,
)

/** The observer coroutine of [viewModel] that adds a LiveData to its reload events. */
fun BlogArticleObserverCoroutine(viewModel: BlogArticleDetailsViewModel): BlogArticleObserverCoroutine =
    BlogArticleObserverCoroutine(viewModel, null)

/**
 * Votes for the clicked option when one is checked, else withdraws the vote for it; then hands the
 * poll's id to [onResponse] as a reload event of the article and returns the poll widget's stored
 * row for the list to show again.
 */
suspend fun WidgetRepository.votePoll(
    id: String,
    clickState: SubscriptionClickCallback,
    onResponse: BlogArticleObserverCoroutine,
): Widget {
    val details = clickState.viewModel.articleDetails.value?.value
    // The article's widgets are stored under its id, or under its slug when it has none.
    val widget = voteAndReadBack(id, clickState.contextId, clickState.translationKey.isNotEmpty(), (details?.id ?: details?.slug).orEmpty())
    onResponse.invoke(MutableLiveData(id), null)
    return widget
}

/** Shows the widgets of each loaded result on the article screen; a result without widgets is skipped. */
class ChannelHolder(val model: BlogArticleDetailsViewModel) : suspend (Result<List<WidgetItem>>) -> Unit {
    override suspend fun invoke(resource: Result<List<WidgetItem>>) {
        model.widgets.value = resource.value ?: return
    }
}
