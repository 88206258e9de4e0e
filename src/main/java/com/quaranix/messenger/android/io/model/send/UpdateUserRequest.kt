/*
 * User update body: JSON keys firstname and lastname map to the camel-case fields, the three
 * strings default to empty, and properties has no default.
 */
package com.quaranix.messenger.android.io.model.send

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class UpdateUserRequest(
    @Json(name = "firstname") val firstName: String? = "",
    @Json(name = "lastname") val lastName: String? = "",
    val email: String? = "",
    val properties: Map<String, String?>,
) {
    companion object
}
