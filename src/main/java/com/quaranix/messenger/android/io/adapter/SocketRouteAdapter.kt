/*
 * Maps a frame's route string to the EventName that SocketAdapter switches on, and writes an
 * EventName back as its name.
 */
package com.quaranix.messenger.android.io.adapter

import androidx.annotation.Keep
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import app.event.CommentEvent
import app.event.EventName
import app.event.LikeCommentEvent
import app.event.LikeFileEvent
import app.event.MessagingEvent
import app.event.NotificationEvent
import app.event.PreviewStatusEvent
import app.event.TimelineItemCreatedEvent
import app.event.TimelineItemEvent
import app.event.TimelineItemSharedEvent
import app.event.TimelineLikeEvent

@Keep
class SocketRouteAdapter {
    @FromJson
    fun fromJson(route: String): EventName? = when {
        route == "messaging" -> MessagingEvent.INSTANCE
        route == "timeline.item.created" -> TimelineItemCreatedEvent.INSTANCE
        route == "timeline.item.shared" -> TimelineItemSharedEvent.INSTANCE
        route == "timeline.item" -> TimelineItemEvent.INSTANCE
        // containsMatchIn finds the pattern anywhere in the string, so item.x.y.preview.status
        // matches, and so does any longer route that contains it.
        Regex("item\\..+\\..+\\.preview\\.status").containsMatchIn(route) ->
            PreviewStatusEvent(route)
        route == "comment" -> CommentEvent.INSTANCE
        // All three target kinds give a TimelineLikeEvent holding the full route, which keeps the
        // kind readable from it.
        Regex("like.(blog-article|timeline-item|wiki-article)").containsMatchIn(route) ->
            TimelineLikeEvent(route)
        Regex("like.comment").containsMatchIn(route) -> LikeCommentEvent.INSTANCE
        Regex("like.file").containsMatchIn(route) -> LikeFileEvent.INSTANCE
        // Being the last pattern, this branch only takes routes no earlier branch matched.
        Regex("notification").containsMatchIn(route) -> NotificationEvent.INSTANCE

        else -> null
    }

    @ToJson
    fun toJson(route: EventName) = route.name
}
