package com.quaranix.messenger.android.io.network.exceptions

/** The communities feature is not available to this user. */
class CantAccessCommunitiesException : RuntimeException()
