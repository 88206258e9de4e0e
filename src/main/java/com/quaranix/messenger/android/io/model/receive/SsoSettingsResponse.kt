/*
 * Carries the supported client types as strings. The list itself is never null.
 */
package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
public data class SsoSettingsResponse(
    public val supportedClientTypes: List<String>
)
