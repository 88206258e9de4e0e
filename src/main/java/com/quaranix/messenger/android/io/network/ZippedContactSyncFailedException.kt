/*
 * A plain Exception subclass that adds nothing but an optional message and cause.
 */
package com.quaranix.messenger.android.io.network

class ZippedContactSyncFailedException(message: String = "", cause: Throwable? = null) : Exception(message, cause)
