package app.home.news

import com.quaranix.messenger.android.feature.home.news.NewsViewModel

class NewsCountLoadTask(
    private val model: NewsViewModel
) {
    suspend fun run() {
        val appId = model.appId
        // Per-app published news when loading per app, otherwise the personal feed
        val count = model.newsRepository.getNewsCount(appId, model.loadPerApp)
        // The server pages hold 12 news each, so the stored count gives the page that follows them
        model.loadPage(count / 12)
    }
}
