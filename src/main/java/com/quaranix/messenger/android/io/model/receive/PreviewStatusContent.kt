/*
 * Holds a single required PreviewStatus read from a JSON status field.
 */
package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class PreviewStatusContent(
    val status: PreviewStatus
)
