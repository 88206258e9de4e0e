package com.quaranix.messenger.android.io.network.exceptions

/** The user must change the password before syncing. */
class HasToChangePasswordException : RuntimeException()
