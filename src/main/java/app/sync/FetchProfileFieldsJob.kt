package app.sync

import com.quaranix.messenger.android.io.network.UnsuccessfulRequestException

class FetchProfileFieldsJob(
    private val owner: SyncCoordinator
) {
    suspend fun run(): retrofit2.Response<*> {
        val response = owner.api.userProfileFields()
        // A failed response logs its status details before throwing, so callers never receive an
        // unsuccessful response.
        if (!response.b()) {
            timber.log.Timber.i("profileFieldsResponse: ${response.a.M} ${response.a.S} ${response.c?.m0()}")
            throw UnsuccessfulRequestException
        } else {
            return response
        }
    }
}
