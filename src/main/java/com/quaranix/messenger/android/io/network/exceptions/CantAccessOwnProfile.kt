package com.quaranix.messenger.android.io.network.exceptions

/** The user's own profile may not be opened. */
class CantAccessOwnProfile : RuntimeException()
