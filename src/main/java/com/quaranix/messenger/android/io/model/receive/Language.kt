/*
 * Holds a required language string and a required list of disabled languages.
 */
package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class Language(
    val disabledLanguages: List<String>,
    val language: String
)
