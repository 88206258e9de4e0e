/*
 * Carries the nullable email and slug fields of a web-login JSON response.
 */
package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep

import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class WebLoginResponse(val email: String?, val slug: String?)
