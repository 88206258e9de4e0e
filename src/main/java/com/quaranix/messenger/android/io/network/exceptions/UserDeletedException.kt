package com.quaranix.messenger.android.io.network.exceptions

/** The user asked for has been deleted. */
class UserDeletedException : RuntimeException()
