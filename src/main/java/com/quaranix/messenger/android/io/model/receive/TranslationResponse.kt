/*
 * Holds a translated text and an optional key, parsed by TranslationResponseJsonAdapter.
 */
package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class TranslationResponse(val translation: String, val key: String?)
