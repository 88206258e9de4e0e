/*
 * Holds an id, slug and display name, all non-null, read from JSON keys of the same names.
 */
package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import java.io.Serializable

@Keep
@JsonClass(generateAdapter = true)
data class LikeDetailsResponse(
        val id: String,
        val slug: String,
        val displayName: String,
) : Serializable
