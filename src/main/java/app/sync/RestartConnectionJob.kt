/*
 * Disconnects the web socket, waits 250 ms, then connects again.
 */
package app.sync

import com.quaranix.messenger.android.io.network.WebSocketService
import kotlinx.coroutines.delay

class RestartConnectionJob(
    private val service: WebSocketService
) {
    suspend fun run() {
        service.disconnect2()
        delay(250)
        service.connect()
    }
}
