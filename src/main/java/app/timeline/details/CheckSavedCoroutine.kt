/*
 * Suspends until the interactor's confirmRead call for the item returns, then stores its result in
 * the view model's isLikesLoading value.
 */
package app.timeline.details

import com.quaranix.messenger.android.feature.home.timeline.details.TimelineDetailsViewModel

suspend fun checkSavedCoroutine(timelineDetailsViewModel: TimelineDetailsViewModel, itemId: String) {
    timelineDetailsViewModel.isLikesLoading.value = timelineDetailsViewModel.timelineInteractor.confirmRead(itemId)
}
