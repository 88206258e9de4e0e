/*
 * A teaser widget that overrides each WidgetResponse property and passes the same five values to
 * the parent, with settings typed as TeaserWidgetSettingsResponse.
 */
package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class TeaserWidgetResponse(
    override val id: String,
    override val key: String,
    override val slot: String,
    override val priority: Int,
    override val settings: TeaserWidgetSettingsResponse
) : WidgetResponse(id, key, slot, priority, settings)
