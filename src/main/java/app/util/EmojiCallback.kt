package app.util

import kotlinx.coroutines.coroutineScope

object EmojiCallback {
    /** Runs [block] in its own coroutine scope and returns when it and all it started are done. */
    suspend fun runSuspending(block: suspend () -> Unit) = coroutineScope { block() }
}
