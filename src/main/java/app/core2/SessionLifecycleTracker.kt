/*
 * Reacts to activity lifecycle callbacks on top of ForegroundTracker. When the app leaves the
 * foreground, it unbinds the WebSocket service after a three-second delay. Returning within that
 * time cancels the unbind. On each resume it records the visible channel, binds the service while
 * logged in, and sets up the upload worker and watcher once. When the analytics licence is
 * available, start and stop callbacks open and close an analytics session. A stop caused by a
 * configuration change does not end the session, and the start that follows does not begin a new
 * one.
 */
package app.core2

import android.app.Activity
import android.content.Context
import android.content.Intent
import app.channel.ui.ChannelScreen as BaseChannelActivity
import app.chat.Channel2
import com.quaranix.messenger.android.io.network.WebSocketService
import io.reactivex.Completable
import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.actor
import kotlinx.coroutines.launch
import app.json.SessionStore
import app.sync.ChatSyncCoordinator
import app.sync.UploadManager
import timber.log.Timber
import app.sync2.TimeTrackingRepository
import app.di2.WebSocketServiceConnection
import java.util.concurrent.TimeUnit

class SessionLifecycleTracker(
    val serviceStarter: WebSocketServiceConnection,
    val scheduler: Scheduler,
    val activeChannel: SettingsSnapshot,
    val modelSyncer: ChatSyncCoordinator,
    val fileUploader: UploadManager,
    val sharedPrefsStorage: SessionStore,
    val timeTrackingRepository: TimeTrackingRepository,
    val uniqueable: Uniqizer
) : ForegroundTracker() {

    var changingConfigurations = false
    var sessionTimer: Disposable = Disposables.disposed()

    override fun onActivityPaused(activity: Activity) {
        super.onActivityPaused(activity)
        if (activity is BaseChannelActivity) {
            // While a channel screen is paused, no channel counts as active. The next resumed
            // channel screen sets its own id again.
            activeChannel.apiUrl = Channel2.EMPTY.id
        }

        if (!isInForeground()) {
            // The delay lets another activity resume and dispose this timer before the service is
            // unbound. Errors are logged at warning level.
            sessionTimer = Completable.timer(3, TimeUnit.SECONDS, scheduler).subscribe({
                serviceStarter.apply {
                    // The guard stops the same connection being unbound twice, which Android
                    // rejects.
                    if (!isBound) return@apply

                    context.unbindService(this)
                    isBound = false
                }
            }, Timber::w)
        }
    }

    override fun onActivityResumed(activity: Activity) {
        super.onActivityResumed(activity)
        // Sync runs when the timer already reports disposed, which is true at start and after a
        // cancelled unbind. Resuming while an unbind is still pending skips sync, because that
        // timer is only disposed at the step below.
        if (sessionTimer.isDisposed && sharedPrefsStorage.isLoggedIn()) {
            modelSyncer.requestSync()
            modelSyncer.launch { modelSyncer.syncModels() }
        }

        if (activity is BaseChannelActivity) {
            activeChannel.apiUrl = activity.channelId
        }

        if (isInForeground() && !sessionTimer.isDisposed) {
            sessionTimer.dispose()
        }

        serviceStarter.apply {
            if (!sharedPrefsStorage.isLoggedIn()) return@apply

            val intent = Intent(context, WebSocketService::class.java)
            // Binding happens on every resume while logged in, and isBound stores whether the bind
            // succeeded.
            isBound = context.bindService(intent, this, Context.BIND_AUTO_CREATE)
        }

        if (fileUploader.progressChannel == null) {
            // The actor is created once and then reused. Its unlimited buffer means senders never
            // wait, and it processes upload messages one at a time in the order they arrive.
            fileUploader.progressChannel = fileUploader.actor(capacity = Channel.UNLIMITED) {
                for (message in channel) {
                    fileUploader.processUpload(message)
                }
            }
        }

        // Watches the file uploads that are not uploaded yet
        if (fileUploader.currentTask == null) {
            // The subscription is created only once. Errors go to errorHandler in doOnError, and
            // the empty subscribe callbacks just keep the stream from throwing.
            fileUploader.currentTask = fileUploader.attachmentDaoWrapper.fileUploadDao.getUploadsInProgress()
                .subscribeOn(fileUploader.dbScheduler)
                .doOnNext(fileUploader::resumeUploads)
                .doOnError(fileUploader.errorHandler::handleError)
                .subscribe({ }, { })
        }
    }

    override fun onActivityStarted(activity: Activity) {
        super.onActivityStarted(activity)

        if (!sharedPrefsStorage.isAnalyticsLicenseAvailable()) return

        // A difference of one means this is the only started activity, so a new session begins. It
        // does not begin if the previous stop was a configuration change.
        if (startedCount.get() - stoppedCount.get() == 1 && !changingConfigurations) {
            sharedPrefsStorage.analyticsSessionId = uniqueable.generateUuid()

            // The time is taken before the launch, so it records the start event rather than when
            // the coroutine runs.
            val currentTime = System.currentTimeMillis()
            timeTrackingRepository.launch {
                timeTrackingRepository.trackSessionStart(currentTime)
            }
        }
    }

    override fun onActivityStopped(activity: Activity) {
        super.onActivityStopped(activity)

        if (!sharedPrefsStorage.isAnalyticsLicenseAvailable()) return

        // A stop for a configuration change ends no session; the flag is kept for the next start.
        val isLastStoppedActivity = startedCount.get() - stoppedCount.get() == 0 && !activity.isChangingConfigurations
        // This is updated on every stop, so the next onActivityStarted knows whether it follows a
        // configuration change.
        changingConfigurations = activity.isChangingConfigurations

        if (isLastStoppedActivity) {
            // The session id is cleared to an empty string when the last activity stops.
            sharedPrefsStorage.analyticsSessionId = ""

            val currentTime = System.currentTimeMillis()
            timeTrackingRepository.launch {
                timeTrackingRepository.trackSessionEnd(currentTime)
            }
        }
    }
}
