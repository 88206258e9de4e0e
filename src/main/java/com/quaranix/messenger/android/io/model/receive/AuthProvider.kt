package com.quaranix.messenger.android.io.model.receive

import android.content.Context
import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

/**
 * A sign-in provider of the company domain, listed on the login screen: [slug] identifies it,
 * [name] is the text of its button.
 */
@Keep
@JsonClass(generateAdapter = true)
data class AuthProvider(
    val slug: String,
    val name: String,
) {
    /**
     * The provider's sign-in page on the company [domain], below the list of providers that the
     * domain serves (`/web/authorization/providers`). The context is the screen that opens it.
     */
    @Suppress("UNUSED_PARAMETER")
    fun toLoginUrl(context: Context, domain: String): String = "https://$domain/web/authorization/providers/$slug"
}
