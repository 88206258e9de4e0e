package com.quaranix.messenger.android.io.network.exceptions

import com.quaranix.messenger.android.io.model.receive.ForbiddenErrorResponse

/** The user signing in is blocked. */
class UserBlockedException(val response: ForbiddenErrorResponse? = null) : RuntimeException()
