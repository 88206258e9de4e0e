/*
 * Calling the instance invokes owner.q0 with owner itself as argument.
 */
package app.data.store

import kotlinx.coroutines.CoroutineScope
import app.data.store.l0_2

class ForwardingCoroutine(
    private val owner: l0_2
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        owner.q0.invoke(owner)
    }
}
