/*
 * Calls the capabilities endpoint on the owner's API and returns the raw response, logging a
 * warning and throwing UnsuccessfulRequestException when it is unsuccessful.
 */
package app.sync

import com.quaranix.messenger.android.io.network.UnsuccessfulRequestException
import retrofit2.Response
import timber.log.Timber

class CapabilitiesFetchCoroutine(private val owner: CapabilityStore) {

    suspend fun fetch(): Response<*> {
        val response = owner.api.capabilities()
        if (!response.isSuccessful) {
            Timber.w("capabilitiesResponse: ${response.message()}")
            throw UnsuccessfulRequestException
        }
        return response
    }
}
