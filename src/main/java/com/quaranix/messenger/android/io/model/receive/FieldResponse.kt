package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

/**
 * A field of a user profile section: its name, its kind (TEXT, PHONE, EMAIL, ...), its place in
 * the section, whether the user may change it, and the choices of an option field.
 */
@JsonClass(generateAdapter = true)
@Keep
data class FieldResponse(
    val name: String,
    val type: String,
    val order: Int = 0,
    val immutable: Boolean? = null,
    val options: Map<String, Any?>? = null
)
