package com.quaranix.messenger.android.io.network.exceptions

/** The backend answered a request with a failure; the message says which. */
class BadRequestException(message: String) : RuntimeException(message)
