package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

/**
 * io representation of a single poll widget.
 */
@Keep
@JsonClass(generateAdapter = true)
data class PollWidgetResponse(
    override val id : String,
    override val key : String,
    override val slot : String,
    override val priority: Int,
    override val settings : PollWidgetSettingsResponse
) : WidgetResponse(id, key, slot, priority, settings)
