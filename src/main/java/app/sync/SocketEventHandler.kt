package app.sync

import callback.ServiceEventCallback
import com.quaranix.messenger.android.io.model.receive.PreviewStatus
import com.quaranix.messenger.android.io.model.receive.WebSocketChannelLeaveResponse
import com.quaranix.messenger.android.io.model.receive.WebSocketChannelStatusUpdatedResponse
import com.quaranix.messenger.android.io.model.receive.WebSocketChannelUpdatedResponse
import com.quaranix.messenger.android.io.model.receive.WebSocketMessageCreatedResponse
import com.quaranix.messenger.android.io.model.receive.WebSocketNotificationResponse
import com.quaranix.messenger.android.io.model.receive.WebSocketResponse
import com.quaranix.messenger.android.io.network.WebSocketService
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
     * The return value matters only for kinds 3 and the generic branch; every other kind falls
     * through to return Unit.
     */
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0, 1 -> onConnectionState(value as ua.naiksoftware.stomp.dto.LifecycleEvent)
            2 -> service.errorHandler.handle(value as Throwable)
            3 -> {
                val frame = value as ua.naiksoftware.stomp.dto.StompMessage
                val response = service.previewStatusAdapter.fromJson(frame.payload)
                // An unparsable or empty preview payload is reported as still processing rather
                // than failing.
                return response?.content?.status ?: PreviewStatus.PROCESSING
            }
            4 -> {
                timber.log.Timber.d("WebSocket, calling disconnect() and connect()")
                // Disconnect and connect run in order inside one coroutine, so connect never
                // starts before the old connection is torn down.
                service.launch {
                    service.disconnect()
                    service.connect()
                }
            }
            5, 6, 7 -> onStompMessage(value as ua.naiksoftware.stomp.dto.StompMessage)
            else -> {
                val frame = value as ua.naiksoftware.stomp.dto.StompMessage
                // Any parse failure or non-event response maps to WebSocketResponse.Failed, so
                // callers never see an exception from this branch.
                return try {
                    timber.log.Timber.d("Websocket, Received event: ${frame.payload}")
                    when (val response = service.socketResponseAdapter.fromJson(frame.payload)) {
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
                // Kind 0 reacts only to ERROR; every other state is ignored here.
                if (connectionState.a!! == ua.naiksoftware.stomp.dto.LifecycleEvent.Type.ERROR) {
                    // The old connection job is cancelled and cleared before the reconnect timer
                    // starts, so a later connect does not find a stale job.
                    service.connectionJob?.cancel()
                    service.connectionJob = null
                    val error = connectionState.exception
                    // Only when the cause is a ProtocolException is a failure to start the timer
                    // caught and passed to the error handler; otherwise it propagates.
                    if (error.cause is ProtocolException) {
                        try {
                            timber.log.Timber.d("Start reconnecting timer due to error: $error")
                            service.startReconnectTimer()
                        } catch (e: Exception) {
                            service.errorHandler.handle(e)
                        }
                    } else {
                        timber.log.Timber.d("Start reconnecting timer due to error: $error")
                        service.startReconnectTimer()
                    }
                }
            }
            else -> when (connectionState.a!!.ordinal) {
                0 -> {
                    timber.log.Timber.d("Stomp connection opened")

                    // Existing subscriptions are restored before the three per-user topics are
                    // subscribed again on each open.
                    service.webSocketSubscriptionManager.resubscribe()

                    val defaultCallback = l.e_2.j

                    val messagingHandler = SocketEventHandler(service, 5)
                    val messaging = ul.s_2(
                        service.client.e("/user/topic/messaging", null),
                        { messagingHandler(it) },
                        defaultCallback
                    )
                    val messagingSubscriber = bm.c_2(defaultCallback, service.errorHandler::handle)
                    messaging.f(messagingSubscriber)
                    // Each subscriber joins the composite disposable so clearing it ends all topic
                    // streams together.
                    mg.a_2.m0(service.compositeDisposable, messagingSubscriber)

                    val updatedHandler = SocketEventHandler(service, 6)
                    val updated = ul.s_2(
                        service.client.e("/user/topic/updated", null),
                        { updatedHandler(it) },
                        defaultCallback
                    )
                    val updatedSubscriber = bm.c_2(defaultCallback, service.errorHandler::handle)
                    updated.f(updatedSubscriber)
                    mg.a_2.m0(service.compositeDisposable, updatedSubscriber)

                    val notificationHandler = SocketEventHandler(service, 7)
                    val notifications = ul.s_2(
                        service.client.e("/user/topic/notification", null),
                        { notificationHandler(it) },
                        defaultCallback
                    )
                    val notificationSubscriber = bm.c_2(defaultCallback, service.errorHandler::handle)
                    notifications.f(notificationSubscriber)
                    mg.a_2.m0(service.compositeDisposable, notificationSubscriber)
                }
                1 -> {
                    timber.log.Timber.d("Stomp connection closed")
                }
                2 -> {
                    service.errorHandler.handle(connectionState.exception)
                }
            }
        }
    }

    fun onStompMessage(message: ua.naiksoftware.stomp.dto.StompMessage) {
        val defaultCallback = l.e_2.j
        when (kind) {
            5 -> {
                timber.log.Timber.d("WebSocket, messaging, received this: ${message.payload}")
                val payload = message.payload
                // Message-created events with no content are dropped without inserting anything.
                when (val response = service.socketResponseAdapter.fromJson(payload)) {
                    is WebSocketMessageCreatedResponse -> response.content?.let { messageResponse ->
                        service.messageDaoWrapper.insertMessage(messageResponse)
                    }
                    is WebSocketChannelStatusUpdatedResponse -> response.content.let { event ->
                        val exists = service.channelDaoWrapper.channelExists(event.channelId)
                        // The status update is applied only after the channel existence check
                        // resolves, via callback kind 14.
                        val statusCallback = ServiceEventCallback(service, 14, event)
                        val observer = yl.h_2({ statusCallback(it) }, 2, service.errorHandler::handle)
                        exists.f(observer)
                        mg.a_2.m0(service.compositeDisposable, observer)
                    }
                    is WebSocketChannelUpdatedResponse -> response.channelResponse.let { incoming ->
                        val updatedId = service.channelDaoWrapper.getUpdatedId(incoming.id)
                        // The incoming channel is combined with the stored updated id before
                        // callback kind 15 runs.
                        val update = vl.l_2(updatedId, defaultCallback, ChannelUpdateFunction(service, 0, incoming))
                        val updateCallback = ServiceEventCallback(incoming, 15, service)
                        val observer = vl.b_2({ updateCallback(it) }, service.errorHandler::handle)
                        update.b(observer)
                        mg.a_2.m0(service.compositeDisposable, observer)
                    }
                    is WebSocketChannelLeaveResponse -> response.channelId.let { channelId ->
                        val channel = service.channelDaoWrapper.getChannel(channelId)
                        // The channel is loaded first so callback kind 16 receives it together
                        // with the leaving channel id.
                        val leaveCallback = ServiceEventCallback(service, 16, channelId)
                        val observer = sl.i_2({ leaveCallback(it) }, service.errorHandler::handle)
                        channel.a(observer)
                        mg.a_2.m0(service.compositeDisposable, observer)
                    }
                    else -> {
                        // Unrecognised events are logged and otherwise ignored.
                        timber.log.Timber.i("Unknown web socket event: ${message.a}: $payload")
                    }
                }
            }
            6 -> {
                timber.log.Timber.d("WebSocket, user updated/deleted, received this: ${message.payload}")
                // Any user update or delete event triggers a full refetch of the own contact; the
                // payload itself is not parsed.
                service.contactsInteractor.fetchMyContact()
                    .f(yl.h_2(defaultCallback, 2, service.errorHandler::handle))
            }
            else -> {
                // Notifications whose type is not in the repository's known types are discarded;
                // other response types are ignored.
                when (val response = service.socketResponseAdapter.fromJson(message.payload)) {
                    is WebSocketNotificationResponse -> response.content.notification?.let { n ->
                        if (n.typeName in service.notificationRepository.notificationTypes) {
                            // Only notifications of a known type reach storage.
                            service.notificationRepository.insertNotification(n)
                        }
                    }
                }
            }
        }
    }
}
