package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

/**
 * The settings of an app: whether authors are shown, and who may write and publish in it.
 */
@JsonClass(generateAdapter = true)
@Keep
data class AppSettingsResponse(
    val showAuthors: Boolean? = null,
    val authorType: String? = null,
    val publisherType: String? = null,
    /** The languages that the app's content is translated into. */
    val translatedContent: List<String>? = null
)
