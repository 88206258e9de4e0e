package com.quaranix.messenger.android.io.network.exceptions

/** The user signing in is blocked. */
class UserBlockedException : RuntimeException()
