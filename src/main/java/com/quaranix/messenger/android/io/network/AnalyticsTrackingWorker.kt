/*
 * Uploads pending time-tracking data and analytics once the device is online and a user session
 * exists. Entries from getLongTimeEntries are mapped to TimeTrackingRequest objects, with endTime
 * as the event time and the start and end as the payload range. The requests are saved, then
 * stored events and a launch event are sent through AnalyticsTracker, in that order. Any exception
 * thrown by these calls is logged and ends the run as failure.
 */
package com.quaranix.messenger.android.io.network

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.quaranix.messenger.android.io.model.send.TimeTrackingPayloadRequest
import com.quaranix.messenger.android.io.model.send.TimeTrackingRequest
import timber.log.Timber
import app.json.SessionStore
import app.sync2.AnalyticsTracker
import app.sync2.TimeTrackingRepository
import time.toTimestampString
import util.NetworkConnectionUtils

class AnalyticsTrackingWorker(
    val context: Context,
    workerParameters: WorkerParameters,
    private val sharedPrefsStorage: SessionStore,
    private val timeTrackingRepository: TimeTrackingRepository,
    private val analyticsEventRepository: AnalyticsTracker,
) :
    CoroutineWorker(context, workerParameters) {

    override suspend fun doWork(): Result {
        return try {
            Timber.d("AnalyticsTrackingWorker")

            // Offline or logged-out runs end as failure rather than retry, so WorkManager does not
            // re-run this attempt.
            if (!NetworkConnectionUtils.isNetworkAvailable(context) || !sharedPrefsStorage.isLoggedIn()) {
                return Result.failure()
            }

            val timeEntries = timeTrackingRepository.getLongTimeEntries()
            // An empty list skips the save call entirely.
            if (timeEntries.isNotEmpty()) {
                timeTrackingRepository.saveTimeEntries(
                    timeEntries.map { timeEntity ->
                        TimeTrackingRequest(
                            time = timeEntity.endTime.toTimestampString(),
                            payload = TimeTrackingPayloadRequest(
                                from = timeEntity.startTime.toTimestampString(),
                                to = timeEntity.endTime.toTimestampString(),
                                "mobile-app-android"
                            )
                        )
                    }
                )
            }

            analyticsEventRepository.sendStoredEvents()

            analyticsEventRepository.sendLaunchEvent()

            // Reached only if the save and both send calls returned without throwing.
            Result.success()
        } catch (e: Exception) {
            Timber.e(
                "AnalyticsTrackingWorker%s ", e.localizedMessage
            )
            Result.failure()
        }
    }
}
