package com.quaranix.messenger.android.feature.onboard.weblogin

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

/**
 * The data object that the web login page posts with a [JavaScriptResponse]. Which fields are set
 * depends on the response's name: the flags of a login or logout, a url, the login urls of the
 * providers, a transition's name and params, a profile's user id, or whether pull-to-refresh is
 * enabled. Every key is optional.
 */
@Keep
@JsonClass(generateAdapter = true)
data class JsData(
    val success: Boolean? = null,
    val sso: Boolean? = null,
    val global: Boolean? = null,
    val url: String? = null,
    val loginUrls: List<String>? = null,
    val name: String? = null,
    val params: Map<String, Any?>? = null,
    val userId: String? = null,
    val enabled: Boolean? = null
)
