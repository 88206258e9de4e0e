package com.quaranix.messenger.android.io.persistence.data

import com.squareup.moshi.JsonClass
import app.chat.WidgetSettings

/**
 * selectedUser and showInfo are required non-null, and hideMobile has no default either.
 */
@JsonClass(generateAdapter = true)
data class UserProfileWidgetSettings(
    override val hideMobile: Boolean,
    val selectedUser: String,
    val showInfo: Boolean,
) : WidgetSettings()
