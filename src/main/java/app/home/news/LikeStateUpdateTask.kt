/*
 * Works out the liked flag for one item, then writes the same count and flag to
 * timelineRepository, newsDao and wikiAppRepository in that order. If an earlier write throws, the
 * later ones are skipped.
 */
package app.home.news

import kotlinx.coroutines.CoroutineScope
import com.quaranix.messenger.android.feature.home.news.CommentsViewModel
import com.quaranix.messenger.android.io.model.receive.LikeCountResponse

class LikeStateUpdateTask(
    private val model: CommentsViewModel,
    private val itemId: String,
    private val ownerId: String,
    private val liked: Boolean,
    private val count: Int
) : suspend (CoroutineScope) -> Unit {
    /** Run as a coroutine's block: the scope it is handed is not used. */
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        val responseAux = model.timelineRepository.findLikeCountById(itemId) as LikeCountResponse?
        val isLiked = if (model.sharedPrefsStorage.getUserId() == ownerId) {
            liked
        } else {
            responseAux?.likedBySender ?: false
        }
        model.timelineRepository.updateLikeCount(itemId, LikeCountResponse(count, isLiked))
        model.newsDao.updateLikeCount(itemId, LikeCountResponse(count, isLiked))
        model.wikiAppRepository.updateLikeCount(itemId, LikeCountResponse(count, isLiked))
    }
}
