package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

/**
 * The image of an image widget: the file and the sender that holds it.
 */
@JsonClass(generateAdapter = true)
@Keep
data class WidgetImageResponse(
    val id: String? = null,
    val senderId: String? = null
)
