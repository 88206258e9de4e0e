/*
 * Holds one language entry from a response. The two Transient properties are left out of JSON and
 * keep their default values when parsed.
 */
package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class LanguagesResponse(
    val language: String,
    val active: Boolean = false,
    val defaultLanguage: Boolean = false,
    @Transient var selected: Boolean = false,
    @Transient var displayedLanguageText: String = ""
)
