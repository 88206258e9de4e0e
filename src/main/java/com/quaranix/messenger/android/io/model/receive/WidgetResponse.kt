package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep

/**
 * A widget of a page layout. The "key" names the kind of widget and selects the subtype when the
 * JSON is read; each subtype narrows [settings] to its own settings class.
 */
@Keep
abstract class WidgetResponse(
    open val id: String,
    open val key: String,
    open val slot: String,
    open val priority: Int,
    open val settings: WidgetSettingsResponse
)
