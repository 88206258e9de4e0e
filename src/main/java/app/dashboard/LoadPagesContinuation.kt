package app.dashboard

import com.quaranix.messenger.android.feature.home.dashboard.DashboardViewModel
import kotlinx.coroutines.flow.update

/**
 * Load "My Communities" — news feed articles.
 *
 * Algorithm:
 *   1. Call newsRepository.fetchNewsFeed()
 *   2. Convert each NewsItem to ArticleContentUiModel
 *   3. Update myCommunitiesState with results
 *   4. On empty -> remove section 2 from sectionsState
 */
suspend fun DashboardViewModel.loadPages() {
    val news = newsRepository.fetchNewsFeed()
    // Null and empty feeds both take the removal branch and leave the state untouched.
    if (!news.isNullOrEmpty()) {
        myCommunitiesState.update {
            myCommunitiesState.value.copy(
                data = news.map { newsItem ->
                    ArticleContentUiModel(
                        activityPostId = newsItem.activityPostId,
                        title = newsItem.title,
                        articleUrl = newsItem.articleUrl,
                        initials = newsItem.creatorName?.take(1),
                        creatorName = newsItem.creatorName,
                        newsItem = newsItem,
                        bookmarked = newsItem.bookmarked,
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
