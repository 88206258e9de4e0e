package com.quaranix.messenger.android.io.network

import app.sync.SocketEventHandler
import android.content.Intent
import android.os.IBinder
import com.quaranix.messenger.android.io.adapter.SocketAdapter
import com.quaranix.messenger.android.io.model.receive.WebSocketPreviewStatusResponse
import com.squareup.moshi.JsonAdapter
import app.attachment.dao.ChannelRepository
import app.attachment.dao.MessageStore
import app.error.ErrorHandler
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import ua.naiksoftware.stomp.pathmatcher.SimplePathMatcher
import app.sync2.NotificationRepository
import okhttp3.OkHttpClient
import app.channel.list.ChannelPrefs
import app.repository.ContactRepository
import app.json.SessionStore
import app.sync.BaseWebSocketService
import app.sync.CapabilityStore
import app.sync.ChatSyncCoordinator
import app.sync.ServiceBinder
import app.sync.SyncCoordinator
import app.sync.SubscriptionRepository
import app.sync.TokenProvider
import app.sync.WebSocketClient
import timber.log.Timber
import ua.naiksoftware.stomp.StompClient
import ua.naiksoftware.stomp.dto.LifecycleEvent
import ua.naiksoftware.stomp.dto.StompHeader

class WebSocketService : BaseWebSocketService(), CoroutineScope {
    @Inject
    lateinit var channelDaoWrapper: ChannelRepository

    @Inject
    lateinit var errorHandler: ErrorHandler

    @Inject
    lateinit var sharedPrefsStorage: SessionStore

    @Inject
    lateinit var contactRepository: ContactRepository

    @Inject
    lateinit var notificationRepository: NotificationRepository

    @Inject
    lateinit var modelSyncer: ChatSyncCoordinator

    @Inject
    lateinit var channelPrefs: ChannelPrefs

    @Inject
    lateinit var mainThreadScheduler: Scheduler

    @Inject
    lateinit var syncCoordinator: SyncCoordinator

    @Inject
    lateinit var dispatcher: CoroutineContext

    val compositeDisposable = CompositeDisposable()

    private var supervisorJob = SupervisorJob()

    var connectionJob: Job? = null

    override val coroutineContext: CoroutineContext
        get() = dispatcher + supervisorJob

    @Inject
    lateinit var okhttpClient: OkHttpClient

    @Inject
    lateinit var webSocketUrlCreator: TokenProvider

    @Inject
    lateinit var subscriptionRepository: SubscriptionRepository

    @Inject
    lateinit var socketAdapter: SocketAdapter

    @Inject
    lateinit var messageStore: MessageStore

    /** The message store under the name the socket's event handlers use. */
    val messageDaoWrapper: MessageStore
        get() = messageStore

    @Inject
    lateinit var eventAdapter: JsonAdapter<WebSocketPreviewStatusResponse>

    @Inject
    lateinit var capabilityStore: CapabilityStore

    @Inject
    lateinit var settingsManager: SyncCoordinator

    lateinit var client: StompClient

    private var binder: ServiceBinder? = null

    val isConnected: Boolean
        get() = client.isConnected

    /**
     * Connect the websocket and subscription to the websocket messages
     */
    fun connect() {
        // Returns early when already connected, so repeated binds or reconnect timers do not open
        // a second connection or add a duplicate lifecycle subscription.
        if (isConnected) return

        // Cancel a pending connection job before we reconnect
        connectionJob?.cancel()
        connectionJob = null

        // The sync runs in this service's scope, so cancelling the supervisor job in onUnbind also
        // stops it.
        connectionJob = launch {
            modelSyncer.requestSync()
        }

        // Drops the lifecycle subscription and reconnect timer of an earlier attempt, so each
        // failed attempt schedules one reconnect instead of one per earlier attempt.
        compositeDisposable.clear()

        /**
         * Follow the lifecycle of the socket connection
         */
        compositeDisposable += client.lifecycle()
            .observeOn(mainThreadScheduler)
            .doOnNext { Timber.d("WebSocket lifecycle event: ${it.type}") }
            .subscribe(
                {
                    // An opened connection subscribes the user's topics (messaging, updates,
                    // notifications).
                    SocketEventHandler(this, 1)(it)
                    // Only ERROR events schedule a reconnect; other lifecycle events are just
                    // logged.
                    if (it.type == LifecycleEvent.Type.ERROR) {
                        startReconnectTimer(this)
                    }
                },
                {
                    Timber.w(it)
                    startReconnectTimer(this)
                }
            )

        Timber.d("WebSocket, client.connect()")

        /**
         * Start connecting the socket
         */
        client.withClientHeartbeat(5000)

        // The CSRF token is added to the STOMP connect frame only in the web API context;
        // otherwise only the protocol version is sent.
        val headers = if (sharedPrefsStorage.isWebApiContext) {
            listOf(
                StompHeader("accept-version", "1.1"),
                StompHeader("X-CSRF-TOKEN", sharedPrefsStorage.csrfToken)
            )
        } else {
            listOf(
                StompHeader("accept-version", "1.1")
            )
        }

        client.connect(headers)
    }

    /**
     * Cancels the sync job before disconnecting, and resets the syncer only when a connection was
     * open.
     */
    fun disconnect2() {
        // Cancel a pending connection job
        connectionJob?.cancel()
        connectionJob = null

        if (isConnected) {
            modelSyncer.reset()
            Timber.d("WebSocket, calling .disconnect()")
            client.disconnect()
        }

        // Clears every lifecycle and reconnect-timer subscription, so a pending reconnect does not
        // fire after unbinding.
        compositeDisposable.clear()
    }

    companion object {
        /** Read by callers to make sure this class is initialised. */
        @JvmField
        val `$r8$clinit`: Int = 0

        /**
         * Waits 5 seconds, then calls connect(), which does nothing if the client has reconnected
         * in the meantime. Timer errors go to the error handler.
         */
        internal fun startReconnectTimer(service: WebSocketService) {
            service.connectionJob?.cancel()
            service.connectionJob = null

            // The timer is held in the same disposable set, so disconnect2() cancels it.
            service.compositeDisposable += Single.timer(5, TimeUnit.SECONDS)
                .subscribe(
                    {
                        service.connect()
                    },
                    { service.errorHandler.handle(it) }
                )
        }
    }

    /**
     * The client is created once per service instance, and its URL and CSRF header are read here,
     * so they stay fixed until the service is recreated.
     */
    override fun onCreate() {
        super.onCreate()

        val webSocketUrlEndPoint: String = webSocketUrlCreator.create()

        // The CSRF token is also sent as a header
        val headers = mapOf("X-CSRF-TOKEN" to sharedPrefsStorage.csrfToken)

        val webSocket = WebSocketClient(webSocketUrlEndPoint, headers, okhttpClient)

        client = StompClient(webSocket)

        client.setPathMatcher(SimplePathMatcher())
    }

    /**
     * The new supervisor job is in place before connect(), so the sync it launches after a
     * previous onUnbind cancelled the old job runs.
     */
    override fun onBind(intent: Intent?): IBinder {
        // Make sure we're having a new job as it will have been cancelled in onUnbind()
        supervisorJob = SupervisorJob()
        connect()

        return ServiceBinder(this).also { binder = it }
    }

    override fun onUnbind(intent: Intent?): Boolean {
        disconnect2()

        // Cancels every coroutine started in this scope. A cancelled job stays cancelled, which is
        // why onBind creates a new one.
        supervisorJob.cancel()

        // Clears the binder's service reference so clients holding the binder no longer reach this
        // service.
        binder?.service = null

        return super.onUnbind(intent)
    }
}
