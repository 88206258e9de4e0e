package app.dashboard

import com.quaranix.messenger.android.feature.home.dashboard.DashboardViewModel
import kotlinx.coroutines.flow.update

/**
 * Load "Recent Content" — news feed articles.
 *
 * Algorithm:
 *   1. Call newsRepository.fetchNewsFeed()
 *   2. Convert each NewsItem to ArticleContentUiModel
 *   3. Update recentContentState with results
 *   4. On empty -> remove section 2 from sectionsState
 */
suspend fun DashboardViewModel.loadRecentContent() {
    val news = newsRepository.fetchNewsFeed()
    // Null and empty feeds both take the removal branch and leave the state untouched.
    if (!news.isNullOrEmpty()) {
        recentContentState.update {
            recentContentState.value.copy(
                data = news.map { newsItem ->
                    ArticleContentUiModel(
                        newsItem.id.orEmpty(),
                        newsItem.title,
                        newsItem.teaserImageWideUrl ?: newsItem.teaserImageUrl,
                        newsItem.senderName?.take(1),
                        newsItem.senderName,
                        newsItem,
                        newsItem.senderAvatarImageUrl,
                    )
                },
                isLoading = false,
            )
        }
    } else {
        // Drops the section with id 2, the one these articles fill.
        sectionsState.emit(sectionsState.value.filterNot { it.id == 2 })
    }
}
