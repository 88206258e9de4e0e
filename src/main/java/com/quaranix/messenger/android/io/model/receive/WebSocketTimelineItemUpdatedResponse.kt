/*
 * Holds a timeline item update received over the web socket; modified falls back to 0 when the
 * JSON omits it.
 */
package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.quaranix.messenger.android.io.persistence.data.TimelineData
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class WebSocketTimelineItemUpdatedResponse(

  val id: String,

  val author: SenderItemResponse,

  val target: Target,

  val data: TimelineData,

  val modified: Long = 0L
)
