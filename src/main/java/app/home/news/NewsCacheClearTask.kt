/*
 * Calls clearNewsCache for the model's appId and loadPerApp, loads page 0, then sets refreshing to
 * false.
 */
package app.home.news

import com.quaranix.messenger.android.feature.home.news.NewsViewModel

class NewsCacheClearTask(
    private val model: NewsViewModel
) {
    suspend fun run() {
        model.newsRepository.clearNewsCache(model.appId, model.loadPerApp)
        model.loadPage(0)
        model.refreshing.value = false
    }
}
