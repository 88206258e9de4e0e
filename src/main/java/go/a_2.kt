package go

import kotlin.jvm.internal.DefaultConstructorMarker

class a_2(marker: DefaultConstructorMarker?) {

    /**
     * Reads b_2.f on each access instead of storing its own copy.
     */
    val CLONE_NAME: kotlin.reflect.jvm.internal.impl.name.Name
        get() = kotlin.reflect.jvm.internal.impl.builtins.jvm.CloneableClassScope.Companion.getCLONE_NAME()
}
