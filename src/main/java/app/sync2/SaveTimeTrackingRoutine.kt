/*
 * Uploads the tracking entries with a token chosen by API context, then runs TimeTrackingCallable
 * on the local database once the server accepts them.
 */
package app.sync2

import app.callable.TimeTrackingCallable
import app.room.ViewBindings
import java.io.IOException

class SaveTimeTrackingRoutine(
    private val owner: TimeTrackingRepository,
    private val trackingEntries: List<TrackingEntry>,
) {
    suspend fun run() {
        // In the "api" context the stored access token is used; otherwise a JWT is fetched, and a
        // null body or token becomes an empty string.
        val token = if (owner.preferences.getApiContext() == "api") {
            owner.preferences.getAccessToken()
        } else {
            owner.coyoApiInterface.getJWTToken().body()?.token.orEmpty()
        }

        // An empty token throws before any upload. A rejected upload also throws, and in both
        // cases the local rows are left unchanged.
        if (token.length > 0) {
            val saveResponse = owner.coyoApiInterface.saveTimeTracking(token, trackingEntries)
            if (saveResponse.isSuccessful) {
                val dao = owner.timeTrackingDao
                ViewBindings.execute(
                    dao.database,
                    TimeTrackingCallable(dao, 1),
                )
            } else {
                throw IOException()
            }
        } else {
            throw IOException()
        }
    }
}
