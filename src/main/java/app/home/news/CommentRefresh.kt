package app.home.news

import com.quaranix.messenger.android.feature.home.news.CommentsViewModel
import com.quaranix.messenger.android.io.model.receive.TargetTypeEnum

/**
 * Loads the first page of the target's comments again after a change, replacing the cached ones.
 * A comment without a target has nothing to refresh.
 */
suspend fun refreshTargetComments(
    targetId: String?,
    commentsViewModel: CommentsViewModel,
    targetType: TargetTypeEnum,
) {
    if (targetId == null) return
    commentsViewModel.commentsInteractor.fetchComments(
        targetType,
        targetId,
        listOf(targetId),
        deleteAllBeforeSync = true
    )
}
