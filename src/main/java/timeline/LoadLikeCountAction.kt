/*
 * Writes a new like count for one timeline item to the repository, taking the liked flag from the
 * caller only when the current user sent the item.
 */
package timeline

import com.quaranix.messenger.android.feature.home.timeline.TimelineViewModel
import com.quaranix.messenger.android.io.model.receive.LikeCountResponse

class LoadLikeCountAction(
  private val viewModel: TimelineViewModel, private val itemId: String,
  private val senderId: String, private val liked: Boolean,
  private val likeCount: Int
) {

  suspend operator fun invoke() {
    val prevThisLikeCount = viewModel.timelineRepository.findLikeCountById(itemId) as LikeCountResponse?

    val isLiked = if (viewModel.sharedPrefsStorage.getUserId() == senderId) {
      liked
    } else {
      // Otherwise the stored flag is kept, and with no stored record it is false.
      prevThisLikeCount?.likedBySender ?: false
    }
    viewModel.timelineRepository.updateLikeCount(
      itemId,
      LikeCountResponse(likeCount, isLiked)
    )
  }
}
