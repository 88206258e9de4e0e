package go

import kotlin.jvm.internal.DefaultConstructorMarker

class a_2(marker: DefaultConstructorMarker?) {

    /**
     * Reads b_2.f on each access instead of storing its own copy.
     */
    val CLONE_NAME: gp.h_2
        get() = b_2.f
}
