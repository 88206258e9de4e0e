package app.tracking

import com.mixpanel.android.mpmetrics.MixpanelAPI

/**
 * The Mixpanel client's endpoints and the request headers that the tenant's usage endpoint asks
 * for. Mixpanel 7.3.1 (the newest the registry serves) sends no custom headers, so they are kept
 * here, by name, for a client that does.
 */
class TrackingClient(mixpanel: MixpanelAPI) {

    val urls = TrackingUrls(mixpanel)

    val headers: MutableMap<String, String> = LinkedHashMap()

    /** Sets the header; a null value removes it. */
    fun addHeader(name: String, value: String?) {
        if (value == null) headers.remove(name) else headers[name] = value
    }
}
