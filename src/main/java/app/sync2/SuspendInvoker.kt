/*
 * Runs the suspending block in the caller's coroutine and returns its result.
 */
package app.sync2

internal suspend fun <T> suspendInvoker(p: suspend () -> T): T = p.invoke()
