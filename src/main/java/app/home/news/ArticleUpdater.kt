/*
 * Forwards a poll answer status for one widget id and context id to the view model's widget
 * repository in a single suspend call.
 */
package app.home.news

import com.quaranix.messenger.android.feature.home.news.BlogArticleDetailsViewModel

class ArticleUpdater(
    private val viewModel: BlogArticleDetailsViewModel,
    private val id: String,
    private val contextId: String,
    private val answerStatus: Boolean
)  {
    suspend fun update() {
        viewModel.widgetRepository.votePollAnswer(
            id = id,
            contextId = contextId,
            answerStatus = answerStatus
        )
    }
}
