package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * The parameters of an event's target, which name the event by id and slug.
 */
@JsonClass(generateAdapter = true)
@Keep
data class EventTargetParamsResponse(
    val id: String? = null,
    val slug: String? = null
) : Serializable
