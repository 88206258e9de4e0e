/*
 * Fetches the user profile fields and returns the response only when it succeeds; otherwise it
 * logs the status message, code and error body, then throws UnsuccessfulRequestException.
 */
package app.sync

import com.quaranix.messenger.android.io.network.UnsuccessfulRequestException

class FetchProfileFieldsJob(
    private val owner: SyncCoordinator
) {
    suspend fun run(): retrofit2.Response<*> {
        val response = owner.api.userProfileFields()
        if (!response.isSuccessful) {
            timber.log.Timber.i("profileFieldsResponse: ${response.raw().message} ${response.raw().code} ${response.errorBody()?.string()}")
            throw UnsuccessfulRequestException
        } else {
            return response
        }
    }
}
