/*
 * Writes a new like count for a target and decides the likedBySender flag. When senderId matches
 * the session's user id, the given likeState is used. Otherwise the flag previously stored for
 * targetId is kept, or false when nothing was stored.
 */
package app.home.news

import kotlinx.coroutines.CoroutineScope
import com.quaranix.messenger.android.feature.home.news.CommentsViewModel
import com.quaranix.messenger.android.io.model.receive.LikeCountResponse

class LikeStatusUpdater(
    private val model: CommentsViewModel,
    private val targetId: String,
    private val senderId: String,
    private val likeState: Boolean,
    private val count: Int
) : suspend (CoroutineScope) -> Unit {

    /** Run as a coroutine's block: the scope it is handed is not used. */
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        val preLike = model.commentDaoWrapper.getLikeCountResponse(targetId)
        model.commentDaoWrapper.countLikes(
            targetId,
            LikeCountResponse(
                count = count,
                likedBySender = if (model.sharedPrefsStorage.getUserId() == senderId) likeState else (preLike as LikeCountResponse?)?.likedBySender ?: false
            )
        )
    }
}
