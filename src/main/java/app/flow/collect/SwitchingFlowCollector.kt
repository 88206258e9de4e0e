/*
 * Reshapes each upstream value before passing it to a downstream collector, with the rule fixed by
 * a case number given at construction. Some cases drop values: empty maps, and pairs whose second
 * element is null. Case 19 turns null into 0. Every other case, including numbers not listed,
 * wraps the value in ValueSuccess.
 */
package app.flow.collect

import com.quaranix.messenger.android.io.persistence.data.FileDetails
import kotlinx.coroutines.flow.FlowCollector
import app.sync2.ValueSuccess

class SwitchingFlowCollector(
    @JvmField val downstream: FlowCollector<Any?>,
    @JvmField val caseIndex: Int,
) : FlowCollector<Any?> {

    /**
     * A value of the wrong type for the case makes the cast throw ClassCastException instead of
     * being skipped.
     */
    override suspend fun emit(value: Any?) {
        val v = value
        when (caseIndex) {
            // Only non-empty maps are passed on.
            0 -> if ((v as Map<*, *>).isNotEmpty()) {
                downstream.emit(v)
            }

            3 -> {
                // Pair("a", 5) emits 5 alone and drops "a", while Pair("a", null) emits nothing.
                val second = (v as Pair<*, *>).second
                if (second != null) {
                    downstream.emit(second)
                }
            }

            6 -> downstream.emit(ValueSuccess(v))
            7 -> downstream.emit(ValueSuccess(v))

            9  -> downstream.emit(ValueSuccess(v))
            10 -> downstream.emit(ValueSuccess(v))
            11 -> downstream.emit(ValueSuccess(v))
            12 -> downstream.emit(ValueSuccess(v))
            13 -> downstream.emit(ValueSuccess(v))
            14 -> downstream.emit(ValueSuccess(v))
            15 -> downstream.emit(ValueSuccess(v))
            16 -> downstream.emit(ValueSuccess(v))
            17 -> downstream.emit(ValueSuccess(v))
            18 -> downstream.emit(ValueSuccess(v))
            // Null becomes 0 and is emitted unwrapped, unlike in the other cases.
            19 -> downstream.emit(v as Int? ?: 0)
            20 -> downstream.emit(ValueSuccess(v))
            21 -> downstream.emit(ValueSuccess(v))
            22 -> downstream.emit(ValueSuccess(v as FileDetails?))
            23 -> downstream.emit(ValueSuccess(v))
            else -> downstream.emit(ValueSuccess(v))
        }
    }
}
