/*
 * Request for posting a message: a client message id plus a nested MessageData that holds the
 * text, where each class has its own JSON adapter.
 */
package com.quaranix.messenger.android.io.model.send

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class CreateMessageRequest(
  val clientMessageId: String,
  val messageData: MessageData,
) {
  companion object

  @JsonClass(generateAdapter = true)
  class MessageData(
    val message: String,
  )
}
