/*
 * Holds five nullable fields read from JSON, so any absent key stays null; being Serializable, the
 * whole object can travel through Java serialization.
 */
package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import java.io.Serializable

@Keep
@JsonClass(generateAdapter = true)
data class FirebasePayload(
    val eventType: EventType?,
    val target: Target?,
    val badgeCount: Int?,
    val affectedObjects: ArrayList<Target>?,
    val localization: Localization?
) : Serializable
