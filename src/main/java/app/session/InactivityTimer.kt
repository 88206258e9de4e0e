/*
 * Increments the owner's shared idleCount on each interval and, at the limit, marks the session
 * logged out and cancels the scope; resetting idleCount elsewhere postpones this.
 */
package app.session

import com.quaranix.messenger.android.feature.settings.TimeoutException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import logging.Logger

class InactivityTimer(private val owner: SessionScope) {
    // Ticks every 50 seconds; after 12 ticks without interaction the session is logged out.
    suspend fun watch(scope: CoroutineScope) {
        delay(50_000)
        while (true) {
            owner.idleCount += 1
            Logger.appLogger.log("noInteractionCounter: ${owner.idleCount}")
            if (owner.idleCount >= 12) {
                Logger.appLogger.log("Timeout occurred")
                owner.loggedIn.value = false
                // The next delay then throws and ends the loop; with no reset, this fires 600 s
                // (12 × 50 s) after watch starts.
                scope.cancel("Timeout occurred", TimeoutException)
            }
            delay(50_000)
        }
    }
}
