package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep

import com.squareup.moshi.JsonClass

/** A section of the user profile with its fields. */
@JsonClass(generateAdapter = true)
@Keep
data class SectionResponse(
    val id: String,
    val name: String,
    val sortOrder: Int,
    val modifiable: Boolean,
    val fields: List<FieldResponse>
)
