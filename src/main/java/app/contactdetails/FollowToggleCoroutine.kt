/*
 * Toggles whether the current user follows a contact. It reads the follow state from the view
 * model, then deletes or adds the subscription through the API. On success it posts the flipped
 * state and marks the invalidation tracker changed. Any other state, such as ME or no value yet,
 * makes no call.
 */
package app.contactdetails

import com.quaranix.messenger.android.feature.contactdetails.ContactDetailsViewModel
import com.quaranix.messenger.android.io.persistence.data.Subscription

class FollowToggleCoroutine(
    private val viewModel: ContactDetailsViewModel,
    val id: String,
) {
    suspend fun run() {
        try {
            val status = viewModel.status.value

            // 1 means unfollow and 2 means follow; -1 matches neither branch below.
            val function = when (status) {
                FollowState.FOLLOWING -> 1
                FollowState.NOT_FOLLOWING -> 2
                else -> -1
            }

            val sharedPrefsStorage = viewModel.sharedPrefsStorage
            val contactsInteractor = viewModel.contactsInteractor

            when (function) {
                1 -> {
                    val userId = sharedPrefsStorage.getUserId()
                    val result = contactsInteractor.coyoApi.deleteSubscription(userId, id)

                    // An unsuccessful response leaves the state unchanged and reports nothing;
                    // only thrown exceptions reach the error handler.
                    if (result.isSuccessful) {
                        // postValue lets this run on any dispatcher, not only the main thread.
                        viewModel.status.postValue(FollowState.NOT_FOLLOWING)
                        viewModel.invalidationTracker.changed.postValue(true)
                    }
                }
                2 -> {
                    val userId = sharedPrefsStorage.getUserId()
                    val result = contactsInteractor.coyoApi.addSubscription(userId, Subscription(null, id, id, "user", null))

                    if (result.isSuccessful) {
                        viewModel.status.postValue(FollowState.FOLLOWING)
                        viewModel.invalidationTracker.changed.postValue(true)
                    }
                }
            }
        } catch (exception: Exception) {
            viewModel.errorHandler.handle(exception)
        }
    }
}
