/*
 * A runtime exception that carries only a caller-supplied message, signalling an unauthorized
 * outcome.
 */
package com.quaranix.messenger.android.io.network.exceptions

class UnauthorizedException(
    message: String,
) : RuntimeException(message)
