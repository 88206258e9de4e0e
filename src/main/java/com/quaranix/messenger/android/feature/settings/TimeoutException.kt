package com.quaranix.messenger.android.feature.settings

/** The cause given when the app lock's inactivity timer ends its scope after too long without use. */
object TimeoutException : Exception("Timeout occurred")
