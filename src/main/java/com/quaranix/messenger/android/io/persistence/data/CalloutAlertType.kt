/*
 * Maps a callout's alert class string to one of five alert types, with UNSUPPORTED as the
 * fallback.
 */
package com.quaranix.messenger.android.io.persistence.data

import androidx.annotation.Keep

@Keep
@Suppress("unused")
enum class CalloutAlertType(val alertClass: String) {
    ALERT_SUCCESS("success"),
    ALERT_INFO("info"),
    ALERT_WARNING("warning"),
    ALERT_ERROR("error"),
    UNSUPPORTED("unsupported");

    companion object {
        fun findByAlertColorClass(alertColorClass: String?): CalloutAlertType {
            var parsedType: CalloutAlertType? = entries.find { calloutAlertType: CalloutAlertType ->
                alertColorClass == calloutAlertType.alertClass
            }

            // Matching is exact and case-sensitive, so null, "Info" or an unknown class finds no
            // entry and yields UNSUPPORTED.
            if (parsedType == null) {
                parsedType = UNSUPPORTED
            }

            return parsedType
        }
    }
}
