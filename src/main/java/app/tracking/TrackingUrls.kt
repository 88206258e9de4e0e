package app.tracking

import com.mixpanel.android.mpmetrics.MixpanelAPI

/**
 * The endpoints the Mixpanel client sends to: events ("/track/"), people ("/engage/") and groups
 * ("/groups/"). Mixpanel 7.3.1 takes them as one server URL that the three paths hang under, so
 * setting one of them points the client at the server URL before its path.
 */
class TrackingUrls(private val mixpanel: MixpanelAPI) {

    /** Whether the endpoints ask the server to geolocate by the sender's IP (Mixpanel's default). */
    val endpointOption: Boolean = true

    var eventsUrl: String = ""
        set(value) {
            field = value
            mixpanel.setServerURL(value.substringBefore(EVENTS_PATH))
        }

    var engageUrl: String = ""
        set(value) {
            field = value
            mixpanel.setServerURL(value.substringBefore(ENGAGE_PATH))
        }

    var groupsUrl: String = ""
        set(value) {
            field = value
            mixpanel.setServerURL(value.substringBefore(GROUPS_PATH))
        }

    companion object {
        private const val EVENTS_PATH = "/track/"
        private const val ENGAGE_PATH = "/engage/"
        private const val GROUPS_PATH = "/groups/"
        private const val IP_PARAM = "?ip="

        /** The endpoint with Mixpanel's ip parameter set to 1 or 0; an existing one is replaced. */
        @JvmStatic
        fun buildEndpoint(url: String, useIp: Boolean): String {
            val base = if (url.contains(IP_PARAM)) url.substring(0, url.indexOf(IP_PARAM)) else url
            return base + IP_PARAM + if (useIp) "1" else "0"
        }
    }
}
