package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

/**
 * The terms of use of the tenant: [type] tells how [content] is shown ("text" or "html"), or that
 * the terms are a "link" to [url].
 */
@Keep
@JsonClass(generateAdapter = true)
data class TermsResponse(
    val type: String = "",
    val content: String = "",
    val url: String? = null,
) {
    companion object {
        /** No terms yet: renders as an empty page. */
        @JvmField
        val EMPTY = TermsResponse()
    }
}
