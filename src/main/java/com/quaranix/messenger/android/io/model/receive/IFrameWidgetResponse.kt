/*
 * Immutable iframe widget entry: the shared widget fields, with settings typed as the
 * iframe-specific settings model.
 */
package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class IFrameWidgetResponse(
    override val id: String,
    override val key: String,
    override val slot: String,
    override val priority: Int,
    override val settings: IFrameWidgetSettingsResponse,
) : WidgetResponse(id, key, slot, priority, settings)
