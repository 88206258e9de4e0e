package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep

import com.squareup.moshi.JsonClass

/** The localised texts of a push message: keys into the string table and their arguments; serializable, as the payload that holds it travels in intents. */
@JsonClass(generateAdapter = true)
@Keep
data class Localization(
    val titleLocKey: String? = null,
    val titleLocArgs: ArrayList<String>? = null,
    val bodyLocKey: String? = null,
    val bodyLocArgs: ArrayList<String>? = null,
    val teaserImageUrl: String? = null
) : java.io.Serializable
