/*
 * Enumerates WebSocket event kinds, each with a string value equal to its own constant name,
 * including one named NULL.
 */
package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep

@Keep
public enum class WebSocketEventType(public val value: String) {
  CREATED(value = "CREATED"),
  DELETED(value = "DELETED"),
  UPDATED(value = "UPDATED"),
  PROCESSING(value = "PROCESSING"),
  FAILED(value = "FAILED"),
  REPORTED(value = "REPORTED"),
  NULL(value = "NULL");

  public companion object
}
