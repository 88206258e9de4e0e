/*
 * Holds a widget entry whose settings are typed as LatestBlogArticlesWidgetSettingsResponse; Moshi
 * codegen supplies its adapter, and @Keep retains it under shrinking.
 */
package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class LatestBlogArticlesWidgetResponse(
    override val id: String,
    override val key: String,
    override val slot: String,
    override val priority: Int,
    override val settings: LatestBlogArticlesWidgetSettingsResponse,
) : WidgetResponse(id, key, slot, priority, settings)
