package com.quaranix.messenger.android.io.network.exceptions

/** Other users' profiles may not be opened. */
class CantAccessOtherUserProfile : RuntimeException()
