/*
 * Holds one notification, possibly null, as a WebSocket payload with a Moshi-generated adapter.
 */
package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
public data class WebSocketNotificationContentResponse(
  public val notification: NotificationResponse?,
)
