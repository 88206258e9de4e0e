/*
 * Wraps required notification content as a WebSocketBaseResponse subtype whose JSON adapter Moshi
 * generates.
 */
package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
public data class WebSocketNotificationResponse(
  public val content: WebSocketNotificationContentResponse,
) : WebSocketBaseResponse()
