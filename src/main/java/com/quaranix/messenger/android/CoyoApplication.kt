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
import log.TimberLogging
import logging.Logging
import messaging.ChannelReadSender
import messaging.MessageSender
import app.channel.ui.UnsentMessagesFlow
import n6.d_2
import n6.e0_2
import n6.g_2
import n6.w_2
import o6.d0_2
import app.data.store.j0_2
import startup.AppStartup
import app.json.SessionStore
import app.sync.CapabilityStore
import app.sync.ContactSyncCoroutine
import app.sync.ContextHolder
import app.sync.SafeSyncCoroutine
import sync.SettingsManager
import app.sync.SyncLaunchJob
import app.sync.SyncScope
import timber.log.Timber
import ul.c0_2

class CoyoApplication : BaseCoyoApplication(), d_2 {
    @Inject
    lateinit var logging: Logging

    @Inject
    lateinit var messageSender: MessageSender

    @Inject
    lateinit var channelReadSender: ChannelReadSender

    @Inject
    lateinit var settingsManager: SettingsManager

    @Inject
    lateinit var permissionManager: SyncScope

    @Inject
    lateinit var previewManager: CapabilityStore

    @Inject
    lateinit var appStartup: AppStartup

    @Inject
    lateinit var workManagerDelegate: ContextHolder

    @Inject
    lateinit var coyoActivityLifeCycle: SessionLifecycleTracker

    @Inject
    lateinit var sharedPrefsStorage: SessionStore

    init {
        instance = this
    }

    override fun onCreate() {
        super.onCreate()
        // work configuration with minimum logging level 4 (INFO)
        val configurationBuilder = n6.c_2()
        configurationBuilder.b = 4
        n6.e_2(configurationBuilder)

        registerActivityLifecycleCallbacks(coyoActivityLifeCycle)
        Timber.plant((logging as TimberLogging).tree)

        mg.a_2.m = r8.a_2(0, s5.a_2.Y)
        w6.f_2.d = r8.b_2.b

        messageSender.launch {
            UnsentMessagesFlow(messageSender)
        }
        // Locking channelReadSender makes sure no other holder of the lock is active while the
        // stream is wrapped.
        val channelReads = synchronized(channelReadSender) {
            c0_2(channelReadSender.stream, 0)
        }
        channelReads.f(bm.c_2(l.e_2.j, l.e_2.j))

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
            SyncLaunchJob(settingsManager)
        }
        permissionManager.launch {
            ContactSyncCoroutine(permissionManager)
        }
        // The same result value is handed to SafeSyncCoroutine below.
        val result = j0_2(this, 20)
        permissionManager.launch {
            SafeSyncCoroutine(permissionManager, result)
        }

        val modelSyncWorkManager = d0_2.g0(applicationContext)
        modelSyncWorkManager.r.a(x6.b_2(modelSyncWorkManager, "ModelSyncer", 1))

        val storageCleanupRequest = e0_2(StorageCleanupWorker::class.java, 4L, TimeUnit.HOURS, 4L, TimeUnit.HOURS)
            .f(g_2(w_2.NOT_REQUIRED, false, true, true, false, -1L, -1L, emptySet()))
            .a("StorageCleanupWorker")
            .b()
        // Periodic work is enqueued by unique name, so calling this on every start reuses the one
        // "StorageCleanupWorker" entry rather than adding duplicates.
        d0_2.g0(workManagerDelegate.context).e0("StorageCleanupWorker", storageCleanupRequest)

        // Unlike the cleanup request, this one needs a connected network.
        val sessionCheckRequest = e0_2(SessionCheckWorker::class.java, 8L, TimeUnit.HOURS, 23L, TimeUnit.HOURS)
            .f(g_2(w_2.CONNECTED, false, false, false, true, -1L, -1L, emptySet()))
            .a("SessionCheckWorker")
            .e(TimeUnit.MILLISECONDS)
            .b()
        d0_2.g0(workManagerDelegate.context).e0("SessionCheckWorker", sessionCheckRequest)

        // Only this domain schedules the reminder; every other domain goes to the else branch
        // instead.
        if (sharedPrefsStorage.getDomain() == "home.tenant.example") {
            val feedbackWorkManager = d0_2.g0(this)
            val feedbackRequestBuilder = e0_2(TimeUnit.MINUTES)
                .f(g_2(w_2.NOT_REQUIRED, false, false, true, false, -1L, -1L, emptySet()))
                .a("FeedbackReminderWorker")
            // first reminder after a random delay of 30 to 1800 seconds
            val delaySeconds = Random.nextLong(30L..1800L)
            // The 30 to 1800 second range gives between 30000 and 1800000 milliseconds of initial
            // delay.
            feedbackRequestBuilder.c.g = TimeUnit.SECONDS.toMillis(delaySeconds)
            // The delay is later added to the current time, so it must leave room below
            // Long.MAX_VALUE or the sum overflows.
            require(Long.MAX_VALUE - System.currentTimeMillis() > feedbackRequestBuilder.c.g) {
                "The given initial delay is too large and will cause an overflow!"
            }
            feedbackWorkManager.e0("FeedbackReminderWorker", feedbackRequestBuilder.b())
        } else {
            val feedbackWorkManager = d0_2.g0(this)
            // On other domains the "FeedbackReminderWorker" work is passed to a job on the r
            // member, so a reminder from an earlier session does not keep firing.
            feedbackWorkManager.r.a(x6.b_2(feedbackWorkManager, "FeedbackReminderWorker", 1))
        }
    }

    companion object {
        /**
         * Set in the constructor's init block, so it holds a value from the point the application
         * object is created.
         */
        lateinit var instance: CoyoApplication

        init {
            mg.a_2.m = com.bumptech.glide.c_2.b
        }
    }

}
