package com.quaranix.messenger.android.io.network.exceptions

/** The session token could not be refreshed; one shared instance, as it carries nothing. */
object TokenRefreshFailedException : RuntimeException("Token refresh failed")
