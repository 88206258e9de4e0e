package app.sync

import com.quaranix.messenger.android.io.network.UnsuccessfulRequestException
import xt.c_2

internal class UpdatePermissionsCall(
    private val repository: SyncScope
){

    suspend operator fun invoke(): Any? =
        repository.api.me().also {
            // An unsuccessful response is logged and then thrown, so callers such as a retry
            // wrapper see it as a failure.
            if (it.isSuccessful.not()) {
                c_2.a.c(
                    "updatePermissionsResponse: " + it.raw().message
                )
                throw UnsuccessfulRequestException
            }
        }

}
