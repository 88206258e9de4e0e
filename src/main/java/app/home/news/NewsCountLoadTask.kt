package app.home.news

import com.quaranix.messenger.android.feature.home.news.NewsViewModel

class NewsCountLoadTask(
    private val model: NewsViewModel
) {
    suspend fun run() {
        val appId = model.appId
        // Per-app published news when loading per app, otherwise the personal feed
        val count = model.newsRepository.getNewsCount(appId, model.loadPerApp)
        model.loadPage(count)
    }
}
