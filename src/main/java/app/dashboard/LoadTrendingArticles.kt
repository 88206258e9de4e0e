/*
 * Loads trending articles from the news repository and either publishes them as the trending
 * section's state or removes that section from the dashboard. Each article becomes one
 * ArticleContentUiModel carrying a NewsItem that holds its app and sender ids.
 */
package app.dashboard

import app.chat.NewsItem
import app.format.teaserImageUrl
import com.quaranix.messenger.android.feature.home.dashboard.DashboardViewModel
import kotlinx.coroutines.flow.update

/**
 * A null or empty result only changes sectionsState. A non-empty one only replaces
 * trendingArticlesState.
 */
suspend fun DashboardViewModel.loadTrendingArticles() {
    val articles = newsRepository.fetchTrendingArticles()
    if (!articles.isNullOrEmpty()) {
        trendingArticlesState.update {
            // The list keeps the repository's order. A missing appTarget or senderTarget gives an
            // empty id string instead of null.
            SectionUiState(
                articles.map { article ->
                    ArticleContentUiModel(
                        article.id,
                        article.title,
                        article.teaserImageWide?.teaserImageUrl(),
                        article.senderNameInitials(),
                        article.senderName,
                        NewsItem(
                            id = article.id,
                            appId = article.appTarget?.params?.id.orEmpty(),
                            senderId = article.senderTarget?.params?.id.orEmpty()
                        ),
                        article.senderImageUrls?.avatar
                    )
                },
                false
            )
        }
    } else {
        // Nothing to show: drop the section with id 3 from the dashboard
        sectionsState.emit(sectionsState.value.filter { it.id != 3 })
    }
}
