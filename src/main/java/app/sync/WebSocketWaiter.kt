/*
 * Polls every 200 ms until the WebSocket service is connected. It then fetches capabilities if a
 * user is logged in, and starts the model and settings syncs, in that order.
 */
package app.sync

import com.quaranix.messenger.android.io.network.WebSocketService
import kotlinx.coroutines.delay
import timber.log.Timber

class WebSocketWaiter(
    private val service: WebSocketService
) {
    suspend fun run() {
        while (true) {
            if (service.isConnected) break
            Timber.d("WebSocket, client not yet connected, waiting...")
            delay(200L)
        }

        service.capabilityStore.run {
            if (sharedPrefsStorage.isLoggedIn()) {
                fetchCapabilities()
            }
        }

        service.modelSyncer.requestSync()
        service.settingsManager.startSync()
    }
}
