package com.quaranix.messenger.android

import com.quaranix.messenger.android.io.network.SessionCheckWorker
import com.quaranix.messenger.android.io.workmanager.StorageCleanupWorker
import app.di2.BaseCoyoApplication
import javax.inject.Inject
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit
import kotlin.random.Random
import kotlin.random.nextLong
import app.core2.SessionLifecycleTracker
import app.glide.options.TreeWrapper
import app.logging.Logging
import app.channel.ui.ChannelReadPipeline
import app.channel.ui.MessageSyncScope
import app.channel.ui.UnsentMessagesFlow
import androidx.work.BackoffPolicy
import androidx.work.Configuration
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkRequest
import com.quaranix.messenger.android.feature.feedbackreminder.FeedbackReminderWorker
import app.data.store.SwitchLambda
import androidx.hilt.work.HiltWorkerFactory
import app.json.SessionStore
import app.sync.CapabilityStore
import app.sync.ContactSyncCoroutine
import app.sync.ContextHolder
import app.sync.SafeSyncCoroutine
import app.sync.SyncCoordinator
import app.sync.SyncLaunchJob
import app.sync.SyncScope
import timber.log.Timber
import app.di2.ThrowableConsumer

class CoyoApplication : BaseCoyoApplication(), Configuration.Provider {
    @Inject
    lateinit var logging: Logging

    @Inject
    lateinit var messageSender: MessageSyncScope

    @Inject
    lateinit var channelReadSender: ChannelReadPipeline

    @Inject
    lateinit var settingsManager: SyncCoordinator

    @Inject
    lateinit var permissionManager: SyncScope

    @Inject
    lateinit var previewManager: CapabilityStore

    @Inject
    lateinit var appStartup: HiltWorkerFactory

    @Inject
    lateinit var workManagerDelegate: ContextHolder

    @Inject
    lateinit var coyoActivityLifeCycle: SessionLifecycleTracker

    @Inject
    lateinit var sharedPrefsStorage: SessionStore

    init {
        instance = this
    }

    // work configuration with minimum logging level 4 (INFO); workers are built by the injected
    // worker factory
    override val workManagerConfiguration: Configuration
        get() {
            val configurationBuilder = Configuration.Builder()
            configurationBuilder.setWorkerFactory(appStartup)
            configurationBuilder.setMinimumLoggingLevel(4)
            return configurationBuilder.build()
        }

