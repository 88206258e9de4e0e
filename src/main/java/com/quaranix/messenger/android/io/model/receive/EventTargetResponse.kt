/*
 * Received event target: required name and params, optional display name defaulting to null;
 * Java-serializable.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class EventTargetResponse(
    val name: String,
    val displayName: String? = null,
    val params: EventTargetParamsResponse
) : Serializable
