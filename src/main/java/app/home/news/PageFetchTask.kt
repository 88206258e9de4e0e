/*
 * Fetches one page by id. If that id is still pendingResult, it stores the page id in isEmpty and
 * ends refreshing, and a failure ends refreshing the same way before going to the error handler.
 */
package app.home.news

import com.quaranix.messenger.android.feature.home.news.NewsViewModel
import com.quaranix.messenger.android.io.model.receive.PageItemResponse

class PageFetchTask(
    private val model: NewsViewModel,
    private val pageId: String
) {
    suspend fun run() {
        try {
            val response = model.pageRepository.api.getPage(pageId, "*")
            val page: PageItemResponse? = response.body()
            // A reply whose id no longer matches pendingResult changes no state.
            if (model.pendingResult == pageId) {
                model.isEmpty.value = page?.id
                model.refreshing.value = false
                model.pendingResult = null
            }
        } catch (e: Exception) {
            if (model.pendingResult == pageId) {
                model.refreshing.value = false
                model.pendingResult = null
            }
            model.viewModelErrorHandler.handleError(e)
        }
    }
}
