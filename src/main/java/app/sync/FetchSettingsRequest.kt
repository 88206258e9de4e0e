/*
 * Calls the settings endpoint and returns the response when it succeeds; otherwise it logs the
 * message, code and error body, then throws.
 */
package app.sync

import com.quaranix.messenger.android.io.network.UnsuccessfulRequestException
import timber.log.Timber
import retrofit2.Response

class FetchSettingsRequest(private val client: SyncCoordinator) {
    suspend fun fetchSettings(): Response<*> {
        val updateSettingsResponse = client.api.settings()

        if (!updateSettingsResponse.isSuccessful()) {
            Timber.d(
                "updateSettingsResponse:  ${updateSettingsResponse.raw().message} ${updateSettingsResponse.raw().code} ${updateSettingsResponse.errorBody()?.string()}"
            )
            // UnsuccessfulRequestException is referenced without a constructor call, so every
            // failure throws the same object instance.
            throw UnsuccessfulRequestException
        }
        return updateSettingsResponse
    }
}
