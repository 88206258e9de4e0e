package com.quaranix.messenger.android.feature.settings

import java.util.concurrent.CancellationException

/** The cause with which the session's scope is cancelled after too long without interaction. */
object TimeoutException : CancellationException("Timeout occurred")
