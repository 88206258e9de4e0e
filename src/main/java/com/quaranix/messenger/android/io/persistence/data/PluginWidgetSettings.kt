package com.quaranix.messenger.android.io.persistence.data

import com.squareup.moshi.JsonClass
import app.chat.WidgetSettings

/**
 * data holds arbitrary JSON values as Map entries; values may be null but the map itself is
 * required.
 */
@JsonClass(generateAdapter = true)
data class PluginWidgetSettings(
    override val hideMobile: Boolean,
    val entryPointId: String,
    val srcId: String,
    val data: Map<String, Any?>,
) : WidgetSettings()
