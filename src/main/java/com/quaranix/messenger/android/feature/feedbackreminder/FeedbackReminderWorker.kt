/*
 * Runs as a WorkManager job. It first fetches a zip archive over HTTP into the cache directory and
 * unpacks it there, then decides whether to post the feedback reminder notification. doWork calls
 * the two companion functions in that order, passing the worker itself so they can read its
 * client, file helpers, crash proxy and reminder checker. A failed download throws out of doWork,
 * so the reminder step is skipped on that run.
 */
package com.quaranix.messenger.android.feature.feedbackreminder

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import com.quaranix.messenger.android.io.network.UnsuccessfulRequestException
import app.crash.CrashProxy
import feedback.cards.FeedbackTimeChecker
import app.io.archive.FileUtils
import kotlinx.coroutines.coroutineScope
import messaging.NotificationBuilder
import okhttp3.OkHttpClient
import okhttp3.Request
import org.joda.time.DateTime
import app.json.SessionStore

class FeedbackReminderWorker(
    context: Context,
    workerParameters: WorkerParameters,
    @JvmField val sharedPrefsStorage: SessionStore,
    private val feedbackReminderLogic: FeedbackTimeChecker,
    private val ioUtils: FileUtils,
    private val crashProxy: CrashProxy,
    private val okHttpClient: OkHttpClient,
    @JvmField val cacheDir: String,
    private val notifier: NotificationBuilder
) : CoroutineWorker(context, workerParameters) {

    override suspend fun doWork(): Result {
        return coroutineScope {
            downloadCultureCards(this@FeedbackReminderWorker)
            sendReminderOrRetry(this@FeedbackReminderWorker)
        }
    }

    companion object {
        @JvmField
        val cultureCardFiles = listOf(
            "agile.jpg", "better.jpg", "feedback.jpg", "positive-mindset.jpg", "sustainability.jpg", "uncomplicated.jpg",
            "approachable.jpg", "fair.jpg", "motivation.jpg", "self-confidence.jpg", "trust.jpg", "unity.jpg"
        )

        val workDays = 1..5

        // Downloads the culture cards archive into the cache directory and unpacks it there
        @JvmStatic
        fun downloadCultureCards(worker: FeedbackReminderWorker) = with(worker) {
            val url = "https://downloads.example/web/public-link/PUBLIC_LINK_ID/download"
            val zipFileName = "culture-cards.zip"
            try {
                val request: Request = Request.Builder()
                    .url(url)
                    .build()
                // use closes the response once the body has been written, even when an exception
                // is thrown. A non-successful status becomes UnsuccessfulRequestException before
                // anything is written.
                okHttpClient.newCall(request).execute().use { responseBody ->
                    if (!responseBody.isSuccessful) throw UnsuccessfulRequestException
                    ioUtils.downloadFile(zipFileName, cacheDir, responseBody.body)
                }
                // Unpacks from the same name and directory that were passed to downloadFile, into
                // the cache directory itself.
                ioUtils.unzip(cacheDir + "/" + zipFileName, cacheDir)
            } catch (e: Exception) {
                // Every failure, including the status check and the unzip, is recorded with the
                // crash proxy and then rethrown as UnsuccessfulRequestException. The original
                // exception type never leaves this function.
                crashProxy.recordException(e)
                throw UnsuccessfulRequestException
            }
        }

        @JvmStatic
        fun sendReminderOrRetry(worker: FeedbackReminderWorker) = with(worker) {
            // The check uses the current time. retry has WorkManager run the job again later,
            // which repeats the whole of doWork, download included. success reports this run as
            // done after posting one notification.
            if (feedbackReminderLogic.shouldSendReminder(DateTime())) {
                notifier.sendFeedbackReminderNotification(applicationContext)
                Result.success()
            } else {
                Result.retry()
            }
        }
    }
}
