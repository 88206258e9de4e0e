package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

/**
 * The style of a callout widget, as a css class name of the alert.
 */
@JsonClass(generateAdapter = true)
@Keep
data class WidgetCallOutClassResponse(
    val alertClass: String
)
