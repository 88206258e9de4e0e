/*
 * Routes web socket service callbacks by an integer selector fixed at construction, so one class
 * serves connection, error, preview, reconnect and topic-message callbacks. When a kind-1 instance
 * sees the connection open, it resubscribes and then subscribes three topics, each through a new
 * instance of kind 5, 6 or 7, adding every subscription to the service's composite disposable.
 * Topic frames are decoded by the service's socket adapter and written to message, channel,
 * contact or notification stores. A kind-0 instance only reacts to errors by starting the
 * reconnect timer, and kind 4 disconnects and then reconnects inside a coroutine.
 */
package app.sync

import app.home.news.SwitchLambda as ServiceEventCallback
import com.quaranix.messenger.android.io.model.receive.PreviewStatus
import com.quaranix.messenger.android.io.model.receive.WebSocketChannelLeaveResponse
import com.quaranix.messenger.android.io.model.receive.WebSocketChannelStatusUpdatedResponse
import com.quaranix.messenger.android.io.model.receive.WebSocketChannelUpdatedResponse
import com.quaranix.messenger.android.io.model.receive.WebSocketMessageCreatedResponse
import com.quaranix.messenger.android.io.model.receive.WebSocketNotificationResponse
import com.quaranix.messenger.android.io.model.receive.WebSocketResponse
import com.quaranix.messenger.android.io.network.WebSocketService
import io.reactivex.internal.functions.Functions
import app.event.WebSocketEvent
import java.net.ProtocolException
import kotlinx.coroutines.launch

/**
 * Callback shared by the web socket service; [kind] selects the callback this instance serves:
 * 0 and 1 connection lifecycle, 2 errors, 3 preview status, 4 reconnect timer,
 * 5 to 7 the messaging, updated and notification topics, anything else generic events.
 */
