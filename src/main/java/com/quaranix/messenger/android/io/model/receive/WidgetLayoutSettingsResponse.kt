/*
 * Layout settings made of an ordered list of rows, read from JSON.
 */
package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class WidgetLayoutSettingsResponse(
    val rows: List<WidgetRowResponse>
)
