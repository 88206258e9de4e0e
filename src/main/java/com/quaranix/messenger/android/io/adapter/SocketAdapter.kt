/*
 * Turns one raw WebSocket text frame into a typed response object by reading the same string
 * several times. The base adapter reads the frame first to get its route, and the route picks the
 * target adapter. For the messaging, comment and timeline-item routes, a second base read takes
 * the frame's event field, and the event picks the adapter instead. The chosen adapter then parses
 * the whole original string again, so each typed adapter sees the full frame. The adapters are
 * immutable constructor fields, and no other state is kept between calls.
 */
package com.quaranix.messenger.android.io.adapter

import androidx.annotation.Keep
import com.quaranix.messenger.android.io.model.receive.WebSocketBaseResponse
import com.quaranix.messenger.android.io.model.receive.WebSocketChannelLeaveResponse
import com.quaranix.messenger.android.io.model.receive.WebSocketChannelStatusUpdatedResponse
import com.quaranix.messenger.android.io.model.receive.WebSocketChannelUpdatedResponse
import com.quaranix.messenger.android.io.model.receive.WebSocketMessageCreatedResponse
import com.quaranix.messenger.android.io.model.receive.WebSocketNotificationResponse
import com.quaranix.messenger.android.io.model.receive.WebSocketPreviewStatusResponse
import com.quaranix.messenger.android.io.model.receive.WebSocketResponse
import com.squareup.moshi.JsonAdapter
import app.event.ChatEventType
import app.event.CommentEvent
import app.event.LikeCommentEvent
import app.event.LikeFileEvent
import app.event.MessagingEvent
import app.event.NotificationEvent
import app.event.PreviewStatusEvent
import app.event.TimelineItemCreatedEvent
import app.event.TimelineItemEvent
import app.event.TimelineItemSharedEvent
import app.event.TimelineLikeEvent

/**
 * Holds one Moshi adapter per concrete response type. The base adapter reads the route and event,
 * and it is also the fallback when an event is not in a branch's list.
 */
