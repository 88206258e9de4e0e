/*
 * Holds four required values: String id and name, and Long created and modified.
 */
package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class SearchFilterResponse(
    val id: String,
    val created: Long,
    val modified: Long,
    val name: String,
)
