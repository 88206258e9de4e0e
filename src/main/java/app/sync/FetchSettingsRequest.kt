package app.sync

import com.quaranix.messenger.android.io.network.UnsuccessfulRequestException
import logging.Logger
import retrofit2.Response

class FetchSettingsRequest(private val client: SyncCoordinator) {
    suspend fun fetchSettings(): Response<*> {
        val updateSettingsResponse = client.api.settings()

        // The message, code and error body are logged before throwing, since the exception carries
        // none of them.
        if (!updateSettingsResponse.isSuccessful()) {
            Logger.log(
                "updateSettingsResponse:  ${updateSettingsResponse.raw().message} ${updateSettingsResponse.raw().code} ${updateSettingsResponse.errorBody()?.string()}"
            )
            throw UnsuccessfulRequestException
        }
        return updateSettingsResponse
    }
}
