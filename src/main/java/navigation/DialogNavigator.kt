/*
 * Registered under "dialog", it creates DialogDestination values, passes each entry straight to
 * b().g without touching any transition value, and sends pops to b().f.
 */
package navigation

import k5.a0_2
import k5.d0_2
import k5.e0_2
import k5.h_2

@d0_2("dialog")
class DialogNavigator : e0_2<DialogDestination>() {
    override fun a() = DialogDestination(this, DialogSingletons.content)

    override fun d(entries: List<h_2>, navOptions: a0_2?) {
        entries.forEach { entry ->
            b().g(entry)
        }
    }

    override fun e(popUpTo: h_2, saveState: Boolean) {
        b().f(popUpTo, saveState)
    }
}
