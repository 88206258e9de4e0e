/*
 * Holds server settings that arrive as strings and exposes Boolean views of them. Push
 * notifications and terms count as on unless the value is "false" in any letter case. The four
 * mobile flags count as on only when the value is "true" in any letter case, and null counts as
 * off.
 */
package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import java.util.Locale

@Keep
@JsonClass(generateAdapter = true)
data class SettingsResponse(
    val pushNotificationsActive: String = "true",
    val termsRequired: String = "false",
    val phonePattern: String,
    val linkPattern: String,
    val emailPattern: String,
    val passwordPattern: String,
    val mobileAnalyticsActive: String? = "true",
    val mobileCrashReportActive: String? = "true",
    val mobileTimelineTabButtonAtEnd: String? = "false",
    val mobileNewsTabButtonAtEnd: String? = "false"
) {
    /**
     * Any value except "false" counts as active, so "yes" or "" both give true.
     */
    val isPushNotificationsActive: Boolean
        get() = pushNotificationsActive.lowercase(Locale.US) != "false"

    val isTermsRequired: Boolean
        get() = termsRequired.lowercase(Locale.US) != "false"

    /**
     * Computed once at construction, unlike the getter-based flags, which recompute on each
     * access.
     */
    val isMobileTimelineTabButtonAtEnd: Boolean = mobileTimelineTabButtonAtEnd?.lowercase(Locale.US) == "true"

    val isMobileNewsTabButtonAtEnd: Boolean = mobileNewsTabButtonAtEnd?.lowercase(Locale.US) == "true"

    /**
     * "TRUE" gives true, but null or " true" with a space gives false.
     */
    val isMobileAnalyticsActive: Boolean
        get() = mobileAnalyticsActive?.lowercase(Locale.US) == "true"

    val isMobileCrashReportActive: Boolean
        get() = mobileCrashReportActive?.lowercase(Locale.US) == "true"
}
