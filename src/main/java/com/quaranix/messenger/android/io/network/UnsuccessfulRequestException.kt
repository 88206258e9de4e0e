package com.quaranix.messenger.android.io.network

/**
 * Thrown when a request came back without success or without the body the caller needs; one shared
 * instance, as it carries nothing.
 */
object UnsuccessfulRequestException : RuntimeException("Request was not successful")
