/*
 * Calling an instance runs the wrapped suspend block and returns its result.
 */
package app.sync2

class SuspendBlockInvoker(private val block: suspend () -> Any?) {
    suspend operator fun invoke() = block()
}
