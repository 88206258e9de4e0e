/*
 * Fetches capabilities through retry(3), stores the converted map on the owner and persists it. An
 * UnsuccessfulRequestException escaping the retry resets alreadyInitiated to false, cancellation
 * is rethrown so the coroutine can stop, and any other error goes to the error handler.
 */
package app.sync

import com.quaranix.messenger.android.io.model.receive.CapabilitiesResponse
import com.quaranix.messenger.android.io.network.UnsuccessfulRequestException
import app.network.withRetry as retry
import kotlinx.coroutines.CancellationException

class CapabilitiesStoreCoroutine(private val owner: CapabilityStore) {

    suspend fun run() {
        try {
            val response = retry(3) {
                CapabilitiesFetchCoroutine(owner).fetch()
            }
            if (response.isSuccessful) {
                (response.body() as CapabilitiesResponse?)?.let {
                    owner.capabilities = it.toPreviewCapabilityMap()
                    // When the capabilities map is empty, whatever readCapabilities() returns is
                    // persisted instead.
                    with(owner) { persistCapabilities(capabilities.ifEmpty { readCapabilities() }) }
                }
            }
        } catch (e: UnsuccessfulRequestException) {
            owner.alreadyInitiated.set(false)
        } catch (jce: CancellationException) {
            throw jce
        } catch (e: Throwable) {
            owner.errorHandler.handle(e)
        }
    }
}
