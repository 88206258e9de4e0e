package com.quaranix.messenger.android.io.persistence.data

import com.squareup.moshi.JsonClass
import app.chat.WidgetSettings

/**
 * showCoverImage is required non-null, while welcomeText may be null and hideMobile defaults to
 * false.
 */
@JsonClass(generateAdapter = true)
data class WelcomeWidgetSettings(
    override val hideMobile: Boolean = false,
    val welcomeText: String?,
    val showCoverImage: Boolean,
) : WidgetSettings()
