/*
 * Holds a profile widget's settings and passes _hideMobile and a null second argument to
 * WidgetSettingsResponse.
 */
package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class UserProfileWidgetSettingsResponse(
    override val _hideMobile: Boolean?,
    val _showInfo: Boolean?,
    val _selectedUser: Any
) : WidgetSettingsResponse(_hideMobile, null)
