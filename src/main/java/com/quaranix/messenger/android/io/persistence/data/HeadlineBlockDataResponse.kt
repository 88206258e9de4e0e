/*
 * Holds a headline block's text, empty by default when JSON omits it.
 */
package com.quaranix.messenger.android.io.persistence.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HeadlineBlockDataResponse(
  val text: String? = ""
) : ContentBlockDataResponse()