class SocketEventHandler(
    val service: WebSocketService,
    val kind: Int,
) : (Any?) -> Any? {

    /**
     * Only kind 3 and the fallback kinds produce a value; every other kind does its side effect
     * and falls through to Unit.
     */
    override fun invoke(value: Any?): Any? {
        when (kind) {
            // Kinds 0 and 1 share this dispatch but diverge inside onConnectionState, which reads
            // kind again.
            0, 1 -> onConnectionState(value as ua.naiksoftware.stomp.dto.LifecycleEvent)
            2 -> service.errorHandler.handle(value as Throwable)
            3 -> {
                val frame = value as ua.naiksoftware.stomp.dto.StompMessage
                val response = service.eventAdapter.fromJson(frame.payload)
                // A null response, content or status each fall back to PROCESSING.
                return response?.content?.status ?: PreviewStatus.PROCESSING
            }
            4 -> {
                timber.log.Timber.d("WebSocket, calling disconnect() and connect()")
                // Disconnect and connect run one after the other in a single coroutine launched on
                // the service, so this callback returns at once.
                service.launch {
                    service.disconnect2()
                    service.connect()
                }
            }
            5, 6, 7 -> onStompMessage(value as ua.naiksoftware.stomp.dto.StompMessage)
            else -> {
                val frame = value as ua.naiksoftware.stomp.dto.StompMessage
                // Both a decoded value that is not a WebSocketEvent and an exception thrown while
                // decoding become WebSocketResponse.Failed.
                return try {
                    timber.log.Timber.d("Websocket, Received event: ${frame.payload}")
                    when (val response = service.socketAdapter.fromJson(frame.payload)) {
                        is WebSocketEvent -> response
                        else -> WebSocketResponse.Failed
                    }
                } catch (e: Exception) {
                    timber.log.Timber.d("Websocket, Messaging failed due to error: $e")
                    WebSocketResponse.Failed
                }
            }
        }
        return Unit
    }

    fun onConnectionState(connectionState: ua.naiksoftware.stomp.dto.LifecycleEvent) {
        when (kind) {
            0 -> {
                // For kind 0 only ERROR events matter; the pending connection job is cancelled and
                // cleared before the timer starts.
                if (connectionState.type == ua.naiksoftware.stomp.dto.LifecycleEvent.Type.ERROR) {
                    service.connectionJob?.cancel()
                    service.connectionJob = null
                    val error = connectionState.exception
                    // Both branches start the same timer; only when the cause is a
                    // ProtocolException is a failure to start it caught and passed to the error
                    // handler.
                    if (error.cause is ProtocolException) {
                        try {
                            timber.log.Timber.d("Start reconnecting timer due to error: $error")
                            WebSocketService.startReconnectTimer(service)
                        } catch (e: Exception) {
                            service.errorHandler.handle(e)
                        }
                    } else {
                        timber.log.Timber.d("Start reconnecting timer due to error: $error")
                        WebSocketService.startReconnectTimer(service)
                    }
                }
            }
            else -> when (connectionState.type.ordinal) {
                0 -> {
                    timber.log.Timber.d("Stomp connection opened")

                    // Resubscribing runs before the three topic subscriptions below are made.
                    service.subscriptionRepository.resubscribe()

                    // Items are handled in doOnNext, so the subscriber discards them and only
                    // routes errors to the error handler.
                    val defaultCallback = Functions.emptyConsumer<Any?>()

                    // Each topic gets its own handler whose kind picks the branch in
                    // onStompMessage.
                    val messagingHandler = SocketEventHandler(service, 5)
                    val messaging = service.client.topic("/user/topic/messaging")
                        .doOnNext { messagingHandler(it) }
                    val messagingSubscriber = messaging.subscribe(defaultCallback, { service.errorHandler.handle(it) })
                    service.compositeDisposable.add(messagingSubscriber)

                    val updatedHandler = SocketEventHandler(service, 6)
                    val updated = service.client.topic("/user/topic/updated")
                        .doOnNext { updatedHandler(it) }
                    val updatedSubscriber = updated.subscribe(defaultCallback, { service.errorHandler.handle(it) })
                    service.compositeDisposable.add(updatedSubscriber)

                    val notificationHandler = SocketEventHandler(service, 7)
                    val notifications = service.client.topic("/user/topic/notification")
                        .doOnNext { notificationHandler(it) }
                    val notificationSubscriber = notifications.subscribe(defaultCallback, { service.errorHandler.handle(it) })
                    service.compositeDisposable.add(notificationSubscriber)
                }
                1 -> {
                    timber.log.Timber.d("Stomp connection closed")
                }
                2 -> {
                    // Error events are handed to the error handler without scheduling a reconnect
                    // on this path.
                    service.errorHandler.handle(connectionState.exception)
                }
            }
        }
    }

    fun onStompMessage(message: ua.naiksoftware.stomp.dto.StompMessage) {
        val defaultCallback = Functions.emptyConsumer<Any?>()
        when (kind) {
            5 -> {
                timber.log.Timber.d("WebSocket, messaging, received this: ${message.payload}")
                val payload = message.payload
                // A created message is inserted only when its content is non-null.
                when (val response = service.socketAdapter.fromJson(payload)) {
                    is WebSocketMessageCreatedResponse -> response.content?.let { messageResponse ->
                        service.messageDaoWrapper.insertMessage(messageResponse)
                    }
                    is WebSocketChannelStatusUpdatedResponse -> response.content.let { event ->
                        val exists = service.channelDaoWrapper.channelExists(event.channelId)
                        // The channel-existence result is passed to a callback built from the
                        // service, selector 14 and the event.
                        val statusCallback = ServiceEventCallback(service, 14, event)
                        val observer = exists.subscribe({ statusCallback(it) }, { service.errorHandler.handle(it) })
                        service.compositeDisposable.add(observer)
                    }
                    is WebSocketChannelUpdatedResponse -> response.channelResponse.let { incoming ->
                        val updatedId = service.channelDaoWrapper.getUpdatedId(incoming.id)
                        val update = updatedId
                        // This callback takes the incoming channel first and the service third,
                        // the reverse of the other two callbacks.
                        val updateCallback = ServiceEventCallback(incoming, 15, service)
                        val observer = update.subscribe({ updateCallback(it) }, { service.errorHandler.handle(it) })
                        service.compositeDisposable.add(observer)
                    }
                    is WebSocketChannelLeaveResponse -> response.channelId.let { channelId ->
                        val channel = service.channelDaoWrapper.getChannel(channelId)
                        val leaveCallback = ServiceEventCallback(service, 16, channelId)
                        val observer = channel.subscribe({ leaveCallback(it) }, { service.errorHandler.handle(it) })
                        // Wrapping dispose in an action lets clearing the composite dispose this
                        // observer too.
                        service.compositeDisposable.add(io.reactivex.disposables.Disposables.fromAction(observer::dispose))
                    }
                    else -> {
                        // Unrecognised events are logged with their command and payload rather
                        // than raising an error.
                        timber.log.Timber.i("Unknown web socket event: ${message.stompCommand}: $payload")
                    }
                }
            }
            6 -> {
                timber.log.Timber.d("WebSocket, user updated/deleted, received this: ${message.payload}")
                // The payload is only logged; any frame on this topic triggers a refetch of the
                // user's own contact.
                service.contactRepository.fetchMyContact()
                    .subscribe(io.reactivex.rxjava3.internal.functions.Functions.emptyConsumer(), { service.errorHandler.handle(it) })
            }
            else -> {
                // Kind 7 and any other kind that reaches here take this path; decoded responses
                // that are not notifications are dropped.
                when (val response = service.socketAdapter.fromJson(message.payload)) {
                    is WebSocketNotificationResponse -> response.content.notification?.let { n ->
                        if (n.typeName in service.notificationRepository.notificationTypes) {
                            // A notification is stored only when its type name is among the
                            // repository's known types.
                            service.notificationRepository.insertNotification(n)
                        }
                    }
                }
            }
        }
    }
}
