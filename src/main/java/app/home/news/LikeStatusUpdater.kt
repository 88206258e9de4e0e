package app.home.news

import com.quaranix.messenger.android.io.model.receive.LikeCountResponse

class LikeStatusUpdater(
    private val model: CommentsViewModel,
    private val targetId: String,
    private val senderId: String,
    private val likeState: Boolean,
    private val count: Int
) {

    /**
     * The previous liked flag is read before the write so it survives when the update comes from
     * another user's like.
     */
    suspend fun run() {
        val preLike = model.commentDaoWrapper.getLikeCountResponse(targetId)
        model.commentDaoWrapper.updateLikeCount(
            targetId,
            LikeCountResponse(
                count = count,
                likedBySender = if (model.sharedPrefsStorage.getUserId() == senderId) likeState else preLike?.likedBySender ?: false
            )
        )
    }
}
