/*
 * Fetches comment data for one content id and writes its totalElements to newsDao under that id.
 * Any exception from the fetch, the cast or the update goes to the model's error handler and never
 * reaches the caller.
 */
package app.home.news

import com.quaranix.messenger.android.feature.home.news.BlogArticleDetailsViewModel
import com.quaranix.messenger.android.io.model.receive.ContentResponse
import com.quaranix.messenger.android.io.model.receive.TargetTypeEnum

class BlogContentCountTask(
    private val model: BlogArticleDetailsViewModel,
    private val targetType: TargetTypeEnum,
    private val itemId: String,
    private val contentId: String
) {
    suspend fun run() {
        try {
            val contentResponseMap = model.commentsInteractor.fetchComments(targetType, itemId, listOf(contentId))
            // A null body updates nothing, and entries keyed by anything other than contentId are
            // skipped.
            contentResponseMap.body()?.forEach {
                if (it.key == contentId) {
                    val element = it.value as ContentResponse
                    model.newsDao.updateIntById(element.totalElements, contentId)
                }
            }
        } catch (exception: Exception) {
            model.viewModelErrorHandler.handleError(exception)
        }
    }
}
