/*
 * Wraps required preview status content as a WebSocketBaseResponse subtype whose JSON adapter
 * Moshi generates.
 */
package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
public class WebSocketPreviewStatusResponse(
  val content: PreviewStatusContent,
) : WebSocketBaseResponse()
