/*
 * Loops forever on states read through the receiver's a(i_2.Main), updating target on codes 4 and
 * 5 and ignoring every other code.
 */
package app.data.store

import app.data.store.i0_2
import app.data.store.i_2
import app.data.store.o_2

class StateWatcherCoroutine(
    private val target: o_2
) {
    // Runs as an extension because the event source only allows suspension on itself.
    suspend fun i0_2.run() {
        while (true) {
            val state = a(i_2.Main)

            when (state.c) {
                4 -> {
                    target.h = true

                    // When g is set, code 4 only records h.
                    if (!target.g) {
                        target.k()?.n()

                        target.e.invoke(target.c)
                    }
                }

                5 -> {
                    val disposable = target.k()

                    // The flag h set by code 4 gates this branch, so a 5 without a prior 4 only
                    // clears h.
                    if (target.h) {
                        if (disposable == null) {
                            target.e.invoke(null)
                        } else {
                            disposable.o()
                        }
                    }

                    target.h = false
                }
            }
        }
    }
}
