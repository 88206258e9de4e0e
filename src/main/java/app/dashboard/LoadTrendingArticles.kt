package app.dashboard

import app.chat.NewsItem
import app.format.teaserImageUrl
import com.quaranix.messenger.android.feature.home.dashboard.DashboardViewModel
import kotlinx.coroutines.flow.update

/**
 * Fills the trending section only when articles come back; a null or empty result removes that
 * section from the dashboard entirely.
 */
suspend fun DashboardViewModel.loadTrendingArticles() {
    val articles = newsRepository.fetchTrendingArticles()
    if (!articles.isNullOrEmpty()) {
        trendingArticlesState.update {
            SectionUiState(
                data = articles.map { article ->
                    ArticleContentUiModel(
                        id = article.id,
                        title = article.title,
                        imageUrl = article.teaserImageWide?.teaserImageUrl(),
                        authorInitials = article.senderNameInitials(),
                        authorName = article.senderName,
                        backendEndpoint = NewsItem(
                            id = article.id,
                            communityId = article.appTarget?.params?.id.orEmpty(),
                            pageId = article.senderTarget?.params?.id.orEmpty()
                        ),
                        profileImageUrl = article.senderImageUrls?.avatar
                    )
                }
            )
        }
    } else {
        // Nothing to show: drop the section with id 3 from the dashboard
        sectionsState.emit(sectionsState.value.filter { it.id != 3 })
    }
}
