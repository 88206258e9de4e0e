/*
 * Registered under "composable", it creates ComposableDestination values. Each entry is added to
 * state.c's value together with the last element of state.e's value, then passed to state.g. Pops
 * go to b().f.
 */
package navigation

import k5.a0_2
import k5.d0_2
import k5.e0_2
import k5.h_2

@d0_2("composable")
class ComposableNavigator : e0_2<ComposableDestination>() {
    override fun a() = ComposableDestination(this, ComposableSingletons.content)

    override fun d(entries: List<h_2>, navOptions: a0_2?) {
        entries.forEach { entry ->
            val state = b()
            // mark the current top entry and the new one as transitioning before pushing
            val previousEntry = state.e.value.lastOrNull()
            // previousEntry is read before state.g(entry) runs; with an empty list only the new
            // entry is appended.
            val transitions = state.c
            if (previousEntry != null) {
                transitions.value = transitions.value + previousEntry
            }
            transitions.value = transitions.value + entry
            state.g(entry)
        }
    }

    override fun e(popUpTo: h_2, saveState: Boolean) {
        b().f(popUpTo, saveState)
    }
}
