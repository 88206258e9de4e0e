/*
 * Reads the backend version through owner.onboardApi and saves the response body in owner.prefs.
 */
package app.sync

import app.network.requireBody

internal class BackendVersionCheck(
    private val owner: SyncCoordinator,
) {
    suspend fun run() {
        with(owner.onboardApi) {
            val response = getBackendVersion()
            if (response.isSuccessful) {
                owner.prefs.setBackendVersion(response.requireBody())
            } else {
                // The legacy endpoint is tried only after the first call fails; if it fails too,
                // nothing is stored.
                val responseLegacy = getBackendVersionWithLegacy()
                if (responseLegacy.isSuccessful) {
                    owner.prefs.setBackendVersion(responseLegacy.requireBody())
                }
            }
        }
    }
}
