/*
 * Paragraph content block carrying optional text with a default value.
 */
package com.quaranix.messenger.android.io.persistence.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ParagraphBlockDataResponse(

  val text: String? = ""

) : ContentBlockDataResponse()
