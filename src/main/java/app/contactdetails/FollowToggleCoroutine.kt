package app.contactdetails

import com.quaranix.messenger.android.feature.contactdetails.ContactDetailsViewModel

class FollowToggleCoroutine(
    private val viewModel: ContactDetailsViewModel,
    val id: String,
) {
    /**
     * Toggles the follow state. Any status other than FOLLOWING or NOT_FOLLOWING, such as ME or
     * null, does nothing.
     */
    suspend fun run() {
        try {
            val status = viewModel.status.d()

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
                    val result = contactsInteractor.unfollowContact(userId, id)

                    // The status only flips when the call reports success, and changed is then
                    // marked.
                    if (result.b()) {
                        viewModel.status.i(FollowState.NOT_FOLLOWING)
                        viewModel.invalidationTracker.changed.i(true)
                    }
                }
                2 -> {
                    val userId = sharedPrefsStorage.getUserId()
                    val result = contactsInteractor.followContact(userId, id)

                    if (result.b()) {
                        viewModel.status.i(FollowState.FOLLOWING)
                        viewModel.invalidationTracker.changed.i(true)
                    }
                }
            }
        } catch (exception: Exception) {
            viewModel.errorHandler.handle(exception)
        }
    }
}
