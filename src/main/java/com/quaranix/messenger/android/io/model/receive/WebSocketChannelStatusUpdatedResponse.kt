/*
 * Socket message wrapping a nested status content object; the base fields keep their constructor
 * defaults.
 */
package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep

import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
class WebSocketChannelStatusUpdatedResponse(
    var content: WebSocketChannelStatusUpdatedContentResponse
) : WebSocketBaseResponse()