@Keep
class SocketAdapter(
    private val baseBaseResponseAdapter: JsonAdapter<WebSocketBaseResponse>,
    private val messageCreatedAdapter: JsonAdapter<WebSocketMessageCreatedResponse>,
    private val channelStatusUpdatedAdapter: JsonAdapter<WebSocketChannelStatusUpdatedResponse>,
    private val channelUpdatedAdapter: JsonAdapter<WebSocketChannelUpdatedResponse>,
    private val channelLeaveAdapter: JsonAdapter<WebSocketChannelLeaveResponse>,
    private val previewStatusAdapter: JsonAdapter<WebSocketPreviewStatusResponse>,
    private val commentCreatedAdapter: JsonAdapter<WebSocketResponse.CommentWebSocketResponse.Created>,
    private val commentUpdatedAdapter: JsonAdapter<WebSocketResponse.CommentWebSocketResponse.Updated>,
    private val commentDeletedAdapter: JsonAdapter<WebSocketResponse.CommentWebSocketResponse.Deleted>,
    private val commentReportedAdapter: JsonAdapter<WebSocketResponse.CommentWebSocketResponse.Reported>,
    private val timelineLikeAdapter: JsonAdapter<WebSocketResponse.TimelineLikeWebSocketResponse.LikeResponse>,
    private val commentLikeAdapter: JsonAdapter<WebSocketResponse.CommentLikeWebSocketResponse.LikeResponse>,
    private val timelineItemUpdatedAdapter: JsonAdapter<WebSocketResponse.TimelineLikeWebSocketResponse.UpdatedResponse>,
    private val timelineItemDeletedAdapter: JsonAdapter<WebSocketResponse.TimelineLikeWebSocketResponse.ItemDeletedResponse>,
    private val timelineItemReportedAdapter: JsonAdapter<WebSocketResponse.TimelineLikeWebSocketResponse.ItemReportedResponse>,
    private val notificationAdapter: JsonAdapter<WebSocketNotificationResponse>,
    private val timelineItemCreatedAdapter: JsonAdapter<WebSocketResponse.TimelineLikeWebSocketResponse.ItemCreated>,
    private val fileLikeAdapter: JsonAdapter<WebSocketResponse.FileLikeWebSocketResponse.LikeResponse>,
) {
    // Returns null when the base read yields null, or when the route is null or matches no branch;
    // otherwise it returns whatever the chosen adapter yields. The result is typed Any?, so
    // callers must check its concrete class. For example, a messaging frame with a MESSAGE_CREATED
    // event is parsed three times: by the base adapter for the route, by it again for the event,
    // and by messageCreatedAdapter for the result.
    fun fromJson(json: String): Any? = baseBaseResponseAdapter.fromJson(json)?.let { base ->
        when (base.route) {
            // Messaging frames are matched against the single INSTANCE by equality. A null event
            // ends the chain at null, and an event other than the listed ones returns the base
            // envelope rather than a typed message.
            MessagingEvent.INSTANCE -> baseBaseResponseAdapter
                .fromJson(json)
                ?.event
                ?.let { event ->
                    when (event) {
                        // Created and updated messages share one adapter, so both come back as
                        // WebSocketMessageCreatedResponse.
                        ChatEventType.MESSAGE_CREATED, ChatEventType.MESSAGE_UPDATED -> messageCreatedAdapter
                        ChatEventType.CHANNEL_STATUS_UPDATED -> channelStatusUpdatedAdapter
                        ChatEventType.CHANNEL_UPDATED -> channelUpdatedAdapter
                        ChatEventType.CHANNEL_LEAVE -> channelLeaveAdapter
                        else -> baseBaseResponseAdapter
                    }
                }
                ?.fromJson(json)
            is PreviewStatusEvent -> previewStatusAdapter.fromJson(json)
            is CommentEvent -> baseBaseResponseAdapter
                .fromJson(json)
                ?.event
                ?.let { event ->
                    when (event) {
                        // Comment frames map created, updated, deleted and reported events onto
                        // their own Comment response subtypes. Any other event falls back to the
                        // base envelope, and a null event makes this branch return null.
                        ChatEventType.COMMENT_CREATED -> commentCreatedAdapter
                        ChatEventType.UPDATED -> commentUpdatedAdapter
                        ChatEventType.DELETED -> commentDeletedAdapter
                        ChatEventType.REPORTED -> commentReportedAdapter
                        else -> baseBaseResponseAdapter
                    }
                }
                ?.fromJson(json)
            is TimelineLikeEvent -> timelineLikeAdapter.fromJson(json)
            is LikeCommentEvent -> commentLikeAdapter.fromJson(json)
            is LikeFileEvent -> fileLikeAdapter.fromJson(json)
            is TimelineItemCreatedEvent -> timelineItemCreatedAdapter.fromJson(json)
            is TimelineItemSharedEvent -> WebSocketResponse.TimelineLikeWebSocketResponse.ItemShared()
            // Timeline-item frames use the same generic UPDATED, DELETED and REPORTED values as
            // comments, so only the route tells the two apart. Here the event is passed to the
            // when even when null, so a null or unlisted event yields the base envelope, not null.
            TimelineItemEvent.INSTANCE -> baseBaseResponseAdapter
                .fromJson(json)
                ?.event
                .let { event ->
                    when (event) {
                        ChatEventType.UPDATED -> timelineItemUpdatedAdapter
                        ChatEventType.DELETED -> timelineItemDeletedAdapter
                        ChatEventType.REPORTED -> timelineItemReportedAdapter
                        else -> baseBaseResponseAdapter
                    }
                }
                ?.fromJson(json)
            is NotificationEvent -> notificationAdapter.fromJson(json)
            // A frame whose route parsed to null gives null.
            null -> null
            // EventName is an open class here, so the when needs an else to give a value (without
            // it, the when was a statement and every frame parsed to Unit).
            else -> null
        }
    }
}
