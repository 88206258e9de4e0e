/*
 * Links a named entry to its parent, forming a chain that ends where parent is null.
 */
package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class FileParentResponse(
    val id: String,
    val displayName: String,
    val parent: FileParentResponse?,
)
