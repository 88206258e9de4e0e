/*
 * When a domain is configured, fetches the public settings with retries and stores the password
 * pattern, writing an empty pattern when the body has none.
 */
package app.sync

import app.network.withRetry

class SettingsSyncJob(private val settingsManager: SyncCoordinator) {
    suspend fun run() {
        if (settingsManager.prefs.getDomain().isEmpty()) return
        val result = withRetry { FetchPublicSettings(settingsManager).fetch() }

        if (result.isSuccessful) {
            val response = result.body()
            val pattern = response?.passwordPattern ?: ""
            settingsManager.prefs.setPasswordPattern(pattern)
        }
    }
}
