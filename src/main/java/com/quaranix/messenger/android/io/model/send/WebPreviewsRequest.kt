/*
 * Request body with two optional lists, one of video previews and one of link previews. Each list
 * defaults to an empty list when omitted but may also be set to null.
 */
package com.quaranix.messenger.android.io.model.send

import androidx.annotation.Keep
import com.quaranix.messenger.android.io.model.LinkPreviewResponse
import com.quaranix.messenger.android.io.model.receive.VideoPreviewResponse
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class WebPreviewsRequest(
  val videoPreviews: List<VideoPreviewResponse>? = listOf(),
  val linkPreviews: List<LinkPreviewResponse>? = listOf(),
)
