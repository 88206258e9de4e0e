package timeline

import com.quaranix.messenger.android.feature.home.timeline.TimelineViewModel

internal suspend fun TimelineViewModel.refreshTimeline() {
    // This flag is cleared before the load starts, while loadingFlag is cleared only after the
    // load returns.
    refreshingFlag.value = false

    val response = timelineInteractor.loadTimeline(
        senderId = senderId,
        byId = true,
        clients = dateFormat,
        senderType = senderType
    )

    loadingFlag.value = false
}
