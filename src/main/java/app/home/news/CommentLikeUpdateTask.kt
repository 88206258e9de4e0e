/*
 * Writes a like count and liked flag for one item to fileDetailsDao, and can be launched directly
 * as a coroutine block. The caller's flag is used only when the current user is the owner;
 * otherwise the stored response decides.
 */
package app.home.news

import kotlinx.coroutines.CoroutineScope
import com.quaranix.messenger.android.feature.home.news.CommentsViewModel
import com.quaranix.messenger.android.io.model.receive.LikeCountResponse

class CommentLikeUpdateTask(
    private val model: CommentsViewModel,
    private val itemId: String,
    private val ownerId: String,
    private val liked: Boolean,
    private val count: Int
) : suspend (CoroutineScope) -> Unit {
    /** Run as a coroutine's block: the scope it is handed is not used. */
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        val responseAux = model.commentDaoWrapper.getLikeCountResponse(itemId)
        val isLiked = if (model.sharedPrefsStorage.getUserId() == ownerId) {
            liked
        } else {
            (responseAux as LikeCountResponse?)?.likedBySender ?: false
        }
        model.fileDetailsDao.updateLikeCount(itemId, LikeCountResponse(count, isLiked))
    }
}
