/*
 * Holds one optional list of TypeResponse under the key "type".
 */
package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class SearchAggregationsResponse(
    val type: List<TypeResponse>?,
)
