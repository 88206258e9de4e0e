package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

/**
 * The style of a button widget, as a css class name.
 */
@JsonClass(generateAdapter = true)
@Keep
data class WidgetButtonClassResponse(
    val btnClass: String
)
