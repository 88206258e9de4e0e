/*
 * Wraps a map from string keys to Language entries, read from JSON.
 */
package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class LanguageMapping(
    val languageMappings: Map<String, Language>
)