    override fun onCreate() {
        super.onCreate()

        registerActivityLifecycleCallbacks(coyoActivityLifeCycle)
        Timber.plant((logging as TreeWrapper).tree)

        // Rx errors that reach no subscriber are logged instead of crashing the app.
        io.reactivex.plugins.RxJavaPlugins.setErrorHandler { Timber.e(it) }
        io.reactivex.rxjava3.plugins.RxJavaPlugins.setErrorHandler(ThrowableConsumer.LOGGING_CONSUMER)

        messageSender.launch {
            UnsentMessagesFlow(messageSender).run()
        }
        // Locking channelReadSender makes sure no other holder of the lock is active while the
        // stream is read.
        val channelReads = synchronized(channelReadSender) {
            channelReadSender.channelReadEvents
        }
        channelReads.subscribe({}, {})

        // Capabilities are fetched only when enabled; reading job right afterwards relies on
        // fetchCapabilities having set it, since it throws otherwise.
        if (previewManager.capabilities.isEnabled()) {
            previewManager.fetchCapabilities()
            // throws while the job is still uninitialized
            previewManager.job
        }

        // startSync runs before the sync coroutine is launched in the manager's own coroutine
        // context.
        settingsManager.startSync()
        settingsManager.launch(settingsManager.coroutineContext) {
            SyncLaunchJob(settingsManager).run()
        }
        permissionManager.launch {
            ContactSyncCoroutine(permissionManager).run()
        }
        // The same result value is handed to SafeSyncCoroutine below.
        val result = SwitchLambda(this, 20)
        permissionManager.launch {
            SafeSyncCoroutine(permissionManager) { result(permissionManager.sharedPrefsStorage.isAnalyticsLicenseAvailable()) }.run()
        }

        val modelSyncWorkManager = WorkManager.getInstance(applicationContext)
        modelSyncWorkManager.cancelUniqueWork("ModelSyncer")

        val storageCleanupRequest = PeriodicWorkRequest.Builder(StorageCleanupWorker::class.java, 4L, TimeUnit.HOURS, 4L, TimeUnit.HOURS)
            .setConstraints(Constraints(NetworkType.NOT_REQUIRED, false, true, true, false, -1L, -1L, emptySet()))
            .addTag("StorageCleanupWorker")
            .build()
        // Periodic work is enqueued by unique name, so calling this on every start reuses the one
        // "StorageCleanupWorker" entry rather than adding duplicates.
        WorkManager.getInstance(workManagerDelegate.context).enqueueUniquePeriodicWork("StorageCleanupWorker", ExistingPeriodicWorkPolicy.KEEP, storageCleanupRequest)

        // Unlike the cleanup request, this one needs a connected network.
        val sessionCheckRequest = PeriodicWorkRequest.Builder(SessionCheckWorker::class.java, 8L, TimeUnit.HOURS, 23L, TimeUnit.HOURS)
            .setConstraints(Constraints(NetworkType.CONNECTED, false, false, false, true, -1L, -1L, emptySet()))
            .addTag("SessionCheckWorker")
            .setBackoffCriteria(BackoffPolicy.LINEAR, WorkRequest.MIN_BACKOFF_MILLIS, TimeUnit.MILLISECONDS)
            .build()
        WorkManager.getInstance(workManagerDelegate.context).enqueueUniquePeriodicWork("SessionCheckWorker", ExistingPeriodicWorkPolicy.KEEP, sessionCheckRequest)

        // Only this domain schedules the reminder; every other domain goes to the else branch
        // instead.
        if (sharedPrefsStorage.getDomain() == "home.tenant.example") {
            val feedbackWorkManager = WorkManager.getInstance(this)
            // repeats at WorkManager's shortest period, 15 minutes
            val feedbackRequestBuilder = PeriodicWorkRequest.Builder(FeedbackReminderWorker::class.java, PeriodicWorkRequest.MIN_PERIODIC_INTERVAL_MILLIS / 60000L, TimeUnit.MINUTES)
                .setConstraints(Constraints(NetworkType.NOT_REQUIRED, false, false, true, false, -1L, -1L, emptySet()))
                .addTag("FeedbackReminderWorker")
            // first reminder after a random delay of 30 to 1800 seconds
            val delaySeconds = Random.nextLong(30L..1800L)
            // The 30 to 1800 second range gives between 30000 and 1800000 milliseconds of initial
            // delay.
            // The delay is later added to the current time; setInitialDelay rejects a delay that
            // leaves no room below Long.MAX_VALUE.
            feedbackRequestBuilder.setInitialDelay(delaySeconds, TimeUnit.SECONDS)
            feedbackWorkManager.enqueueUniquePeriodicWork("FeedbackReminderWorker", ExistingPeriodicWorkPolicy.KEEP, feedbackRequestBuilder.build())
        } else {
            val feedbackWorkManager = WorkManager.getInstance(this)
            // On other domains the "FeedbackReminderWorker" work is cancelled, so a reminder from
            // an earlier session does not keep firing.
            feedbackWorkManager.cancelUniqueWork("FeedbackReminderWorker")
        }
    }

    companion object {
        /**
         * Set in the constructor's init block, so it holds a value from the point the application
         * object is created.
         */
        lateinit var instance: CoyoApplication

        init {
            io.reactivex.plugins.RxJavaPlugins.setErrorHandler { Timber.e(it) }
        }
    }

}
