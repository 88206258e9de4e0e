/*
 * Fetches the public settings through the onboarding API of the given SyncCoordinator and returns
 * the raw response only when it succeeded; any other status is logged and thrown.
 */
package app.sync

import com.quaranix.messenger.android.io.model.receive.SettingsResponse
import com.quaranix.messenger.android.io.network.UnsuccessfulRequestException
import timber.log.Timber
import retrofit2.Response

class FetchPublicSettings(
    private val settingsManager: SyncCoordinator
) {
    suspend fun fetch(): Response<SettingsResponse> {
        val response = settingsManager.onboardApi.publicSettings()

        if (!response.isSuccessful) {
            Timber.i("publicSettingsResponse: ${response.message()} ${response.code()} ${response.errorBody()?.string()}")

            // A non-success status never reaches the caller as a response; it surfaces only as
            // this exception.
            throw UnsuccessfulRequestException
        }

        return response
    }
}
