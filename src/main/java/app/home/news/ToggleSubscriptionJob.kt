/*
 * Toggles subscription to the article through the view model's repository; a null article is
 * ignored.
 */
package app.home.news

import app.chat.NewsItem
import com.quaranix.messenger.android.feature.home.news.BlogArticleDetailsViewModel

internal suspend fun toggleSubscriptionJob(viewModel: BlogArticleDetailsViewModel, article: NewsItem?) {
    if (article != null) {
        viewModel.commentableRepository.toggleSubscription(article)
    }
}
