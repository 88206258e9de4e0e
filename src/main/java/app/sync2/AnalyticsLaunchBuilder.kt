/*
 * Launches a coroutine that fetches an access token, reads the unsent analytics rows and keeps
 * only those whose entity type is a page event. It hands the upload and the follow-up step to the
 * tracker's sendAnalytics wrapper. The follow-up marks the uploaded entity ids as sent and returns
 * the response body.
 */
package app.sync2

import app.persistence.cursor.toSendRequests
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class AnalyticsLaunchBuilder(private val service: AnalyticsTracker) {

    fun launchSend(scope: CoroutineScope) = scope.launch {
        val accessToken = service.fetchAccessToken()
        val unSentLyAnalyticsData = service.analyticsDao.getUnSentAnalyticsData().toSendRequests()
        // Rows of other entity types stay unsent, because only the ids of the filtered rows are
        // marked later.
        val lyWorkPayloads = unSentLyAnalyticsData.filter {
            AnalyticsTracker.PAGE_EVENT_TYPES.contains(it.payload.entityType)
        }
        // With no page events nothing is uploaded, though the token was already fetched.
        if (lyWorkPayloads.isNotEmpty()) {
            service.sendAnalytics(
                workerBlockingTask = {
                    service.coyoApiInterface.analyticsEntityVisited(
                        accessToken, lyWorkPayloads,
                    )
                },
                deleteTempMessage = {
                    val sentLyAnalyticsIds = lyWorkPayloads.map { it.payload.entityId }
                    service.analyticsDao.markAsSent(sentLyAnalyticsIds)
                    it.body()
                },
            )
        }
    }
}
