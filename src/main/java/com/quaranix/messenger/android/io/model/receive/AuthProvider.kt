package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep

/**
 * A sign-in provider of the company domain, listed on the login screen: [slug] identifies it,
 * [name] is the text of its button.
 */
@Keep
data class AuthProvider(
    val slug: String,
    val name: String,
)
