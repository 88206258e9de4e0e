package com.quaranix.messenger.android.io.network.exceptions

/** The pages feature is not available to this user. */
class CantAccessPagesException : RuntimeException()
