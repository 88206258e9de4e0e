package com.quaranix.messenger.android.io.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

/** The body of a request for the link previews of [urls]. */
@Keep
@JsonClass(generateAdapter = true)
data class LinkPreviewsPostRequest(
  val urls: List<String>
)
