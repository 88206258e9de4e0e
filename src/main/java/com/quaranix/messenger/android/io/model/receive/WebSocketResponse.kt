/*
 * Defines the Kotlin models for messages received over the WebSocket, grouped by what they
 * concern: timeline items, likes on items, files and comments, and comments themselves. Each
 * message type extends WebSocketEvent and passes the WebSocketEventType it represents. Moshi
 * generates a JSON adapter for each data class, and @Keep keeps the classes from being removed by
 * shrinking. Most payloads sit in a nullable content field.
 */
package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import app.event.WebSocketEvent
import com.squareup.moshi.JsonClass

/**
 * The nested types extend WebSocketEvent rather than this sealed class, so WebSocketResponse works
 * only as a namespace for them.
 */
sealed class WebSocketResponse {

    @Keep
    object Failed : WebSocketEvent(WebSocketEventType.FAILED)

    @Keep
    object Processing : WebSocketEvent(WebSocketEventType.PROCESSING)

    /**
     * Like, created and shared payloads pass WebSocketEventType.NULL, while updated, deleted and
     * reported pass their own types.
     */
    class TimelineLikeWebSocketResponse {

        @Keep
        @JsonClass(generateAdapter = true)
        data class LikeResponse(val content: TimelineLikeResponse? = null) : WebSocketEvent(WebSocketEventType.NULL)

        @Keep
        @JsonClass(generateAdapter = true)
        data class ItemCreated(val content: WebSocketTimelineItemCreatedResponse?) : WebSocketEvent(WebSocketEventType.NULL)

        @Keep
        @JsonClass(generateAdapter = true)
        data class UpdatedResponse(val content: WebSocketTimelineItemUpdatedResponse?) : WebSocketEvent(WebSocketEventType.UPDATED)

        /**
         * Deleted and reported payloads carry a plain String as content rather than a response
         * object.
         */
        @Keep
        @JsonClass(generateAdapter = true)
        data class ItemDeletedResponse(val content: String?) : WebSocketEvent(WebSocketEventType.DELETED)

        @Keep
        @JsonClass(generateAdapter = true)
        data class ItemReportedResponse(val content: String? = null) : WebSocketEvent(WebSocketEventType.REPORTED)

        @Keep
        @JsonClass(generateAdapter = true)
        data class ItemShared(val content: String? = null) : WebSocketEvent(WebSocketEventType.NULL)

    }

    /**
     * The same LikeResponse shape recurs for files and comments; only the enclosing class name
     * tells them apart.
     */
    class FileLikeWebSocketResponse {
        @Keep
        @JsonClass(generateAdapter = true)
        data class LikeResponse(val content: TimelineLikeResponse? = null) : WebSocketEvent(WebSocketEventType.NULL)
    }

    class CommentLikeWebSocketResponse {
        @Keep
        @JsonClass(generateAdapter = true)
        data class LikeResponse(val content: TimelineLikeResponse? = null) : WebSocketEvent(WebSocketEventType.NULL)
    }

    class CommentWebSocketResponse {

        @Keep
        @JsonClass(generateAdapter = true)
        data class Created(val content: CommentResponse? = null) : WebSocketEvent(WebSocketEventType.CREATED)

        @Keep
        @JsonClass(generateAdapter = true)
        data class Updated(val content: CommentResponse? = null) : WebSocketEvent(WebSocketEventType.UPDATED)

        @Keep
        @JsonClass(generateAdapter = true)
        data class Deleted(val content: String? = null) : WebSocketEvent(WebSocketEventType.DELETED)

        @Keep
        @JsonClass(generateAdapter = true)
        data class Reported(val content: String? = null) : WebSocketEvent(WebSocketEventType.REPORTED)
    }

    /**
     * Both fields are non-null without defaults, so the generated adapter fails on JSON that omits
     * either one.
     */
    @Keep
    @JsonClass(generateAdapter = true)
    data class Target(
        val id: String,
        val typeName: String
    )

}
