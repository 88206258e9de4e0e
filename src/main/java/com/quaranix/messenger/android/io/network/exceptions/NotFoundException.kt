package com.quaranix.messenger.android.io.network.exceptions

/** The domain or item asked for does not exist. */
class NotFoundException : RuntimeException()
