/*
 * Fetches the current user through api.me and returns the response. An unsuccessful response logs
 * the raw HTTP message and throws UnsuccessfulRequestException, so callers only ever get a
 * successful response back.
 */
package app.sync

import com.quaranix.messenger.android.io.network.UnsuccessfulRequestException
import timber.log.Timber

internal class UpdatePermissionsCall(
    private val repository: SyncScope
){

    suspend operator fun invoke(): retrofit2.Response<com.quaranix.messenger.android.io.model.receive.ContactResponse> =
        repository.api.me().also {
            if (it.isSuccessful.not()) {
                Timber.i(
                    "updatePermissionsResponse: " + it.raw().message
                )
                throw UnsuccessfulRequestException
            }
        }

}
