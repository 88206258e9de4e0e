/*
 * Calls fetchLikeCounts for one content id, then waits 60000 ms, in an endless loop.
 */
package app.home.news

import com.quaranix.messenger.android.feature.home.news.BlogArticleDetailsViewModel
import com.quaranix.messenger.android.io.model.receive.TargetTypeEnum
import kotlinx.coroutines.delay

class PeriodicSyncTask(
    private val model: BlogArticleDetailsViewModel,
    private val targetType: TargetTypeEnum,
    private val itemId: String,
    private val contentId: String
) {
    // Refreshes the like counts once a minute until cancelled
    suspend fun run() {
        while (true) {
            try {
                // A new single-entry map, with contentId as both key and value, is built on each
                // pass.
                val contentIdMap = HashMap<String, String>()
                contentIdMap[contentId] = contentId
                model.likesRepository.fetchLikeCounts(targetType, itemId, contentIdMap)
            } catch (exception: Exception) {
                // A failed request is reported and the loop continues; delay sits outside the try,
                // so cancellation ends the loop there.
                model.viewModelErrorHandler.handleError(exception)
            }
            delay(60000)
        }
    }
}
