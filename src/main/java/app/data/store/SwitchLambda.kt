/*
 * Runs the body picked by kind on one argument: 20 enqueues or cancels unique periodic analytics
 * work through WorkManager, 28 sets a ProgressBar's progress from a Float, and other kinds throw.
 * captured and arg must have the types each body casts to, or the call throws ClassCastException.
 */
package app.data.store

import android.widget.ProgressBar

import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkRequest
import com.quaranix.messenger.android.CoyoApplication
import com.quaranix.messenger.android.io.network.AnalyticsTrackingWorker
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Lambda

// Several one-argument lambdas merged into one class; [kind] selects the body that runs.
class SwitchLambda(
    val captured: Any?,
    val kind: Int,
) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * Kind 20 schedules the analytics time tracking when the argument is true and cancels it
     * otherwise; it returns Unit.
     */
    override fun invoke(arg: Any?): Any? {
        return when (kind) {
            20 -> {
                val enabled = arg as Boolean
                val application = captured as CoyoApplication
                if (enabled) {
                    val workManagerDelegate = application.workManagerDelegate
                    val networkType = NetworkType.CONNECTED
                    // The constraints require a connected network and storage that is not low, and
                    // the -1 values leave the content trigger delays unset.
                    val constraints = Constraints(networkType, false, false, false, true, -1L, -1L, LinkedHashSet<Constraints.ContentUriTrigger>().toSet())
                    // This asks for a one-minute interval with one-minute flex, but WorkManager
                    // raises periods below its 15-minute minimum to that minimum.
                    val request = PeriodicWorkRequest.Builder(AnalyticsTrackingWorker::class.java, 1L, TimeUnit.MINUTES, 1L, TimeUnit.MINUTES)
                        .setConstraints(constraints)
                        .addTag("TimeTrackingWorker")
                        .setBackoffCriteria(BackoffPolicy.LINEAR, WorkRequest.MIN_BACKOFF_MILLIS, TimeUnit.MILLISECONDS)
                        .build()
                    // KEEP leaves an already enqueued TimeTrackingWorker in place, so repeated
                    // true calls do not restart its schedule.
                    WorkManager.getInstance(workManagerDelegate.context).enqueueUniquePeriodicWork("TimeTrackingWorker", ExistingPeriodicWorkPolicy.KEEP, request)
                } else {
                    application.workManagerDelegate
                    val applicationContext = application.applicationContext
                    val workManager = WorkManager.getInstance(applicationContext)
                    // Cancelling uses the same unique name as enqueueing, so the two strings must
                    // stay equal.
                    workManager.cancelUniqueWork("TimeTrackingWorker")
                }
                Unit
            }
            28 -> {
                // The Float is truncated toward zero, so 42.9 becomes progress 42.
                val progress = arg as Float
                (captured as ProgressBar).progress = progress.toInt()
                Unit
            }
            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}
