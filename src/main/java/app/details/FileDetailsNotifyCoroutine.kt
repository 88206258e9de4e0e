/*
 * Records a like or an unlike of a file for the given sender through the view model's likes
 * repository. Only a like, when subscribe is true, is also reported to the Mixpanel manager as a
 * reaction.
 */
package app.details

import com.quaranix.messenger.android.feature.fileDetails.FileDetailsViewModel
import com.quaranix.messenger.android.io.model.receive.TargetTypeEnum

suspend fun fileDetailsNotifyCoroutine(
    subscribe: Boolean,
    viewModel: FileDetailsViewModel,
    targetId: String,
    senderId: String,
) {
    val tte = TargetTypeEnum.FILE
    if (subscribe) {
        viewModel.mixpanelManager.trackReaction(targetId, tte.value)
        viewModel.likesRepository.like(tte, targetId, senderId)
    } else {
        viewModel.likesRepository.dislike(tte, targetId, senderId)
    }
}
